// The split-mode choice handler (app.ui.FilterModeAction) as the split-tunnel screen names it.
package a3

typealias FilterModeAction = app.ui.FilterModeAction
