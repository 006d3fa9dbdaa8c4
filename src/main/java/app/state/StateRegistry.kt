package app.state

/**
 * What LifecycleObserverWrapper kind 2 runs once, on the first ON_START of the lifecycle it watches (it removes
 * itself first).
 */
fun interface StateRegistry {
    fun runOnStart()
}
