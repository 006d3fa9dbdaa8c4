package app.belverix

/** The screen host that ContextAction finishes. */
typealias BelveRixOwner = android.app.Activity
