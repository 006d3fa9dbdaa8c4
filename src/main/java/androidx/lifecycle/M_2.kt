package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Stand-in for lifecycle's R8-merged ViewModel helpers: j is viewModelScope.
object M_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
