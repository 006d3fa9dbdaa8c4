/*
 * Names foundation's interaction source and adds a factory that returns a fresh instance per call.
 */
package v

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
