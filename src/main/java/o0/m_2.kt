package o0

// Stand-in for Compose UI's DelegatingNode: s_3 is the head of its delegate chain.
open class m_2 : T.k_2() {
    @JvmField var s_3: T.k_2? = null
}
