/*
 * Gives ViewModel the short name S_2 as an alias, adding no type.
 */
package androidx.lifecycle

typealias S_2 = ViewModel
