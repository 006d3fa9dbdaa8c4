package app.state

/** What app.state.StateHolder is seen as; it declares no member of its own. */
interface StateHolderApi

/** The value StateHolder's state starts with. */
class StateSupplier(val value: Int)
