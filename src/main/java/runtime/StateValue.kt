// Stand-in for Compose runtime's State<Boolean>, returned by PeachHelper.getStateFlow.
package runtime

typealias StateValue = androidx.compose.runtime.State<Boolean>
