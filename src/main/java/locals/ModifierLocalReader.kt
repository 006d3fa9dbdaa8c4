// A modifier node that reads modifier locals; read(key) is key.current.
package locals

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode

typealias ModifierLocalReader = ModifierLocalModifierNode

fun ModifierLocalModifierNode.read(key: ModifierLocal<*>): Any? = key.current
