/*
 * Gives each item the full maxLineSpan; a value of 0 or less throws IllegalArgumentException.
 */
package app.ui2

import x.b_2
import x.x_2

val SINGLE_SPAN: x_2.() -> b_2 = {
    val span = maxLineSpan
    if (span > 0) {
        b_2(span)
    } else {
        throw IllegalArgumentException("The span value should be higher than 0")
    }
}
