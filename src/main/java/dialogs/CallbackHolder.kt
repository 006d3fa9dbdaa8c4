// ComposeUtils' name for its merged click/effect lambda: the same class as callbacks.BillingAction.
package dialogs

typealias CallbackHolder = callbacks.BillingAction
