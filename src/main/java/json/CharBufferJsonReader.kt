package json

import V3.s_2
import stream.CharSource
import z3.m_2

/**
 * Reads JSON from a CharStreamReader through a fixed char array. It refills when at most
 * bufferSize chars are left unread, and a bufferSize of -1 marks end of input so no refill happens
 * again.
 */
internal class CharBufferJsonReader : JsonReader {

    @JvmField
    val source: CharSource
    @JvmField
    var bufferSize = 128
    @JvmField
    val buffer: CharBuffer

    constructor(source: CharSource, cs: CharArray) {
        this.source = source
        this.buffer = CharBuffer(cs)
        // Fills the whole array at once, since keep 0 means nothing is carried over.
        fillBuffer(0)
    }

    override fun takeChars(start: Int, end: Int): String {
        // The end is clamped because the limit shrinks at end of input, while callers may pass an
        // end beyond it.
        val effectiveEnd = minOf(end, buffer.limit)
        return s_2.j0(buffer.chars, start, effectiveEnd)
    }

    override fun consumeComma(): Boolean {
        val idx = currentIndex()
        if (idx >= buffer.limit || idx == -1 || buffer.chars[idx] != ',') {
            return false
        }
        position++
        return true
    }

    /**
     * Moves the [keep] unread chars to the front and refills the rest from the reader;
     * at end of input the limit shrinks and further refills are switched off.
     */
    fun fillBuffer(keep: Int) {
        val chars = buffer.chars

        if (keep != 0) {
            m_2.k(chars, chars, 0, position, position + keep)
        }

        val limit = buffer.limit
        val reader = source.input as CharStreamReader

        var startExtra = keep
        while (true) {
            // Stops only once the array is full up to limit, so a short read just loops for more.
            if (startExtra == limit) {
                break
            }

            val read = reader.read(chars, startExtra, limit - startExtra)
            if (read == -1) {
                // At end of input the limit becomes the count of chars actually held. For example,
                // keep 5 plus 20 read gives limit 25.
                buffer.limit = minOf(buffer.chars.size, startExtra)
                bufferSize = -1
                break
            }

            startExtra += read
        }
        // The unread chars now start at index 0.
        position = 0
    }

    override fun copyUnescaped(start: Int, end: Int) {
        val chars = buffer.chars
        builder.append(chars, start, end - start)
    }

    override fun hasValueAhead(): Boolean {
        ensureBuffered()
        var index = position
        while (true) {
            index = ensureIndex(index)
            if (index == -1) break
            val current = buffer.chars[index]
            // Skips JSON whitespace and stops at the first other char without consuming it.
            if (current != ' ' && current != '\n' && current != '\r' && current != '\t') {
                position = index
                // A closing bracket, colon or comma means no value follows.
                if (current != '}' && current != ']' && current != ':' && current != ',') {
                    return true
                }
                return false
            }
            index++
        }

        position = index
        return false
    }

    override fun readString(): String {
        expect('"')
        val start = position
        val chars = buffer.chars

        var i = start
        val end = buffer.limit
        while (true) {
            // The fast path scans only buffered chars for the closing quote. Reaching the limit
            // falls back to ensureIndex and unescape.
            if (i >= end) {
                i = -1
                break
            }

            if (chars[i] == '\"') {
                break
            }
            ++i
        }
        if (i == -1) {
            val endIndex = ensureIndex(start)
            if (endIndex == -1) fail(1, true)
            return unescape(buffer, position, endIndex)
        } else {
            for (index in start until i) {
                // A backslash before the closing quote hands decoding to unescape, starting at the
                // current position.
                if (chars[index] == '\\') {
                    return unescape(buffer, position, index)
                }
            }
            // Steps past the closing quote.
            position = i + 1
            return s_2.j0(chars, start, minOf(i, buffer.limit))
        }
    }

    override fun nextTokenType(): Byte {
        ensureBuffered()
        var index = position
        while (true) {
            index = ensureIndex(index)
            if (index == -1) break
            ++index
            // index was advanced first, so this reads the char at the old index and the position
            // ends just after it.
            val firstChar = buffer.chars[index - 1]
            val type = JsonCharTypes.typeOf(firstChar)
            // Chars of type 3 are skipped; any other type is returned and consumed.
            if (type != 3.toByte()) {
                position = index
                return type
            }
        }
        position = index
        // Returns 10 when the input runs out.
        return 10
    }

    override fun ensureBuffered() {
        val consumed = position
        val threshold = buffer.limit - consumed
        // For example, with limit 128 and position 100, the 28 unread chars are kept and the rest
        // is refilled.
        if (threshold <= bufferSize) {
            fillBuffer(threshold)
        }
    }

    override fun charSequence(): CharSequence {
        return buffer
    }

    override fun matchKey(keyToMatch: String, key: Boolean): String? {
        return null
    }

    override fun ensureIndex(index: Int): Int {
        // Past the limit, a refill moves the index to 0. It returns -1 if the refill did not
        // happen or the buffer is empty.
        return if (index < buffer.limit) index else {
            position = index
            ensureBuffered()
            if (position == 0) {
                if (buffer.length == 0) -1 else 0
            } else -1
        }
    }
}
