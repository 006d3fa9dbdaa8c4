// Message building for Java code: two values each after their own label, then the closing text.
package app.lambdas

object TextBuilder {
    @JvmStatic
    fun join(firstLabel: String, first: Int, second: Int, secondLabel: String, end: String): String =
        firstLabel + first + secondLabel + second + end
}
