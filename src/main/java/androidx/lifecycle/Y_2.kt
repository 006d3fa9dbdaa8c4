/*
 * Aliases ViewModelStoreOwner as Y_2; f returns its viewModelStore property.
 */
package androidx.lifecycle

typealias Y_2 = ViewModelStoreOwner

fun Y_2.f(): ViewModelStore = viewModelStore
