package s

import androidx.compose.ui.layout.MeasurePolicy

// Stand-in for foundation Image's measure policy: the empty node takes the minimum constraints.
object ImageMeasurePolicies {
    @JvmField val empty = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
