package u0

// Stand-in for Compose UI's SemanticsConfiguration flags: g isClearingSemantics, f isMergingSemanticsOfDescendants.
class i {
    @JvmField var g: Boolean = false
    @JvmField var f: Boolean = false
}
