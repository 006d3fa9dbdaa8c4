package app.lambdas

import app.helpers.TextUtils

// Stand-in for the R8-merged hash step app/text's hashCode methods call: adds the string's hash to
// the running hash, then multiplies by the given factor (the step SettingsModel calls as TextUtils.hashStep).
object HashHelper {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String): Int = TextUtils.hashStep(hash, multiplier, value)
}
