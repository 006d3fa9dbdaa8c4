package p0

// Stand-in for Compose UI's Owner as MultiTaskLambda opcode 19 reads it: its placement scope.
class u {
    val placementScope = o0.N_2.Scope()
}
