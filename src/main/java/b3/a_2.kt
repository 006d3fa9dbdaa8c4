// Initial states of the sign-up screen's saved fields: n e-mail, o password, l confirmation (empty); p, m their visibility (hidden).
package b3

import androidx.compose.runtime.mutableStateOf

object a_2 {
    val n: () -> Any? = { mutableStateOf("") }
    val o: () -> Any? = { mutableStateOf("") }
    val l: () -> Any? = { mutableStateOf("") }
    val p: () -> Any? = { mutableStateOf(false) }
    val m: () -> Any? = { mutableStateOf(false) }
}
