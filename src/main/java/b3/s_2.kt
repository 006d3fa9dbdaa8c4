// Focus effect of the sign-up screen: the same job as the split-tunnel screen's (a3.m_2).
package b3

typealias s_2 = a3.m_2
