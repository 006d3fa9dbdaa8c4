package support

// Stand-in for the R8-merged helper trie/TrieIterator calls: indexSegment is the 5-bit slot of an
// index at one trie level (index shr shift, low 5 bits).
object TrieIndex {
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
}
