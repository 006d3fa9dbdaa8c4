// The theme's dimensions in dp as compiled-form code reads them: c screen padding, e button height, j corner radius, l border width, n glow radius, r spacing.
package j3

object c_2 {
    const val c = 24f
    const val e = 40f
    const val j = 10f
    const val l = 2f
    const val n = 8f
    const val r = 16f
}
