// Click handlers of the split-tunnel screen: app.ui.ClickAction (kind 0 reports the toggled value, 1 selects or clears all apps).
package a3

typealias ClickAction = app.ui.ClickAction
