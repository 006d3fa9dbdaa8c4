package q1

import androidx.lifecycle.viewmodel.CreationExtras

// Stand-in for lifecycle's R8-merged CreationExtras holder: b is CreationExtras.Empty.
object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
