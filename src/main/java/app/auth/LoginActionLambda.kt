package app.auth

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.a_2
import app.lambdas.DrawContext
import app.save.IndexedRunnable
import app.save.ViewListener
import app.settings.SettingItem
import com.valtavo.peach.MainActivity
import com.valtavo.peach.model.Resendtokenreq
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import focus.FocusHandler
import geometry.Offsets
import jobs.MainViewModelJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.AttachStateListener
import placement.Coordinator
import placement.InnerNode
import placement.LayoutState
import placement.MeasurePass
import placement.UsageKind
import regions.Region
import relocation.RequestNode
import routing.ViewRouter
import state.MutableValue
import state.StateCallback
import units.Sizes
import util.ViewHolders
import vectors.NodeList
import views.HostView

// Shared action lambda; [kind] selects which action runs.
class LoginActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Fixes kind at 5, which no other branch matches, so invoke() runs the else branch and returns
     * the computed bounds or null.
     */
    constructor(modifier: RequestNode, region: Region, callback: Function0<*>) : this(modifier, region, callback, 5)

    /**
     * Kinds 0 to 4 return Unit. Only the else branch returns a value, either a translated
     * rectangle or null.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reads both states at the moment of the call. A value that is not a String throws
                // ClassCastException.
                val request = Resendtokenreq(
                    (second as MutableValue<*>).value as String,
                    (third as MutableValue<*>).value as String,
                )
                (first as LoginViewModel).resendToken(request)
            }

            1 -> {
                val option = first as SettingItem
                // Protocol requests focus and is never reported through onSelect. Every other
                // option goes to the callback.
                if (option == SettingItem.Protocol) {
                    (second as FocusHandler).requestFocus()
                } else {
                    val onOptionSelected = (third as DrawContext).onSelect as StateCallback
                    onOptionSelected.invoke(option)
                }
            }

            2 -> {
                val coroutineScope = first as CoroutineScope
                val mainVm = second as MainViewModel
                val activity = third as MainActivity
                // The 500 ms post does not wait for the launched job, so the runnable may run
                // before or after it finishes.
                coroutineScope.launch(block = MainViewModelJob(mainVm))
                Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(9, activity), 500L)
            }

            3 -> {
                val delegate = first as MeasurePass
                val state = delegate.layoutState
                // Each child saves its old order and is parked at Int.MAX_VALUE. A child still at
                // MAX_VALUE after place() was not placed in this pass, which the later loop
                // checks.
                state.nextOrder = 0
                val nodes = state.node.t()
                val children = nodes.items
                val size = nodes.size
                if (size > 0) {
                    var index = 0
                    do {
                        // `!!` throws NullPointerException for any child where this is null.
                        val measurePass = (children[index] as a_2).C.p!!
                        measurePass.previousOrder = measurePass.placeOrder
                        measurePass.placeOrder = Int.MAX_VALUE
                        // InLayoutBlock usage is cleared before placement. Other usages are kept.
                        if (measurePass.usage == UsageKind.InLayoutBlock) {
                            measurePass.usage = UsageKind.NotUsed
                        }
                        index++
                    } while (index < size)
                }
                val lookaheadState = delegate.layoutState
                val lookaheadNodes = lookaheadState.node.t()
                val nodeCount = lookaheadNodes.size
                if (nodeCount > 0) {
                    val lookaheadItems = lookaheadNodes.items
                    var index = 0
                    do {
                        val lookaheadPass = (lookaheadItems[index] as a_2).C.p
                        lookaheadPass!!.measurementData
                        index++
                    } while (index < nodeCount)
                }
                // Child coordinators take the root's placing flag only for the duration of
                // place(). With no placement they are left untouched.
                val root = delegate.coordinator().placement
                val consistencyChecker = third as LayoutState
                val snapshotObserver = second as InnerNode
                if (root != null) {
                    val placing = root.placing
                    val displayContext = consistencyChecker.node.m() as NodeList
                    val rootCount = displayContext.vector.size
                    for (index in 0 until rootCount) {
                        val layoutNodeCoordinator = (displayContext.get(index) as a_2).B.d as Coordinator
                        val nodeCoordinator = layoutNodeCoordinator.placementInfo()
                        if (nodeCoordinator != null) {
                            nodeCoordinator.placing = placing
                        }
                    }
                }
                snapshotObserver.result().place()
                // Placement is read again after place() rather than reusing root, and the flags
                // are reset to false.
                if (delegate.coordinator().placement != null) {
                    val displayContext = consistencyChecker.node.m() as NodeList
                    val rootCount = displayContext.vector.size
                    for (index in 0 until rootCount) {
                        val layoutNodeCoordinator = (displayContext.get(index) as a_2).B.d as Coordinator
                        val nodeCoordinator = layoutNodeCoordinator.placementInfo()
                        if (nodeCoordinator != null) {
                            nodeCoordinator.placing = false
                        }
                    }
                }
                val layoutState = lookaheadState.node
                val layoutNodes = layoutState.t()
                val layoutNodeFlat = layoutNodes.items
                var count = layoutNodes.size
                if (count > 0) {
                    var index = 0
                    do {
                        val measurePass = (layoutNodeFlat[index] as a_2).C.p!!
                        // Invalidates only children whose order changed and that stayed at
                        // MAX_VALUE. Example: previous 2, now MAX_VALUE, so it is invalidated.
                        // Previous MAX_VALUE and still MAX_VALUE is skipped.
                        if (measurePass.previousOrder != measurePass.placeOrder && measurePass.placeOrder == Int.MAX_VALUE) {
                            measurePass.invalidateOrder()
                        }
                        index++
                    } while (index < count)
                }
                val lookaheadLayoutNodes = layoutState.t()
                val lookaheadLayoutNodeFlat = lookaheadLayoutNodes.items
                count = lookaheadLayoutNodes.size
                if (count > 0) {
                    var index = 0
                    do {
                        val lookaheadPass = (lookaheadLayoutNodeFlat[index] as a_2).C.p!!
                        val measurementData = lookaheadPass.measurementData
                        // Runs after placement, so every child's used flag starts false for the
                        // next pass.
                        measurementData.used = false
                        index++
                    } while (index < count)
                }
            }

            4 -> {
                val view = first as HostView
                val listener = second as AttachStateListener
                val itemChangeListener = third as ViewListener
                // Removes both registrations. Removing only one would leave the other listener
                // attached.
                view.removeOnAttachStateChangeListener(listener)
                ViewHolders.holderOf(view).listeners.remove(itemChangeListener)
            }

            else -> {
                val region = second as Region
                val callback = third as Function0<*>
                val modifier = first as RequestNode
                // A null result from childBounds returns null without touching coordinates.
                val parent = RequestNode.childBounds(modifier, region, callback)
                if (parent != null) {
                    val nodeCoordinator = modifier.coordinates
                    // A size of 0 means the node has no placed size yet, so throws
                    // IllegalStateException.
                    if (Sizes.same(nodeCoordinator.size, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed.",
                        )
                    }
                    val parentRect = nodeCoordinator.localOffset(parent, nodeCoordinator.size)
                    // Shifts by the negated offset. Example: an offset of (30, 40) translates the
                    // rectangle by (-30, -40).
                    return parent.translate(ViewRouter.offset(-Offsets.x(parentRect), -Offsets.y(parentRect)))
                }
                return null
            }
        }
        return Unit
    }
}
