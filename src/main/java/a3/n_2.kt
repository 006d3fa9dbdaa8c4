// The split-mode choice handler (app.ui.FilterModeAction) under its obfuscated name.
package a3

typealias n_2 = app.ui.FilterModeAction
