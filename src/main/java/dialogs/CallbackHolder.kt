// ComposeUtils' name for its merged click/effect lambda: the same class as callbacks.ScreenAction.
package dialogs

typealias CallbackHolder = callbacks.ScreenAction
