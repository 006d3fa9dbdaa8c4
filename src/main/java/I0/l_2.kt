package I0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
