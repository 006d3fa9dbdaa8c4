package x

import androidx.compose.foundation.lazy.grid.GridCells

// Stand-in for the R8-merged GridCells the split-tunnel grid is built with: two fixed columns.
fun twoColumns(): GridCells = GridCells.Fixed(2)
