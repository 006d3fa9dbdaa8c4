package app.vector

import B.Y0_2
import B.g0_2
import Z.L_2
import Z.h_2
import Z.n_2
import Z.r_2
import Z.z_2
import app.lambdas.InvalidateListener
import b0.d_2
import java.util.ArrayList
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Group node whose transform and clip path apply to all its children. Both are cached and rebuilt
 * in draw only while their dirty flag is set.
 */
class VectorGroup: VectorNode() {

    /*Rotation of the group in degrees*/
    var rotation: Float = 0.0f

    /* Pivot X coordinate of the group*/
    var pivotX: Float = 0f

    /*Pivot Y coordinate of the group*/
    var pivotY: Float = 0f

    /*Scale X factor of the object in the group*/
    var scaleX: Float = 1.0f

    /*Scale Y factor of the object in the group*/
    var scaleY: Float = 1.0f

    /*Translation on X axis*/
    var translationX: Float = 0f

    /*Translation on Y axis*/
    var translationY: Float = 0f

    /*Underlying group members*/
    val children: ArrayList<VectorNode> = arrayListOf()

    /* Cleared once the children paint with differing or non-solid colors */
    var clipEnabled: Boolean = true

    /* clip path, as a series of commands */
    var clipPathData: List<*> = emptyList<Any?>()
    /**
     * Starts true so the first draw builds the clip path.
     */
    var clipDirty: Boolean = true

    /* render clip path, as a path object */
    var cachedPath: h_2? = null

    /* Baseline group transformation matrix */
    var cachedMatrix: FloatArray? = null
    /**
     * Starts true so the first draw builds the matrix.
     */
    var matrixDirty: Boolean = true

    /* Invalidation update for the vector scene renderer */
    @JvmField
    var invalidateListener: InvalidateListener? = null

    /* Listener handed to every child that is inserted */
    val childListener: InvalidateListener = InvalidateListener(19, this)
    var name: String = ""

    /* Solid color shared by all children so far, or r_2.g when there is none */
    var clipRect: Long = r_2.g

    override fun getInvalidateListener(): Function1<Any?, Any?>? =
        invalidateListener as Function1<Any?, Any?>?

    override fun setInvalidateListener(listener: InvalidateListener?) {
        invalidateListener = listener
    }

    override fun draw(drawScope: d_2) {
        if (matrixDirty) {
            // The matrix array is allocated once and reused afterwards. An existing array goes
            // through z_2.d before the transform is rebuilt.
            var currentMatrix = cachedMatrix
            if (currentMatrix == null) {
                currentMatrix = z_2.a()
                cachedMatrix = currentMatrix
            } else {
                z_2.d(currentMatrix)
            }
            // translate, then rotate
            z_2.f(currentMatrix, translationX + pivotX, translationY + pivotY)
            // Degrees to radians. For 90 degrees r is PI/2, so cosR is 0 and sinR is 1.
            val r = rotation * PI / 180.0
            val cosR = cos(r).toFloat()
            val sinR = sin(r).toFloat()
            // Rotates values 0-3 against 4-7. All eight results are computed before any write-back
            // because each pair reads both original groups. At 90 degrees c0 takes the old [4] and
            // c4 takes minus the old [0].
            val c0 = currentMatrix[0] * cosR + currentMatrix[4] * sinR
            val c4 = currentMatrix[0] * -sinR + currentMatrix[4] * cosR
            val c1 = currentMatrix[1] * cosR + currentMatrix[5] * sinR
            val c5 = currentMatrix[1] * -sinR + currentMatrix[5] * cosR
            val c2 = currentMatrix[2] * cosR + currentMatrix[6] * sinR
            val c6 = currentMatrix[2] * -sinR + currentMatrix[6] * cosR
            val c3 = currentMatrix[3] * cosR + currentMatrix[7] * sinR
            val c7 = currentMatrix[3] * -sinR + currentMatrix[7] * cosR
            currentMatrix[0] = c0
            currentMatrix[1] = c1
            currentMatrix[2] = c2
            currentMatrix[3] = c3
            currentMatrix[4] = c4
            currentMatrix[5] = c5
            currentMatrix[6] = c6
            currentMatrix[7] = c7
            // scale
            currentMatrix[0] = c0 * scaleX
            currentMatrix[1] = c1 * scaleX
            currentMatrix[2] = c2 * scaleX
            currentMatrix[3] = c3 * scaleX
            currentMatrix[4] = c4 * scaleY
            currentMatrix[5] = c5 * scaleY
            currentMatrix[6] = c6 * scaleY
            currentMatrix[7] = c7 * scaleY
            currentMatrix[8] = currentMatrix[8] * 1.0f
            currentMatrix[9] = currentMatrix[9] * 1.0f
            currentMatrix[10] = currentMatrix[10] * 1.0f
            currentMatrix[11] = currentMatrix[11] * 1.0f
            // translate back from the pivot
            z_2.f(currentMatrix, -pivotX, -pivotY)
            matrixDirty = false
        }

        if (clipDirty) {
            val data = clipPathData
            if (data.isNotEmpty()) {
                // The path object is allocated on the first non-empty clip and refilled on later
                // rebuilds.
                val path = cachedPath ?: n_2.h().also { cachedPath = it }
                PathNodes.toPath(data, path)
            }
            clipDirty = false
        }

        val ctx = drawScope.G()
        val savedArea = ctx.l()
        ctx.j().n()
        val transform = (ctx.f as g0_2).a as Y0_2
        cachedMatrix?.let {
            transform.j().s(it)
        }
        cachedPath?.let {
            if (clipPathData.isNotEmpty()) {
                transform.j().r(it, 1)
            }
        }
        // Children draw in list order, after the group transform and clip are set.
        for (idx in 0 until children.size) {
            children[idx].draw(drawScope)
        }
        ctx.j().m()
        ctx.p(savedArea)
    }

