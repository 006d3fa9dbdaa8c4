package B

// Stand-in for the R8-merged node-factory lambda: kind 1 builds a node with the wrapped factory.
class m_2(private val factory: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = factory()
}
