// Stand-in for Compose runtime's State<Boolean>, returned by PeachHelper.getFontLoadState.
package runtime

typealias StateValue = androidx.compose.runtime.State<Boolean>