    /**
     * An index below size replaces that child. Any other index appends, so index 5 on two children
     * lands at position 2.
     */
    fun insertChild(
        index: Int,
        node: VectorNode
    ) {
        if (index < children.size) {
            children[index] = node
        } else {
            children.add(node)
        }
        // Clip state only narrows. No shown code sets clipEnabled back to true, even when a child
        // is replaced.
        updateClipState(node)
        // Invalidations from the child arrive through childListener.
        node.setInvalidateListener(childListener)
        invalidate()
    }

    /**
     * r_2.g means no color and is ignored. The first real color is adopted. A later color whose
     * r_2.h, r_2.g or r_2.e value differs disables clipping for good.
     */
    fun updateClipElement(clip: Long) {
        if (!clipEnabled) {
            return
        }

        if (clip == r_2.g) {
            return
        }

        if (clipRect == r_2.g) {
            clipRect = clip
            return
        }

        if (r_2.h(clipRect) != r_2.h(clip) ||
            r_2.g(clipRect) != r_2.g(clip) ||
            r_2.e(clipRect) != r_2.e(clip)) {
            clipEnabled = false
            clipRect = r_2.g
        }
    }

    /**
     * A path keeps clipping enabled only when each brush it sets is an L_2; any other brush
     * disables it. A child group passes up its color only while its own clipEnabled holds. Other
     * node types change nothing.
     */
    fun updateClipState(node: VectorNode) {
        if (node is VectorPath) {
            val fillRect = node.pathData
            if (clipEnabled && fillRect != null) {
                if (fillRect is L_2) {
                    updateClipElement(fillRect.e)
                } else {
                    clipEnabled = false
                    clipRect = r_2.g
                }
            }

            val strokeRect = node.strokePath
            if (clipEnabled && strokeRect != null) {
                if (strokeRect is L_2) {
                    updateClipElement(strokeRect.e)
                } else {
                    clipEnabled = false
                    clipRect = r_2.g
                }
            }
        } else if (node is VectorGroup) {
            if (node.clipEnabled && clipEnabled) {
                val rect = node.clipRect
                updateClipElement(rect)
            } else {
                clipEnabled = false
                clipRect = r_2.g
            }
        }
    }

    /**
     * No newline follows the name, so the first child prints on the same line after a tab.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("VGroup: ")
            .append(name)
        for (i in 0 until children.size) {
            val node = children[i]
            builder.append("\t")
                .append(node.toString())
                .append("\n")
        }
        return builder.toString()
    }
}
