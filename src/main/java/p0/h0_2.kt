// Stand-in name for compose-ui's SoftwareKeyboardController.
package p0

typealias h0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
