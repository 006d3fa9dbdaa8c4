/*
 * Names the star-projected KClass as T3.c_2, for any class reference.
 */
package T3

typealias c_2 = kotlin.reflect.KClass<*>
