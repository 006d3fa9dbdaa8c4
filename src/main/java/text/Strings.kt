// Message building for Java code: the prefix, the value and the suffix in one string.
package text

object Strings {
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
