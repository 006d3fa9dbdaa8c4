// The compiled code's name for an app row's toggle callback.
package B

typealias j_2 = (Boolean) -> Unit
