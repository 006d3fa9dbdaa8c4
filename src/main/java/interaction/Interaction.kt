// Interaction sources.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
