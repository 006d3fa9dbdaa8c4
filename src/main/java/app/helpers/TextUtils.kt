// The outlined string helpers: the hash steps SettingsModel.hashCode calls (fold a string's or an int's hash into an
// accumulator), and concat, a StringBuilder started with the given parts (ActivityResultLifecycleObserver).
package app.helpers

object TextUtils {
    fun hashStep(acc: Int, multiplier: Int, s: String): Int = (acc + s.hashCode()) * multiplier

    fun intHashStep(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier

    fun concat(vararg parts: String): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
