@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// Compose foundation's BringIntoViewRequester under its obfuscated name.
package z

typealias f_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
