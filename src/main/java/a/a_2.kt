package a

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource

// Stand-in for the library half of an R8-merged class: N materializeModifier, R rememberSaveable,
// W stringResource, b Canvas. Its app composables (n, o, p, l, h) belong to the app's own screens.
object a_2 {
    @JvmStatic
    fun N(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun R(inputs: Array<Any>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int): Any {
        var state: Any? = null
        val body: @Composable () -> Unit = {
            state = rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(id: Int, composer: Composer): String {
        var text = ""
        val body: @Composable () -> Unit = { text = stringResource(id) }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return text
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Canvas(modifier, onDraw) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
