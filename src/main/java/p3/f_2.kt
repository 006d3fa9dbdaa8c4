/*
 * Gives lifecycle's ViewModelProvider.Factory the short name f_2 in package p3.
 */
package p3

typealias f_2 = androidx.lifecycle.ViewModelProvider.Factory
