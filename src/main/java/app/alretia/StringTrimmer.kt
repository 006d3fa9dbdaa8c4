/*
 * Strips leading and trailing whitespace from a string, serving as a function object that
 * saveExcludedPackages maps over package names.
 */
package app.alretia

object StringTrimmer : (String) -> String {
    override fun invoke(pkg: String): String = pkg.trim()
}
