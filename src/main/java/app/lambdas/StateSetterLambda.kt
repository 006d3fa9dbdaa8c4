package app.lambdas

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import app.settings.SettingItem

/**
 * One-argument setter; opcode picks how the value is converted before it is stored.
 */
class StateSetterLambda (val state: H.d0_2<Any?>, val opcode: Int): Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val done = Unit
        val holder = state
        when (opcode) {

            // Here the state holds a callback, which is invoked rather than overwritten.
            0 -> {
                (holder.value as (Any?) -> Any?).invoke(value as Y.c_2)
            }

            1 -> {
                holder.value = (value as X.s_2).isFocused }
            2 -> {
                holder.value = value as String
            }
            3 -> {
                holder.value = value as String
            }
            4 -> {
                holder.value = value as String
            }
            5 -> {
                holder.value = value as String
            }
            6 -> {
                holder.value = value as String
            }
            7 -> {
                holder.value = value as String
            }

            8 -> {
                holder.value = value as SettingItem
            }

            // Unlike opcode 1, this stores hasFocus rather than isFocused.
            9 -> {
                holder.value = (value as X.s_2).hasFocus
            }
            10 -> {
                // Stores a copy so later changes to the original do not leak into the state
                holder.value = Configuration(value as Configuration)
            }

            else -> {
              // The only branch that returns a value: the number is passed as a Float and the
              // callback's Float result is returned.
              return (holder.value as (Any?) -> Any?)
                  .invoke((value as Number).toFloat()) as Float }
        }
        return done
    }

}
