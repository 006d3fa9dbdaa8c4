package X

// Stand-in for Compose UI's internal FocusStateImpl.
enum class u { Active, ActiveParent, Captured, Inactive }
