/*
 * Offers entry points that take an explicit Composer and run a Compose function or a small screen
 * composable inside it. Calls with no result go through composeIn, and calls that return a value
 * go through composeValue. The screen composables take colours from j3.a_2.a(), using e for main
 * text and g for secondary text. Their type styles come from theme.AppTypography or j3.e_2.
 */
package a

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.composeIn
import compose.composeValue

// The library half of an R8-merged class (materialize, rememberSaveable, stringResource, Canvas) and its
// app composables, which belong to the app's own screens.
object CompiledComposables {
    /**
     * Resolves modifiers built with composed against this composer into plain modifier elements.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int): Any = composeValue(composer) {
        // A null saver falls back to autoSaver, which keeps the value as it is, so it must fit the
        // saved-state bundle. The inputs are spread as vararg keys, and a change in any one of
        // them reinitialises the value through init.
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
    }

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composeValue(composer) { androidx.compose.ui.res.stringResource(id) }

    /**
     * onDraw runs later in the draw phase, not during this composition.
     */
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) = composeIn(composer) { androidx.compose.foundation.Canvas(modifier, onDraw) }

    // The app composables of the merged class (split-tunnel screen): title, radio option, section label,
    // footer hint, notice card. Colours and styles from the theme (j3).
    private fun color(packed: Long) = Color(packed.toULong())

    @JvmStatic
    fun ScreenTitle(title: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        Text(title, modifier, color(j3.a_2.a().e), style = theme.AppTypography.headline)
    }

    @JvmStatic
    fun RadioOption(
        title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int
    ) = composeIn(composer) {
        // Making the whole row selectable makes it the click target. The RadioButton below gets a
        // null onClick, so it only shows the state.
        Row(modifier.selectable(selected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, null)
            Column {
                Text(title, color = color(j3.a_2.a().e), style = j3.e_2.d)
                // A null subtitle drops the second line entirely, leaving a one-line row.
                if (subtitle != null) Text(subtitle, color = color(j3.a_2.a().g), style = theme.AppTypography.caption)
            }
        }
    }

    @JvmStatic
    fun SectionLabel(text: String, modifier: Modifier, color: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Text(text, modifier, color(j3.a_2.a().g), style = theme.AppTypography.label) }

    @JvmStatic
    fun FooterHint(hint: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        // A null modifier falls back to the empty Modifier.
        Text(hint, modifier ?: Modifier, color(j3.a_2.a().g), style = theme.AppTypography.footnote)
    }

    @JvmStatic
    fun NoticeCard(
        modifier: Modifier, background: Long, cornerDp: Int, border: Any?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = composeIn(composer) {
        // Background and rounded shape come before padding, so the 12 dp inset lies inside the
        // coloured card. For example, cornerDp 8 gives 8 dp corners.
        Column(modifier.background(color(background), RoundedCornerShape(cornerDp.dp)).padding(12.dp)) {
            // content gets the current composer and a changed mask of 0, so none of its parameters
            // are marked as known.
            content(currentComposer, 0)
        }
    }
}
