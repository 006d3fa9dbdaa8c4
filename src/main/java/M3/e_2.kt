// Stand-in for kotlin.jvm.functions.Function2 under the name the compiled Java coroutine bodies implement.
package M3

interface e_2 : (Any?, Any?) -> Any?
