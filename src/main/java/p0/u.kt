@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose UI's Owner (the view that hosts a composition's layout nodes) under its R8 name.
package p0

internal typealias u = androidx.compose.ui.node.Owner
