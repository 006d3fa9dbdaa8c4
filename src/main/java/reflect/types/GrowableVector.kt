@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose runtime's MutableVector of modifier nodes, the stack visitAncestors fills (created with its backing array).
package reflect.types

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias GrowableVector = MutableVector<Modifier.Node>

fun GrowableVector(content: Array<Modifier.Node?>): GrowableVector = MutableVector(content, 0)
