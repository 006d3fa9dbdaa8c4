// Stand-in for Compose UI's UriHandler under its R8 name.
package p0

typealias Y_2 = androidx.compose.ui.platform.UriHandler
