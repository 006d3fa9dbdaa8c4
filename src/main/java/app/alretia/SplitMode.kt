package app.alretia

/** Split-tunnel mode: BYPASS keeps the chosen apps out of the VPN, ONLY sends just them through it. */
enum class SplitMode(val stored: String) {
    BYPASS("bypass"),
    ONLY("only"),
}
