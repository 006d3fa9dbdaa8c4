// Material 3's CardColors under its obfuscated name (the plan card's colours).
package L0

typealias b_2 = androidx.compose.material3.CardColors
