package app.vector

import android.graphics.PathMeasure

/* Creates the measure used when trimming paths */
val PATH_MEASURE: () -> Z.i = {
    Z.i(PathMeasure())
}


/**
 * Does nothing; it serves wherever a () -> Unit is required.
 */
val UNIT_INSTANCE: () -> Unit = {

}
