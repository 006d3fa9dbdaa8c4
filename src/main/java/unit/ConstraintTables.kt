// Compose's Constraints packing table, as ProfileInstallerCallback.createConstraints reads it: the bit
// where minHeight starts, by the width encoding (0: 16 width bits, 1: 18, 2: 15, 3: 13).
package unit

object ConstraintTables {
    @JvmField
    val heightShifts = intArrayOf(18, 20, 17, 15)
}
