/*
 * Returns a draw lambda for the speed gauge, with every size derived from the canvas at draw time.
 * The arc radius is half the smaller side minus a 12dp margin, so a 200px square at density 1
 * gives radius 88. The track, the progress arc and the ticks share that radius and the centre.
 */
package app.speedtest.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the speed gauge: a 270-degree track starting at 135 degrees, the progress arc
 * for [fraction] over it, and five ticks across the sweep.
 */
internal fun speedGaugeDrawer(
    track: Color,
    fraction: Float,
    progress: Color,
    tick: Color,
): DrawScope.() -> Unit = {
    val stroke = 11.dp.toPx()
    val marginPx = 12.dp.toPx()
    val radius = size.minDimension / 2 - marginPx
    val topLeft = Offset(center.x - radius, center.y - radius)
    val arcSize = Size(radius * 2, radius * 2)
    drawArc(
        color = track,
        startAngle = 135f,
        sweepAngle = 270f,
        useCenter = false,
        topLeft = topLeft,
        size = arcSize,
        style = Stroke(width = stroke, cap = StrokeCap.Round),
    )
    if (fraction > 0f) {
        // Drawn only for a positive fraction, from the same start as the track. A fraction of 0.5
        // sweeps 135 degrees and ends straight up at 270, since Compose angles run clockwise from
        // 3 o'clock.
        drawArc(
            color = progress,
            startAngle = 135f,
            sweepAngle = 270f * fraction,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
    }
    val ticks = 5
    repeat(ticks) { i ->
        val angle = Math.toRadians(135.0 + 270.0 * i / (ticks - 1))
        // Ticks sit at 135, 202.5, 270, 337.5 and 405 degrees, so the first and last meet the
        // arc's two ends. Each tick runs from 1dp outside the arc's centre line to 13dp inside it,
        // past the inner edge of the 11dp stroke.
        val outer = 1.dp.toPx() + radius
        val inner = radius - 13.dp.toPx()
        val center = Offset(size.width / 2, size.height / 2)
        drawLine(
            color = tick,
            start = Offset(
                center.x + outer * cos(angle).toFloat(),
                center.y + outer * sin(angle).toFloat(),
            ),
            end = Offset(
                center.x + inner * cos(angle).toFloat(),
                center.y + inner * sin(angle).toFloat(),
            ),
            strokeWidth = 2.dp.toPx(),
        )
    }
}
