/*
 * Gives lifecycle's CreationExtras the short name b_2 in package q1.
 */
package q1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
