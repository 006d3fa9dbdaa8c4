package D

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

// Stand-in for foundation's internal TextFieldSelectionManager, as far as MultiTaskLambda opcode 1 (the
// magnifier centre) reads it: d the field state, o the dragged handle, b the offset mapping, g() the drag
// position, i() the value with b its packed selection.
class T_2(@JvmField val b: Mapping) {
    @JvmField var d: B.W0_2? = null
    @JvmField val o: State<B.X_2?> = mutableStateOf(null)
    @JvmField var dragPosition: Drag? = null
    @JvmField var value: Value = Value(0L)

    fun g(): Drag? = dragPosition

    fun i(): Value = value

    class Drag(@JvmField val a_3: Long)

    class Value(@JvmField val b: Long)

    fun interface Mapping {
        fun d(offset: Int): Int
    }
}
