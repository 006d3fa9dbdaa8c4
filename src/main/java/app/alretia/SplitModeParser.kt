package app.alretia

/**
 * Maps a stored mode string (`mode`, `applied_mode`) to [SplitMode].
 * Unknown defaults to [SplitMode.BYPASS].
 */
internal object SplitModeParser {
    /**
     * The match is exact and case-sensitive. Null or any unknown value gives BYPASS.
     */
    fun fromStored(raw: String?): SplitMode = SplitMode.entries.find { it.stored == raw } ?: SplitMode.BYPASS
}
