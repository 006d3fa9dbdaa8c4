/*
 * Draws the error drawable tinted with the palette's icon colour; when changed masked with 0xb is
 * 2 and composer.z() is true, only composer.M() runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import H.z
import H.M
import android.graphics.PorterDuffColorFilter
import android.os.Build
import ui.compose.Dimens
import com.valtavo.peach.R

val IconContent: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        val painter = O3.a_2.L(R.drawable.error, composer)
        val modifier = androidx.compose.foundation.layout.c_2.g(T.i.a, 15)
        val color = Dimens.palette().iconColor
        // The colour filter depends on API level: from Q on it comes from Z.l_2.a.a, and before Q
        // it is a PorterDuffColorFilter whose mode comes from Z.n_2.B(5).
        o4.f_2.c(
            painter,
            null,
            modifier,
            null,
            null,
            0f,
            Z.k_2(
                color,
                5,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Z.l_2.a.a(color, 5)
                else PorterDuffColorFilter(Z.n_2.z(color), Z.n_2.B(5))
            ),
            composer,
            440,
            56
        )
    }
}
