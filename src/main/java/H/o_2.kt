/*
 * Maps short names onto the Composer's calls for groups, remembered slots, change checks,
 * defaults, nodes and composition locals. This lets code drive composition by hand. Every start
 * call must be matched by its end in the same order.
 */
@file:OptIn(InternalComposeApi::class)

package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext

typealias o_2 = Composer

/**
 * Each S must be closed by t, which returns null when nothing in the group can ask for
 * recomposition.
 */
fun o_2.S(key: Int): o_2 = startRestartGroup(key)
fun o_2.R(key: Int) = startReplaceableGroup(key)
// true ends the current node, false the current replaceable group.
fun o_2.r(node: Boolean) = if (node) endNode() else endReplaceableGroup()
fun o_2.t(): ScopeUpdateScope? = endRestartGroup()
fun o_2.H(): Any? = rememberedValue()
fun o_2.d0(value: Any?) = updateRememberedValue(value)
fun o_2.f(value: Any?): Boolean = changed(value)
fun o_2.e(value: Long): Boolean = changed(value)
fun o_2.c(value: Float): Boolean = changed(value)
fun o_2.g(value: Boolean): Boolean = changed(value)
/**
 * h compares by identity, unlike f, which uses equals.
 */
fun o_2.h(value: Any?): Boolean = changedInstance(value)
fun o_2.z(): Boolean = skipping
fun o_2.M() = skipToGroupEnd()
fun o_2.O() = startDefaults()
/**
 * O as a property reads inserting, while O() starts the defaults group, so the two differ only by
 * call syntax.
 */
val o_2.O: Boolean get() = inserting
fun o_2.s() = endDefaults()
fun o_2.y(): Boolean = defaultsInvalid
fun o_2.n() = currentCompositionLocalMap
fun <T> o_2.k(local: CompositionLocal<T>): T = consume(local)
fun o_2.U() = startReusableNode()
fun <T> o_2.m(factory: () -> T) = createNode(factory)
fun o_2.g0() = useNode()
val o_2.P_3: Int get() = compoundKeyHash
val o_2.b: CoroutineContext get() = applyCoroutineContext
/**
 * g returns the context unchanged.
 */
fun CoroutineContext.g(): CoroutineContext = this

// The restart scope's block: setting it registers the lambda that recomposes the group.
var ScopeUpdateScope.d: ((o_2, Int) -> Unit)?
    get() = null
    set(block) { if (block != null) updateScope(block) }
