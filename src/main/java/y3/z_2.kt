// Stand-in for kotlin.Unit under the name the compiled Java coroutine bodies return: a is Unit itself.
package y3

object z_2 {
    @JvmField val a: Unit = Unit
}
