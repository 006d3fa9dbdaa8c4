// Initial values of the sign-up screen's saved fields: n e-mail, o password, l confirmation (empty); p, m their visibility (hidden).
package b3

object a_2 {
    val n: () -> Any? = { "" }
    val o: () -> Any? = { "" }
    val l: () -> Any? = { "" }
    val p: () -> Any? = { false }
    val m: () -> Any? = { false }
}
