// The split-tunnel mode (app.alretia.SplitMode) as the split-tunnel screen names it.
package l4

typealias SplitMode = app.alretia.SplitMode
