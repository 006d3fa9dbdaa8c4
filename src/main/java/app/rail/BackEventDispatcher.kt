package app.rail

import navhost.BackStack

/** The back callbacks BackNavigationHost registers on: the screen's BackStack (callbacks/ScreenAction kind 3 runs them). */
typealias BackEventDispatcher = BackStack

fun BackEventDispatcher.register(handler: () -> Boolean) { callbacks.add(handler) }

fun BackEventDispatcher.unregister(handler: () -> Boolean) { callbacks.remove(handler) }
