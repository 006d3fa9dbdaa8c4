// The value Room's generated write bodies return (Unit), as BillingQueryCallable kinds 0 and 1 return it.
package app.common

object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}
