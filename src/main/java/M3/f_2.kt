// Stand-in for kotlin.jvm.functions.Function3 under the name the compiled Java coroutine bodies implement.
package M3

interface f_2 : (Any?, Any?, Any?) -> Any?
