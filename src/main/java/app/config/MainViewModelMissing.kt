package app.config

/**
 * A default for the local that always throws, so a missing MainViewModel fails immediately.
 */
object MainViewModelMissing : () -> Nothing {
    override fun invoke(): Nothing {
        throw IllegalStateException("MainViewModel not provided")
    }
}
