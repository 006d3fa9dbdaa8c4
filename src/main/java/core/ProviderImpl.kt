// Stand-in for lifecycle's internal ViewModelProviderImpl, used by PeachHelper.get: the lookup goes through the public ViewModelProvider.
package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference

class ProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory?,
    private val defaultCreationExtras: CreationExtras,
) {
    /**
     * Returns the model stored under key, creating it with the factory on the first call. Without
     * a factory, models are created by their no-argument constructor.
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(key: String, modelClass: ClassReference): ViewModel =
        ViewModelProvider(store, factory ?: ViewModelProvider.NewInstanceFactory(), defaultCreationExtras)
            .get(key, modelClass.jClass as Class<ViewModel>)
}
