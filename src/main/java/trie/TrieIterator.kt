/*
 * Steps through the leaf elements of a 32-way trie in both directions. path holds the node chain
 * from the root to the current leaf, so each read uses path[depth - 1]. start is the next
 * position, and atLeafEnd marks start == end, where the path still points at the last leaf. After
 * each move, path is reloaded only from the lowest level whose index segment changed.
 */
package trie

import support.TrieIndex
import java.util.NoSuchElementException

class TrieIterator(root: Array<Any?>, start: Int, end: Int, depth: Int) : IndexedListIterator(start, end) {
    @JvmField
    var depth: Int = depth

    @JvmField
    var atLeafEnd: Boolean

    @JvmField
	var path: Array<Any?>

    init {
        this.path = arrayOfNulls(depth)
        this.atLeafEnd = start == end
        this.path[0] = root
        // An iterator created at its end fills the path for start - 1, so previous() can read the
        // last element without realigning.
        fillPath(start - (if (atLeafEnd) 1 else 0), 1)
    }

    fun currentElement(): Any? {
        val index = start and 31
        val node = path[depth - 1] as Array<Any?>
        return node[index]
    }

    // Each trie level consumes 5 bits of the index, leaf level last.
    fun fillPath(index: Int, pathIndex: Int) {
        var currentIndex = index
        var shift = (depth - pathIndex) * 5
        for (i in pathIndex until depth) {
            val parentNode = path[i - 1] as Array<Any?>
            path[i] = parentNode[TrieIndex.indexSegment(currentIndex, shift)]
            shift -= 5
        }
    }

    fun alignPath(startIndex: Int) {
        var localShift = 0
        // Counts the lowest segments of start that equal startIndex: 0 after next() enters a new
        // leaf, 31 after previous() steps back into one. In a depth-2 trie, moving start from 31
        // to 32 gives one such segment, so only path[1] is reloaded.
        while (TrieIndex.indexSegment(this.start, localShift) == startIndex) {
            localShift += 5
        }
        if (localShift > 0) {
            val pathIndex = depth - 1 - localShift / 5
            fillPath(this.start, pathIndex + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        start++
        when {
            start == end -> {
                atLeafEnd = true
            }
            else -> {
                alignPath(0)
            }
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        start--
        return if (atLeafEnd) {
            atLeafEnd = false
            currentElement()
        } else {
            alignPath(31)
            currentElement()
        }
    }
}
