/*
 * Runs many unrelated zero-argument UI actions through one Lambda subclass. invoke() picks a
 * branch by opcode, casts the untyped target and argument to the types that branch needs, and runs
 * it. The branches cover text field actions, positioning from a drag handle, navigating back,
 * toggling a stored preference, launching view model work, building serialization descriptors and
 * name maps, opening store links, and syncing accessibility after a scroll. Branches 0, 1, 8, 9,
 * 12 and 26 and the else branch return their own values; every other branch ends at the shared
 * return of Unit. Each opcode must be paired with the target and argument types its branch casts
 * to, or invoking it throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import app.prefs.ContextAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.model.Forgetpassreq
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.SpeedTestViewModel
import com.valtavo.peach.viewmodels.AlreTiaViewModel
import app.ui2.CountryItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.nav.AppNavigator
import app.settings.VpnProtocol
import app.rail.RailItem
import speedtest.SpeedTestServer
import speedtest.SpeedTestUiState
import tasks.ForgetPasswordTask
import t1.f
import t1.g
import t1.k
import t1.d
import u1.e
import w0.e
import w0.f
import w0.h
import w0.i
import w0.k
import w0.d
import Y.d
import Y.b
import h0.k
import X.z0
import T.i_2
import o0.z
import o0.p
import z.M
import K2.d0
import d4.a
import d4.m
import x.a

// Zero-argument action whose behaviour is selected by [opcode].
class MultiTaskLambda (
    val opcode: Int,
    val target: Any?,
    val argument: Any?
    ) : Lambda<Any?>(0), () -> Any? {

    /**
     * This constructor always uses opcode 24, which calls d() on navigatorState with the entry;
     * flag is not kept.
     */
    constructor(navigatorState: t1.k_2, entry: t1.h_2, flag: Boolean) : this(24, navigatorState, entry)

    /**
     * No branch checks its types before casting, so the caller that builds the lambda must match
     * the opcode's expected target and argument.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val fieldState = target as B.W0_2
                val action = (argument as C0.p_2).e

                // Forwards the action to the field's action callback
                fieldState.u.invoke(C0.o_2(action))
                // This branch returns true whatever the callback u does.
                return true
            }
            1 -> {
                // Resolves an Offset from the drag position and the active handle,
                // falling back to Y.c_2.d whenever one of the inputs is missing
                val containerSize = ((argument as H.d0_2<*>).value as I0.k_2).a
                val manager = target as D.T_2
                // A null drag position sends the result straight to the fallback Y.c_2.d.
                val dragPosition = manager.g()
                val resolved: Long
                if (dragPosition != null) {
                    var text: w0.g_2? = null
                    val fieldState = manager.d
                    if (fieldState != null) {
                        text = fieldState.a.a
                    }
                    if (text != null && text.e.length != 0) {
                        val handle = manager.o.value as B.X_2?
                        val branch = if (handle == null) -1 else D.W_2.`$SwitchMap$B$X_2`[handle.ordinal]
                        if (branch != -1) {
                            val rawOffset: Long
                            // Branches 1 and 2 take the upper 32 bits of i().b, branch 3 takes the
                            // lower 32 bits, and any other branch throws. For example, a packed
                            // value 0x0000000500000009 gives 5 for branches 1 and 2 and 9 for
                            // branch 3.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) throw kotlin.NoWhenBranchMatchedException()
                                rawOffset = manager.i().b and 0xffffffffL
                            } else {
                                rawOffset = manager.i().b shr 32
                            }
                            val transformedIndex = rawOffset.toInt()
                            val layoutResult = manager.d?.d()
                            if (layoutResult != null) {
                                val currentText = manager.d?.a?.a
                                if (currentText != null) {
                                    // The layout index is derived from transformedIndex through
                                    // b.d(), with 0 and the current text length passed as the
                                    // bounds.
                                    val index = O3.a_2.o(manager.b.d(transformedIndex), 0, currentText.e.length)
                                    val pointerX = Y.c_2.d(layoutResult.d(dragPosition.a_3))
                                    val layout = layoutResult.a
                                    val line = layout.f(index)
                                    val lineLeft = layout.h(line)
                                    val lineRight = layout.i(line)
                                    val clampedX = O3.a_2.n(pointerX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // The fallback is chosen when pointerX differs from clampedX
                                    // by more than half the width in the upper 32 bits of
                                    // containerSize. The halving is integer division, so a width
                                    // of 101 gives 50, and a difference of 60 then selects
                                    // Y.c_2.d.
                                    if (abs(pointerX - clampedX) > (containerSize shr 32).toInt() / 2) {
                                        resolved = Y.c_2.d
                                    } else {
                                        // For example, lineTop 20 and layout.d(line) 60 give (60 -
                                        // 20) / 2 + 20 = 40 as the y value.
                                        val lineTop = layout.k(line)
                                        // Vertical centre of the line
                                        resolved = h0.c_2.k(clampedX, (layout.d(line) - lineTop) / 2 + lineTop)
                                    }
                                } else {
                                    resolved = Y.c_2.d
                                }
                            } else {
                                resolved = Y.c_2.d
                            }
                        } else {
                            resolved = Y.c_2.d
                        }
                    } else {
                        resolved = Y.c_2.d
                    }
                } else {
                    resolved = Y.c_2.d
                }
                // Every path, fallback or computed, is wrapped in Y.c_2 before it is returned.
                return Y.c_2(resolved)
            }
            2 -> {
                val set = target as J.c_2
                val elements = set.f
                // Only indices 0 until count are passed to x(), so array slots at or beyond count
                // are never visited.
                val count = set.e
                for (index in 0 until count)
                    (argument as H.v_2).x(elements[index])
            }
            3 -> {
                val context = argument as Context
                val fallback = ContextAction(context, 1)
                val navigator = target as AppNavigator

                val navController = navigator.navController
                // The first entry from the iterator is consumed before the search begins, so it
                // can never be chosen as the back target.
                val entries = z3.n_2.M(navController.g).iterator()
                if (entries.hasNext()) entries.next()

                // Pops back only when an earlier entry that is not a graph exists; otherwise runs the fallback
                var previousEntry: Any? = null
                val candidates = (U3.j_2.g0(entries) as U3.a_2).iterator()
                while (candidates.hasNext()) {
                    val candidate = candidates.next()
                    // Entries whose f is a t1.w_2 are skipped, and the first entry of any other
                    // kind ends the search.
                    if ((candidate as t1.h_2).f !is t1.w_2) {
                        previousEntry = candidate
                        break
                    }
                }
                if (previousEntry as t1.h_2? != null) navController.k()
                else fallback.invoke()
            }
            4 -> {
                (target as W.b_2).t.invoke(argument as W.c_2)
            }
            5 -> {
                // The z0() result is stored in the shared reference so the caller can read it
                // after invoke returns.
                val value = (argument as X.w_2).z0()
                (target as Ref.ObjectRef<Any?>).element = value
            }
            6 -> {
                // The new value is the negation of the current state read from the argument, which
                // makes this branch a toggle.
                val enabled = !((argument as H.d0_2<*>).value as Boolean)

                val model = target as AlreTiaViewModel
                // Save new state to persistent storage
                model.settings.prefs.edit().putBoolean("enabled", enabled).apply()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The state is set next, and refreshState() runs last so it sees the
                // new value.
                model.enabledState.value = enabled
                model.refreshState()
            }
            7 -> {
                val email = (argument as H.d0_2<*>).value as String
                // Sends the forgotten-password request from the view model's scope
                val request = Forgetpassreq(email, 1)
                val model = target as LoginViewModel
                // The task runs on the model's dispatcher inside viewModelScope, so it is
                // cancelled when that scope is cancelled.
                model.viewModelScope.launch(
                    model.dispatcher,
                    block = ForgetPasswordTask(model, request, null) as suspend CoroutineScope.() -> Unit
                )
            }
            8 -> {
                // The factory a_3 is called with the argument to get a serializer, and the result
                // is wrapped in c4.j_2.
                val factory = (target as c4.p_2).a_3 as (Any?) -> Any?
                val serializer = factory.invoke(argument as T3.c_2) as KSerializer<*>
                return c4.j_2(serializer)
            }
            9 -> {
                val enumSerializer = target as c4.A_2

                val values = enumSerializer.a
                // The descriptor takes its name from the argument and its size from the number of
                // values. Each value's name is then added as a non-optional element, in array
                // order.
                val childrenDescriptor: PluginGeneratedSerialDescriptor = c4.z_2(argument as String, values.size)
                for (value in values)
                    childrenDescriptor.addElement(value.name, false)

                return childrenDescriptor
            }

            10 -> {
                (argument as CountryItem).let {
                    (target as (CountryItem) -> Any?).invoke(it)
                }
            }
            11 -> {
                (argument as ChildRecyclerModel).let {
                    (target as ChildItemCallback).invoke(it)
                }
            }

            12 -> {
                // Builds the lookup of alternative element names, lowercased when case is ignored
                val map = LinkedHashMap<String, Int>()
                val json = argument as d4.d_2
                val descriptor = target as SerialDescriptor
                // Case is ignored only when the json setting m is on and the descriptor's kind
                // equals a4.i.e.
                val ignoreCase = json.a.m && descriptor.kind == a4.i.e
                e4.s_2.m(json, descriptor)
                val count = descriptor.elementsCount
                // Each element first adds its alternative names, then its own lowercased name when
                // case is ignored; both are added through e4.s_2.d with that element's index.
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index).filterIsInstance<d4.v_2>()
                    val alternativeNames = (z3.n_2.P(annotations) as d4.v_2?)?.names
                    if (alternativeNames != null) {
                        for (name in alternativeNames) {
                            e4.s_2.d(
                                map,
                                descriptor,
                                if (ignoreCase) name.lowercase() else name,
                                index
                            )
                        }
                    }
                    val value =
                        if (ignoreCase) descriptor
                            .getElementName(index)
                            .lowercase()
                        else null

                    if (value != null) {
                        e4.s_2.d(
                            map,
                            descriptor,
                            value,
                            index
                        )
                    }
                }
                // An empty result is returned as emptyMap() rather than as the empty
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            13 -> {
                val holder = target as CallbackHolder
                (holder.callback as ProtocolCallback).invoke(argument as VpnProtocol)
            }
            14 -> {
                val model = target as SpeedTestViewModel
                // Any running job is cancelled and its reference cleared, then the UI state is
                // reset to a fresh SpeedTestUiState, and only after that is k() called on the
                // navigator.
                val job = model.runningJob
                if (job != null)
                    job.cancel()
                model.runningJob = null

                model.stateHolder.value = SpeedTestUiState()

                (argument as AppNavigator).navController.k()
            }
            15 -> {
                // The argument holds a supplier that is called when the action runs, so the test
                // starts with the server current at that moment.
                val server = ((argument as H.d0_2<*>).value as () -> Any?).invoke() as SpeedTestServer
                (target as SpeedTestViewModel).startTest(server)
            }
            16 -> {
                val context = target as Context

                // Tries each store link in turn and flags the state when none could be opened
                val urls = listOf("market://details?id=com.valtavo.peach",
                    "https://play.google.com/store/apps/details?id=com.valtavo.peach").filter { !V3.s_2.n0(it) }
                for (dest in urls) {
                    // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                    // non-activity context.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dest)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // runCatching catches the exception thrown when no activity can handle a link,
                    // so the loop moves on to the next link. The first successful launch returns
                    // Unit without setting the flag.
                    val launched = runCatching { context.startActivity(intent) }
                    if (launched.isSuccess) return Unit
                }
                (argument as H.d0_2<Any?>).value = true
            }
            17 -> {
                val value = (argument as RailItem).value
                (target as TextCallback).invoke(value)
            }
            18 -> {
                val nodes = (target as androidx.compose.ui.node.a_2).B
                // The whole walk is skipped unless bit value 8 is set in h of the chain head f.
                if (((nodes.f as T.k_2).h and 8) != 0) {
                    // Walks the chain and applies every node of kind 8 to the configuration
                    // held in the captured reference
                    var node: T.k_2? = nodes.e as o0.p0_2
                    while (node != null) {
                        if ((node.g and 8) != 0) {
                            // pending is a stack of further matching nodes. It is allocated, with
                            // room for 16, only when a delegating node has more than one matching
                            // child.
                            var pending: J.g_2<T.k_2?>? = null
                            var current: T.k_2? = node

                            while (current != null) {
                                if (current is o0.o0_2) {
                                    val semanticsNode = current
                                    val config = argument as Ref.ObjectRef<Any?>
                                    // When c0() is true, a fresh u0.i with g set replaces the
                                    // shared configuration, so this node and every later node
                                    // write into the new object.
                                    if (semanticsNode.c0()) {
                                        val fresh = u0.i()
                                        config.element = fresh
                                        fresh.g = true
                                    }
                                    if (semanticsNode.d0()) {
                                        (config.element as u0.i).f = true
                                    }
                                    semanticsNode.E(config.element as u0.i)
                                } else if ((current.g and 8) != 0 && current is o0.m_2) {
                                    // Collects the matching children of a delegating node
                                    var child = current.s_3
                                    var count = 0
                                    while (child != null) {
                                        if ((child.g and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (pending == null) {
                                                    pending = J.g_2(arrayOfNulls<T.k_2>(16))
                                                }
                                                if (current != null) {
                                                    pending.d(current)
                                                    current = null
                                                }
                                                pending.d(child)
                                            }
                                        }
                                        child = child.j
                                    }
                                    // With exactly one matching child, the loop continues on that
                                    // child without popping pending.
                                    if (count == 1) continue
                                }
                                // Otherwise the next node is taken from pending through o0.f_2.f,
                                // and the inner loop ends when that gives null.
                                current = o0.f_2.f(pending)
                            }
                        }
                        // The outer loop then moves along the chain through i_2 until it reaches
                        // null.
                        node = node.i_2
                    }
                }
            }
            19 -> {
                val delegate = target as o0.N_2
                val layerInfo = argument as o0.L_2

                val lookahead = delegate.a().o
                // The lookahead's placement scope is used when present; otherwise the scope comes
                // from the owner looked up by o0.f_2.z(delegate.a).
                val placementScope = lookahead?.l
                    ?: (o0.f_2.z(delegate.a) as p0.u).placementScope

                val layerBlock = layerInfo.D
                // Without a layer block the node is placed with e(); with one, k() is called with
                // the same arguments plus the block.
                if (layerBlock == null) {
                    placementScope.e(delegate.a(), layerInfo.E, layerInfo.F)
                } else {
                    placementScope.k(delegate.a(), layerInfo.E, layerInfo.F, layerBlock)
                }
            }
            20 -> {
                (target as o0.b0_2).x0(argument as Z.p_2)
            }
            21 -> {
                val scrollState = target as p0.D0_2
                val horizontal = scrollState.i
                val vertical = scrollState.j
                val lastX = scrollState.g
                val lastY = scrollState.h
                // A delta is computed only when both the current supplier and the last recorded
                // value exist; otherwise it is 0. For example, a last x of 10 and a current value
                // of 25 give deltaX 15.
                val deltaX = if (horizontal != null && lastX != null)
                    ((horizontal.a as () -> Any?).invoke() as Number).toFloat() - lastX
                else 0.0f
                val deltaY = if (vertical != null && lastY != null)
                    ((vertical.a as () -> Any?).invoke() as Number).toFloat() - lastY
                else 0.0f
                // The accessibility updates below run only when at least one axis actually moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val delegate = argument as p0.J_2
                    val virtualId = delegate.E(scrollState.e)
                    val focused = delegate.r().get(delegate.r) as p0.E0_2?
                    if (focused != null) {
                        // An IllegalStateException while setting bounds is caught, so invalidation
                        // and the scroll bookkeeping still run.
                        try {
                            val info = delegate.s
                            if (info != null) {
                                info.setBoundsInScreen(delegate.i(focused))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // The host view h is invalidated whether or not the focused node's bounds were
                    // updated.
                    delegate.h.invalidate()
                    val scrolled = delegate.r().get(virtualId) as p0.E0_2?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // The suppliers for each axis are recorded under the virtual id
                                // before A() is called with the layout node.
                                if (horizontal != null) {
                                    delegate.u.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.v.put(virtualId, vertical)
                                }
                                delegate.A(layoutNode)
                            }
                        }
                    }
                }
                // The last values are refreshed on every call, even when nothing moved, so the
                // next delta is measured from the current position.
                if (horizontal != null) {
                    scrollState.g = (horizontal.a as () -> Any?).invoke() as Float?
                }
                if (vertical != null) {
                    scrollState.h = (vertical.a as () -> Any?).invoke() as Float?
                }
            }
            // trySend does not suspend; if the channel cannot take the value, the value is not
            // sent.
            22 -> {
                (target as Channel<Any?>).trySend(argument as Float)
            }
            23 -> {
                // The reference receives o0.f_2.p applied to the argument together with m0.O_2.a.
                val local = m0.O_2.a
                (target as Ref.ObjectRef<Any?>).element = o0.f_2.p(argument as s.J_2, local)
            }
            24 -> {
                (target as t1.k_2).d(argument as t1.h_2)
            }
            25 -> {
                (target as u1.n_2).e(argument as t1.h_2, false)
            }
            26 -> {
                val itemProvider = (target as H.F_2<*>).value as x.h_2
                val itemScope = argument as x.D_2
                // The current range is read from the scope's state at invoke time and passed with
                // the provider to D.i.
                val range = (itemScope.a.e as y.q_2).value as S3.g_2
                return x.k_2(itemScope, itemProvider, D.i(range, itemProvider))
            }
            else -> {
                // Returns the target's bounds when present; otherwise builds them from the
                // coordinates' size, or null when there are no coordinates.
                val bounds = target as Y.d_2?
                var area: Any? = null
                if (bounds == null) {
                    val coordinates = (argument as z.g_2).z0()
                    if (coordinates != null) {
                        // Without bounds, the area is built from Y.c_2.b and the size converted
                        // from the coordinates' M().
                        val size = K2.j_2.d0(coordinates.M())
                        area = o4.f_2.i(Y.c_2.b, size)
                    }
                } else {
                    area = bounds
                }
                return area
            }
        }

        // This is the shared result for every branch that only performs side effects.
        return Unit
    }
}
