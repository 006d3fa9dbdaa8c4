package app.hilt

/** Hilt component marker. */
interface ViewModelScopedComponent
