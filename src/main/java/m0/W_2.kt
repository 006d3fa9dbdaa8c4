package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.materialize

// Stand-in for Compose UI's R8-merged layout helpers: g findRootCoordinates, i modifierMaterializerOf.
object W_2 {
    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    // The materializer sets the modifier, materialized in the given composer, on the node being built.
    @JvmStatic
    fun i(modifier: Modifier): (Composer) -> Unit = { composer -> H.q_2.J(composer, o0.i.c, composer.materialize(modifier)) }
}

fun LayoutCoordinates.g(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
    localBoundingBoxOf(sourceCoordinates, clipBounds)
