@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Names app.ui.ClickAction uses unqualified: androidx.activity's OnBackPressedCallback (kind 2 is its isEnabled
// setter: the flag, then the callback that tells the dispatcher) and the re-login job.
package app.ui

import androidx.activity.OnBackPressedCallback

typealias BackCallback = OnBackPressedCallback

var OnBackPressedCallback.enabled: Boolean
    get() = isEnabled
    set(value) { isEnabled = value }

val OnBackPressedCallback.cancelCallback: (() -> Unit)? get() = enabledChangedCallback

typealias LoginJob = app.peach.state.LoginJob
