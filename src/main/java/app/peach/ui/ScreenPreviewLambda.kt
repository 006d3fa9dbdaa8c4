/*
 * A restart lambda that calls previewText with its stored kind, text, start and end. It passes the
 * stored flags, with bit 0 set, through updateChangedFlags and does not use the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.peach.ui

import app.ui.previewText

class ScreenPreviewLambda : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer?, kotlin.Int, kotlin.Unit> {
    private val kind: kotlin.Int
    private val text: String
    private val start: Long
    private val end: Long
    private val flags: kotlin.Int

    constructor(kind: kotlin.Int, text: String, start: Long, end: Long, flags: kotlin.Int) {
        this.kind = kind
        this.text = text
        this.start = start
        this.end = end
        this.flags = flags
    }

    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: kotlin.Int) {
        val updatedFlags = androidx.compose.runtime.updateChangedFlags(flags or 1)
        // kind is passed to previewText unchanged instead of selecting a branch here.
        previewText(kind, text, start, end, composer, updatedFlags)
    }
}
