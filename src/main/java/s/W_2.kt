package s

import androidx.compose.ui.layout.MeasurePolicy

// Stand-in for foundation Image's measure policy: the empty node takes the minimum constraints.
object W_2 {
    @JvmField val a = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
