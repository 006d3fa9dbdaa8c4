package H

// Stand-in for the runtime receiver MultiTaskLambda opcode 2 hands each member of an identity set (x).
fun interface v_2 {
    fun x(value: Any?)
}
