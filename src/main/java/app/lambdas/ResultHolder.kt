// The outcome of Play Billing's owned-purchases fetch as BillingQueryCallable reads it: the result and,
// on success, the purchases (kind is the merged holder's tag, 17 for this use).
package app.lambdas

class ResultHolder(val kind: Int, val result: Any?, val items: Any?, val flag: Boolean)
