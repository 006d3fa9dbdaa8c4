package o0

import androidx.compose.runtime.CompositionLocal

/** z: the owner of a layout node; the stand-in nodes belong to no window, so a detached one. */
@Suppress("UNUSED_PARAMETER")
fun f_2.z(node: Any?): p0.u = p0.u()

/** p: a composition local's value at a node; stand-in nodes sit in no composition, so none. */
@Suppress("UNUSED_PARAMETER")
fun f_2.p(node: s.J_2, local: CompositionLocal<*>): Any? = null
