// The auth scaffold's content scope (the form column) under the reset form's name.
package scopes

typealias AuthScope = androidx.compose.foundation.layout.ColumnScope
