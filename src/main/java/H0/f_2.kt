/*
 * Gives a short alias to the resolved text direction, Ltr or Rtl.
 */
package H0

typealias f_2 = androidx.compose.ui.text.style.ResolvedTextDirection
