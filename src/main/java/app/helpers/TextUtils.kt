// The outlined hash steps SettingsModel.hashCode calls: fold a string's or an int's hash into an accumulator.
package app.helpers

object TextUtils {
    fun hashStep(acc: Int, multiplier: Int, s: String): Int = (acc + s.hashCode()) * multiplier

    fun intHashStep(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}
