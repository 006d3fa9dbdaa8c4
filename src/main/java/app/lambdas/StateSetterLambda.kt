/*
 * Writes an incoming value into a captured MutableState, choosing the conversion by opcode: focus
 * flags, strings, a setting item or a copied Configuration. Opcode 0 and the else branch instead
 * call the function held in the state. Only the else branch returns a value, a Float; all other
 * opcodes return Unit.
 */
package app.lambdas

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda
import app.settings.SettingItem

class StateSetterLambda (val state: MutableState<Any?>, val opcode: Int): Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (opcode) {

            // Here the state holds a callback, which receives the value cast to Y.c_2; its result
            // is discarded.
            0 -> {
                (state.value as (Any?) -> Any?).invoke(value as Y.c_2)
            }

            1 -> {
                state.value = (value as FocusState).isFocused }
            // Opcodes 2 through 7 behave the same, each storing the value as a String in this
            // instance's state.
            2 -> {
                state.value = value as String
            }
            3 -> {
                state.value = value as String
            }
            4 -> {
                state.value = value as String
            }
            5 -> {
                state.value = value as String
            }
            6 -> {
                state.value = value as String
            }
            7 -> {
                state.value = value as String
            }

            8 -> {
                state.value = value as SettingItem
            }

            9 -> {
                // Unlike opcode 1, hasFocus is also true when a child of the focus target has
                // focus.
                state.value = (value as FocusState).hasFocus
            }
            10 -> {
                // Stores a copy so later changes to the original do not leak into the state
                state.value = Configuration(value as Configuration)
            }

            else -> {
              // The value is converted with toFloat() first, so an Int 3 arrives as 3.0f, and the
              // callback must return a Float.
              return (state.value as (Any?) -> Any?)
                  .invoke((value as Number).toFloat()) as Float }
        }
        return Unit
    }

}
