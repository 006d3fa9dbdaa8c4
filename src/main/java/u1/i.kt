/*
 * Lets callers fetch a navigator from a NavigatorProvider by Kotlin class, converting it to the
 * Java class getNavigator takes.
 */
package u1

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

typealias i = androidx.navigation.compose.ComposeNavigator

@Suppress("UNCHECKED_CAST")
fun NavigatorProvider.b(navigatorClass: KClass<*>): Navigator<*> = getNavigator(navigatorClass.java as Class<Navigator<*>>)
