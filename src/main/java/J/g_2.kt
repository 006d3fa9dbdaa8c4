package J

// Stand-in for the runtime's MutableVector (its constructor is internal): d add, m isNotEmpty, o removeAt, g size.
class g_2<T>(private var content: Array<T>) {
    @JvmField var g: Int = 0

    fun d(element: T) {
        if (g == content.size) content = java.util.Arrays.copyOf(content, g * 2)
        content[g++] = element
    }

    fun m(): Boolean = g != 0

    fun o(index: Int): T {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, g - index - 1)
        @Suppress("UNCHECKED_CAST")
        (content as Array<Any?>)[--g] = null
        return item
    }
}
