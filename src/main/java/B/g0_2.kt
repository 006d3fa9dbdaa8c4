/*
 * Fetches a ViewModel from a ViewModelProvider by an untyped KClass.
 */
package B

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

typealias g0_2 = ViewModelProvider

@Suppress("UNCHECKED_CAST")
fun g0_2.h(modelClass: KClass<*>): ViewModel = get(modelClass as KClass<ViewModel>)
