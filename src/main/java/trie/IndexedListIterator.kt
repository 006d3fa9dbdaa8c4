package trie

// The base TrieIterator extends: a list iterator over the positions start until end, where start is
// the index next() returns.
abstract class IndexedListIterator(@JvmField var start: Int, @JvmField var end: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = start < end

    override fun hasPrevious(): Boolean = start > 0

    override fun nextIndex(): Int = start

    override fun previousIndex(): Int = start - 1
}
