// The helpers that hold boundsOf(offset, size) (ComposeUtils' companion), under the name the settings focus handler uses.
package app.contract

typealias ResultContract = app.helpers.ComposeUtils
