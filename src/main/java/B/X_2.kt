package B

// Stand-in for foundation's internal selection Handle enum.
enum class X_2 { Cursor, SelectionStart, SelectionEnd }
