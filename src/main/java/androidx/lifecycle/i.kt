/*
 * Aliases HasDefaultViewModelProviderFactory as i; d and e return its default factory and creation
 * extras.
 */
package androidx.lifecycle

typealias i = HasDefaultViewModelProviderFactory

fun i.d(): ViewModelProvider.Factory = defaultViewModelProviderFactory
fun i.e(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras
