/*
 * Names the Compose runtime's ComposableLambda as P.b_2, the identical type.
 */
package P

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda
