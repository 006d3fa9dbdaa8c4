package app.peach.ui

/** The connection card's state: the VPN connection state the view model publishes. */
typealias ConnectionState = app.peach.state.ConnectionState
