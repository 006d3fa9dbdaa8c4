package app.lambdas

// Stand-in for the R8-merged hash step app/text's hashCode methods call: adds the string's hash to
// the running hash, then multiplies by the given factor.
object HashHelper {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
