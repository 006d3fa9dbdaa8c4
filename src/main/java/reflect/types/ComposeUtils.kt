/*
 * Gathers the app's shared static helpers and composables on one companion object. The non-UI
 * helpers cover converting Kotlin types to Java reflection types, tracing checks, the device id,
 * receiver registration, window flags, focus-ancestor search with beyond-bounds list layout, and
 * packing of floats, sizes and constraints. The composables build the login form fields, a
 * logo-framed screen, dialogs, popups, a navigation host, themed buttons, plan cards and the
 * premium purchase screen. Most composables follow one protocol: open a restart group, fold each
 * argument's change state into three-bit slots of a dirty word, then either skip or resolve
 * defaults and emit nodes, and finally store a restarter. Emitted layout nodes always go through
 * the same group, key-hash, create-or-reuse and setter sequence, closed in reverse. Shared mutable
 * state lives in the trace cache fields here and in the shadow bitmap, canvas and draw scope
 * cached in CommonUtils.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package reflect.types

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.node.nodeChainView
import graphics.black
import graphics.transparent
import graphics.white
import locals.read
import lazylist.visibleItems
import billing.client
import billing.formattedPrice
import runtime.block
import runtime.changedBoolean
import runtime.changedInt
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.intValue
import runtime.isSkipping
import activity.BackOwnerLookups
import androidx.compose.runtime.collection.MutableVector
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import backhandler.BackCallback
import backhandler.BackHandlerRestarter
import backhandler.BackLocals
import beyond.BeyondBoundsLocal
import beyond.BeyondBoundsScopeImpl
import beyond.Interval
import billing.BillingPrices
import border.BorderStroke
import brush.Brushes
import buttons.AppButtonRestarter
import buttons.ButtonContent
import buttons.ButtonStyle
import callbacks.ViewModelAction
import canvas.CanvasDrawScope
import canvas.DrawScopeFunctions
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.PurchasePackage
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import common.CommonUtils
import compat.ReceiverApi33
import compat.ReceiverLegacy
import connect.ConnectAction
import app.peach.ui.ConnectButtonContent
import connect.ConnectButtonRestarter
import dialogs.CallbackHolder
import dialogs.DialogContentLambda
import dialogs.DialogDisposer
import dialogs.DialogIds
import androidx.compose.ui.window.DialogProperties
import dialogs.DialogRestarter
import dialogs.DialogWrapper
import dialogs.PopupOptions
import dialogs.Popups
import dialogs.SimpleStack
import direction.TextDirection
import draw.DrawCacheScope
import fields.FieldFunctions
import focus.FocusDirections
import focus.FocusManager
import focus.FocusRequester
import focus.FocusTargetNode
import fontres.ResourceFont
import fontres.FontLoader
import forms.FormDefaults
import forms.LogoHeaderRestarter
import forms.OutlinedInputRestarter
import forms.PasswordToggleContent
import geometry.Packing
import graphics.BitmapImage
import graphics.BlendColorFilter
import graphics.BlendFilterHelper
import graphics.Color
import graphics.ColorFunctions
import graphics.SolidColor
import groups.GroupHelpers
import helpers.ConstraintFactory
import helpers.Timeout
import insets.DecorFitting
import interaction.FocusInteractionCollector
import interaction.InteractionSource
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import java.util.UUID
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.ColumnScopeImpl
import layouts.RowLayout
import layouts.RowWeights
import layouts.Spacers
import lazylist.ListItemInfo
import lazylist.ListLayoutInfo
import locals.ModifierLocalReader
import material.ProgressIndicators
import material.Texts
import measure.BeyondBoundsKeys
import measure.LayoutFunctions
import nav.HomeNavOptions
import nav.NavigationActions
import nav.Routes
import navhost.BackStack
import navhost.BackStackLocal
import navhost.FocusRequesterLocal
import navhost.NavHostContent
import navhost.NavHostRestarter
import navhost.NavigatorConfig
import navhost.RouteChangeEffect
import node.DelegatableNodes
import node.DelegatingNode
import node.InnerCoordinator
import node.NodeSetters
import offset.Offsets
import painter.Painter
import payment.FocusFirstPlanEffect
import app.payment.LegalLinkAction
import payment.LoadPreferencesEffect
import payment.PlanCardContent
import payment.PlanCardRestarter
import platform.PlatformLocals
import platform.ViewSettings
import pointer.PointerNode
import resources.ResourceFunctions
import runtime.Composer
import runtime.ComposerConstants
import runtime.DisposableEffectImpl
import runtime.Effects
import runtime.IntState
import runtime.MutableState
import runtime.ProvidedValue
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import runtime.SnapshotMarkers
import screens.BackEnabledUpdater
import screens.DialogBody
import scroll.ScrollFunctions
import selection.HandleAnchor
import selection.HandleContent
import selection.HandleDrawer
import selection.HandleOffsetProvider
import selection.HandlePositionProvider
import selection.HandleRestarter
import selection.HandleSizes
import selection.ImeActionCallback
import selection.OffsetProvider
import selection.SelectionHandleRestarter
import selection.SimpleLayoutRestarter
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyKey
import shapes.Shapes
import streams.InputStreamSource
import streams.StreamConstants
import textinput.BackCallbackEffect
import textinput.BackPolicy
import textinput.ComposableRestarter
import textinput.FocusRequesters
import textinput.KeyboardCallbacks
import textinput.KeyboardSettings
import textinput.ScreenFactory
import textinput.TextRounding
import theme.AppColors
import theme.AppTypography
import ui.compose.Dimens
import transform.PasswordTransformation
import transform.VisualTransformation
import transform.VisualTransformations
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierNode
import unit.ConstraintsFunctions
import unit.Density
import unit.IntOffsets
import unit.LayoutDirection
import widgets.Widgets

/** Static helpers and composables shared across the app. */
abstract class ComposeUtils {

    companion object {

        /**
         * Tag value read once by reflection from Trace.TRACE_TAG_APP and then passed to
         * isTagEnabled; it stays 0 until isTraceEnabled first takes its reflective path.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached reflective handle to Trace.isTagEnabled(long). While it is null, each
         * isTraceEnabled call first tries the public Trace.isEnabled(); once it is set, that call
         * is skipped and reflection is used directly.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var thread: Thread? = null

        /** Converts a reflected type to a Java [Type]. */
        @JvmStatic
        fun toJavaType(type: KType): Type {
            // A classifier that is not a KClass, such as a type parameter, has no Java class to
            // map to, so the call throws rather than picking one.
            val classifier = type.classifier()
            if (classifier !is KClass<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val rawClass: Class<*> = CommonUtils.javaClassOf(classifier)
            var result: Type = rawClass
            val arguments = type.arguments()
            // With no type arguments the raw class is the answer as it stands, e.g. a plain String
            // type maps to String.class.
            if (!arguments.isEmpty()) {
                // Primitive arrays such as IntArray keep their class even if arguments are
                // present, since their element type is fixed; only object arrays use the argument.
                if (rawClass.isArray) {
                    if (!rawClass.componentType.isPrimitive) {
                        // singleOrNull is null both for an empty argument list and for two or more
                        // arguments, so a kotlin.Array type with zero or several arguments is
                        // rejected here.
                        if (arguments.singleOrNull() == null) {
                            throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                        }
                        // A generic element type makes a generic array type; otherwise the array class stays.
                        result = arrayJavaType(rawClass, arguments.single())
                    }
                } else {
                    // Any other generic class becomes a ParameterizedType whose owner chain and
                    // argument types are built by resolveParameterizedType.
                    result = resolveParameterizedType(rawClass, arguments)
                }
            }
            return result
        }

        /** Reads a semantics property, or null when it is not set. */
        @JvmStatic
        fun getFromMap(config: SemanticsConfiguration, key: SemanticsPropertyKey): Any? {
            // Whatever props.get returns for key is handed back unchanged, with null standing for
            // a property that is not set.
            val value = config.props.get(key)
            return if (value == null) null else value
        }

        @JvmStatic
        fun getAndroidId(context: Context): String {
            // Reads the per-device ANDROID_ID string from secure settings through the context's
            // content resolver; PaymentScreen sends this value in its login request after a
            // purchase.
            return Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
        }

        /** Whether app tracing is enabled, falling back to reflection on older platforms. */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // The first try covers platforms where Trace.isEnabled exists. On older ones that call
            // raises NoSuchMethodError or NoClassDefFoundError, which is swallowed so control
            // falls through to the reflective path below.
            try {
                // Once the reflective method has been cached, the public call is not attempted
                // again and every later call goes straight to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }

            var enabled: Boolean
            try {
                // The tag field and the method are looked up together on the first reflective call
                // and reused afterwards, so the lookup cost is paid once.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java
                        .getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // The method is static, so it is invoked with a null receiver and the cached tag;
                // the boxed result is cast to Boolean.
                enabled = isTagEnabledMethod!!
                    .invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception raised inside isTagEnabled itself arrives wrapped in
                // InvocationTargetException; it is unwrapped and rethrown as-is when it is a
                // RuntimeException, otherwise wrapped in a new RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Any other reflection failure, such as a missing field or method, is logged at
                // verbose level and reported as tracing disabled rather than propagated.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        /** Interleaves the characters of two strings; the first may be one longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // lengthDiff must be 0 or 1, so first is never shorter than second and at most one
            // character longer; lengths 3 and 5, or 4 and 2, throw.
            val lengthDiff = first.length - second.length
            if (lengthDiff !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Capacity equals the final length, since every character of both inputs is copied
            // exactly once.
            val builder = StringBuilder(second.length + first.length)
            // The loop runs over first's indices and appends second's character at the same index
            // when one exists. Example: "abc" and "de" give "adbec"; "ab" and "cd" give "acbd";
            // two empty strings give "".
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
            // Both helpers receive the same context, receiver, filter, two null arguments and the
            // value 4; the only difference is which helper registers, chosen by whether the device
            // runs API 33 or later.
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverApi33.register(context, receiver, filter, null, null, 4)
            } else {
                ReceiverLegacy.register(context, receiver, filter, null, null, 4)
            }
        }

        @JvmStatic
        fun getResources2(composer: Composer): Resources {
            // The configuration local is read and its value dropped; reading it ties this call
            // site to configuration changes, so the Resources below are fetched again when the
            // configuration local changes.
            composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)
            return (composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context).resources
        }

        /**
         * Finds the nearest ancestor focus target and, unless it shares the same beyond-bounds
         * layout, runs [block] while the lazy list lays out items beyond its bounds in [direction].
         */
        @JvmStatic
        fun visitAncestors(target: FocusTargetNode, direction: Int, block: (Any?) -> Any?): Any? {
            // The search starts from the node behind target and needs it attached, since a
            // detached node has no parent chain to walk.
            val self = target.node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // current is the modifier node being examined inside the present layout node; it
            // starts at the parent of target's own node, so target is never returned as its own
            // ancestor.
            var current: ModifierNode? = self.parent
            // The outer loop climbs layout nodes from target's layout node toward the root; within
            // each one, modifier nodes are scanned from current upward through parent links.
            var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(target)
            var layoutDirection = 1
            var result: Any? = null
            var found: ModifierNode? = null
            outer@ while (true) {
                // layoutDirection and result are reset on every outer pass; they only carry
                // meaning after the loop has ended.
                layoutDirection = 1
                result = null
                // Passing the root without a match leaves found null, so the shared-layout
                // comparison below is skipped.
                if (layoutNode == null) {
                    found = null
                    break
                }
                // The aggregate kind set lets a whole layout node be passed over when none of its
                // modifier nodes carries the 0x400 kind bit.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (current != null) {
                        // Only nodes whose own kindSet has bit 0x400 are examined further; the
                        // rest are skipped on the way up.
                        if ((current.kindSet and 0x400) != 0) {
                            found = current
                            var stack: MutableVector<ModifierNode>? = null
                            while (found != null) {
                                // The first FocusTargetNode reached, whether a chain node itself
                                // or one of its delegates, ends both loops with found pointing at
                                // it.
                                if (found is FocusTargetNode) {
                                    break@outer
                                }
                                // A delegating node with bit 0x400 is opened and its delegate
                                // chain scanned for nodes that also carry the bit. Delegates
                                // without it are ignored.
                                if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                    var delegate = found.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            // The first matching delegate is held in found. When a
                                            // second match turns up, the held one and every later
                                            // match are moved to stack instead.
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // nodes, so chains where each node has at most one
                                                    // matching delegate never allocate it.
                                                    stack = MutableVector<ModifierNode>(16)
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // count == 1 means found now holds the single matching
                                    // delegate, which the next iteration examines directly without
                                    // touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next pending node comes from
                                // DelegatableNodes.pop(stack); a null result ends this inner loop
                                // and the scan continues with current's parent.
                                found = DelegatableNodes.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // After the last modifier node of this layout node, the climb moves to the parent
                // layout node and restarts at the tail of its node chain.
                layoutNode = layoutNode.parent
                if (layoutNode != null) {
                    val nodes = layoutNode.nodes
                    if (nodes != null) {
                        current = nodes.tail
                        continue
                    }
                }
                // A parent without a node chain leaves current null, so nothing is scanned in it
                // and the next pass moves one layout node further up.
                current = null
            }
            // found is now either the nearest ancestor FocusTargetNode or null after running past
            // the root.
            val reader: ModifierLocalReader? = found as FocusTargetNode?
            if (reader != null) {
                val key = BeyondBoundsKeys.layoutKey
                // When the ancestor reads the same BeyondBoundsLocal as target, both sit inside
                // the same beyond-bounds layout, so null is returned without calling block.
                if ((reader.read(key) as BeyondBoundsLocal?) == (target.read(key) as BeyondBoundsLocal?)) {
                    return null
                }
            }
            // When target reads no BeyondBoundsLocal, block is never called and the result stays
            // null.
            val modifierLocal = target.read(BeyondBoundsKeys.layoutKey) as BeyondBoundsLocal?
            if (modifierLocal != null) {
                // The nested checks map the focus direction to a layout direction: a match for 5,
                // 6, 3 or 4 keeps that same number, a match for 1 gives 2, a match for 2 keeps the
                // initial 1, and any other direction throws. Example: a direction matching 6 fails
                // the 5 test, passes the 6 test and yields 6.
                var mapped = 5
                if (!FocusDirections.matches(direction, 5)) {
                    mapped = 6
                    if (!FocusDirections.matches(direction, 6)) {
                        mapped = 3
                        if (!FocusDirections.matches(direction, 3)) {
                            mapped = 4
                            if (!FocusDirections.matches(direction, 4)) {
                                if (FocusDirections.matches(direction, 1)) {
                                    layoutDirection = 2
                                } else if (!FocusDirections.matches(direction, 2)) {
                                    throw IllegalStateException("Unsupported direction for beyond bounds layout")
                                }
                            } else {
                                layoutDirection = mapped
                            }
                        } else {
                            layoutDirection = mapped
                        }
                    } else {
                        layoutDirection = mapped
                    }
                } else {
                    layoutDirection = mapped
                }
                val beyondState = modifierLocal.state
                // An empty list, or one with no visible items, skips the stepping loop and falls
                // through to a single block call with the empty scope.
                if ((beyondState.listState.layoutInfoState.value as ListLayoutInfo).totalItemsCount > 0) {
                    val listState = beyondState.listState
                    if (!((listState.layoutInfoState.value as ListLayoutInfo).visibleItems as Collection<*>).isEmpty()) {
                        val startIndex: Int
                        // Forward searches start from the last visible item's index; backward
                        // searches start from the index held by the list's scroll position.
                        if (modifierLocal.isForward(layoutDirection)) {
                            startIndex = (((listState.layoutInfoState.value as ListLayoutInfo).visibleItems as List<*>).last() as ListItemInfo).index
                        } else {
                            startIndex = (listState.scrollPosition.indexState as IntState).intValue()
                        }
                        // intervalRef is shared with every BeyondBoundsScopeImpl handed to block,
                        // so a scope always sees the interval that is current when it is used.
                        val intervalRef = Ref.ObjectRef<Interval>()
                        val info = modifierLocal.info
                        val initial = Interval(startIndex, startIndex)
                        val intervals = info.intervals
                        // The starting one-item interval is registered in info.intervals before
                        // any stepping and is then replaced step by step.
                        intervals.add(initial)
                        intervalRef.element = initial
                        // Stepping stops as soon as block returns non-null or hasMoreContent
                        // reports nothing further in this direction. Example: forward from index
                        // 7, the interval grows to [7,8], then [7,9] and so on, with block called
                        // after each step until one call yields a result.
                        while (result == null && modifierLocal.hasMoreContent(intervalRef.element, layoutDirection)) {
                            val currentInterval = intervalRef.element
                            var start = currentInterval.start
                            val forward = modifierLocal.isForward(layoutDirection)
                            var end = currentInterval.end
                            // Only one end moves per step: end grows by one going forward, start
                            // shrinks by one going backward.
                            if (forward) {
                                end++
                            } else {
                                start--
                            }
                            val next = Interval(start, end)
                            // The grown interval is added before the old one is removed, so
                            // info.intervals never lacks an entry for this search between the two
                            // calls.
                            intervals.add(next)
                            intervals.remove(intervalRef.element)
                            intervalRef.element = next
                            // remeasureNode.j() is called after each interval change and before
                            // block runs; the same call follows the final removal below.
                            val remeasureNode = listState.remeasureNode
                            if (remeasureNode != null) {
                                remeasureNode.j()
                            }
                            result = block(BeyondBoundsScopeImpl(modifierLocal, intervalRef, layoutDirection))
                        }
                        // The last interval is removed whether the loop ended with a result or ran
                        // out of content, and j() is called once more after that removal.
                        intervals.remove(intervalRef.element)
                        val remeasureNode = listState.remeasureNode
                        if (remeasureNode != null) {
                            remeasureNode.j()
                        }
                        // Returns block's last result, which is null when content ran out before
                        // block produced anything.
                        return result
                    }
                }
                // Reached for an empty list or no visible items: block still runs exactly once,
                // with BeyondBoundsLocal.emptyScope, and its result is returned.
                result = block(BeyondBoundsLocal.emptyScope)
            }
            return result
        }

        /** Sets or clears the stable/fullscreen layout flags (0x700) of the window's decor view. */
        @JvmStatic
        fun setSystemBarsLightMode(window: Window, lightMode: Boolean) {
            // From API 30 the decision is handed to DecorFitting with the same boolean, and the
            // flag word below is not touched.
            if (Build.VERSION.SDK_INT >= 30) {
                DecorFitting.setDecorFitsSystemWindows(window, lightMode)
            } else {
                @Suppress("DEPRECATION")
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                // Below API 30 the flag word is edited in place: lightMode true clears the 0x700
                // bits, false sets them, and all other bits are kept. Example: flags 0x704 become
                // 0x004 when cleared, and 0x004 becomes 0x704 when set.
                decorView.systemUiVisibility = if (lightMode) flags and 0x700.inv() else flags or 0x700
            }
        }

        @JvmStatic
        fun InputStream.wrapWithStreamReader(): InputStreamSource {
            val marker = StreamConstants.marker
            // Each call wraps the receiver stream in a new InputStreamSource with its own new
            // Timeout; no bytes are read here.
            return InputStreamSource(this, Timeout())
        }

        /** Labelled text field row with an optional password visibility toggle. */
        @JvmStatic
        fun OutlinedInputField(
            text: String?,
            value: String,
            onValueChange: (String) -> Unit,
            label: String?,
            modifier: Modifier?,
            focusRequester: FocusRequester?,
            imeAction: Int,
            keyboardType: Int,
            onImeAction: () -> Unit,
            isPassword: Boolean,
            passwordVisible: Boolean,
            onTogglePassword: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Restart group keyed by a fixed int; it is closed by endRestartGroup below on both
            // the skip path and the compose path.
            composer.startRestartGroup(-274392782)
            // Each parameter owns a three-bit slot in changed, starting at bit 1 for text (mask
            // 0xe). When the caller left a slot at zero, the argument is compared with the value
            // stored at the last composition: 4 means different, 2 means same. Slots the caller
            // already filled are kept.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            }
            // defaults carries one bit per parameter at the parameter's own position, so bit 4
            // (0x10) is modifier, bit 5 focusRequester, bit 6 imeAction. A defaulted parameter
            // gets 6 in its dirty slot, here 0x6000, and is not compared.
            val modifierDefault = defaults and 0x10
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            val focusDefault = defaults and 0x20
            if (focusDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changed(focusRequester)) 131072 else 65536)
            }
            val imeDefault = defaults and 0x40
            if (imeDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedInt(imeAction)) 1048576 else 524288)
            }
            // keyboardType and onImeAction have no default bit, so they are compared whenever the
            // caller left their slots empty.
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedInt(keyboardType)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onImeAction)) 67108864 else 33554432)
            }
            val passwordDefault = defaults and 0x200
            if (passwordDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isPassword)) 536870912 else 268435456)
            }
            val visibleDefault = defaults and 0x400
            // passwordVisible and onTogglePassword do not fit into the first word, so they use
            // dirty1 with the same three-bit layout starting at bit 1.
            var dirty1: Int
            if (visibleDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composer.changedBoolean(passwordVisible)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val toggleDefault = defaults and 0x800
            if (toggleDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTogglePassword)) 32 else 16)
            }
            // These hold the values actually used and later given to the restarter; they start as
            // the arguments and are only replaced when a default bit is set on the compose path.
            var resolvedImeAction = imeAction
            var resolvedIsPassword = isPassword
            var resolvedVisible = passwordVisible
            val resolvedModifier: Modifier?
            val resolvedFocusRequester: FocusRequester?
            val resolvedToggle: (() -> Unit)?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.isSkipping()) {
                // Reached when the masked dirty words equal 2 in every covered slot and the
                // composer can skip. The masks keep bit 0 and the low and high bits of each slot,
                // so a slot reads 2 both for "same" (2) and for a defaulted 6, but 0 for
                // "different" (4). On skip the previous output stays and the restarter gets the
                // original arguments.
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedFocusRequester = focusRequester
                resolvedToggle = onTogglePassword
            } else {
                val companion = ModifierCompanion.instance
                // Defaults are resolved only on the compose path: the Modifier companion, no focus
                // requester, imeAction 6, password off, password not visible, and
                // FormDefaults.noOpToggle for the toggle.
                resolvedModifier = if (modifierDefault != 0) companion else modifier
                resolvedFocusRequester = if (focusDefault != 0) null else focusRequester
                if (imeDefault != 0) {
                    resolvedImeAction = 6
                }
                if (passwordDefault != 0) {
                    resolvedIsPassword = false
                }
                if (visibleDefault != 0) {
                    resolvedVisible = false
                }
                resolvedToggle = if (toggleDefault != 0) FormDefaults.noOpToggle else onTogglePassword
                // The outer column places the label above the field row with 6 units between them,
                // start-aligned, and carries resolvedModifier.
                val columnSpacing = Arrangements.spacedBy(6f)
                // The group keys and the create-or-reuse sequence below must stay in this order;
                // reordering them changes which stored slots later compositions read back.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                // compoundKeyHash identifies this position in the composition; it is written to
                // the node only when inserting or when it differs from the remembered value, so
                // unchanged positions skip the write.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val factory = NodeSetters.constructor
                val columnMaterializer = LayoutFunctions.materializerOf(resolvedModifier)
                composer.startReusableNode()
                // A new layout node is created on first insertion; on recomposition the existing
                // node at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // Measure policy and composition locals are pushed to the node through
                // setNodeValue on every pass, so the node picks up new values without being
                // recreated.
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeFunctions.setNodeValue(composer, setLocals, columnLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    GroupHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
                val labelStyle = AppTypography.label
                val labelColor = AppColors.current().textSecondary
                val gutter = Dimens.gutter
                // The label uses the label style and secondary text color. Its flags pass text's
                // own dirty slot through (dirty and 0xe) and put 0x30 in the modifier slot, since
                // that modifier is built from constants.
                Texts.text(
                    text, androidx.compose.foundation.layout.b_2.j(companion, gutter, 0.0f, 0.0f, 14), labelColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    (dirty and 0xe) or 0x30, 1572864, 65528
                )
                val centerVertically = Alignments.centerVertically
                // The inner row holds the text field and, for passwords, the visibility toggle,
                // vertically centered with 4 units between them.
                val rowSpacing = Arrangements.spacedBy(4f)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterializer = LayoutFunctions.materializerOf(companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                RuntimeFunctions.setNodeValue(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    GroupHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Keyboard options combine the caller's keyboardType with the resolved IME action,
                // so a defaulted imeAction still arrives here as 6.
                val keyboardSettings = KeyboardSettings(keyboardType, resolvedImeAction, 19)
                composer.startReplaceableGroup(1157296644)
                // Both IME callbacks wrap onImeAction and are rebuilt only when onImeAction
                // changes; otherwise the remembered instances are reused, so the field receives
                // the same callback objects across recompositions. The second constructor
                // argument, 1 or 2, is what tells the two callbacks apart.
                val doneChanged = composer.changed(onImeAction)
                var doneCallback = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (doneChanged || doneCallback === empty) {
                    doneCallback = ImeActionCallback(onImeAction, 1)
                    composer.updateRememberedValue(doneCallback)
                }
                composer.end(false)
                val onDone = doneCallback as (Any?) -> Any?
                composer.startReplaceableGroup(1157296644)
                val nextChanged = composer.changed(onImeAction)
                var nextCallback = composer.rememberedValue()
                if (nextChanged || nextCallback === empty) {
                    nextCallback = ImeActionCallback(onImeAction, 2)
                    composer.updateRememberedValue(nextCallback)
                }
                composer.end(false)
                val onNext = nextCallback as (Any?) -> Any?
                val keyboardCallbacks = KeyboardCallbacks(onDone, onNext, 58)
                // The password mask applies only when isPassword is on and the password is hidden;
                // isPassword true with passwordVisible true shows plain text, and isPassword false
                // never masks.
                val transformation: VisualTransformation =
                    if (resolvedIsPassword && !resolvedVisible) PasswordTransformation() else VisualTransformations.none
                val fieldModifier = androidx.compose.foundation.layout.b_2.f(RowWeights.fill(), gutter)
                // Field flags are dirty's slots moved to the callee's argument order: shifting
                // right by 3 moves value and onValueChange (slots 1 and 2) into slots 0 and 1
                // (mask 0x7e) and focusRequester (slot 5) into slot 4 (mask 0xe000); label stays
                // in slot 3 (mask 0x1c00).
                val shifted = dirty shr 3
                FieldFunctions.outlinedField(
                    value, onValueChange, fieldModifier, label, resolvedFocusRequester, keyboardSettings,
                    keyboardCallbacks, transformation, null, null, false, composer,
                    (dirty and 0x1c00) or (shifted and 0x7e) or (shifted and 0xe000), 0, 1792
                )
                // The toggle group is opened whether or not the button is shown, so the slot
                // layout stays the same when isPassword flips between compositions.
                composer.startReplaceableGroup(1935503380)
                if (resolvedIsPassword) {
                    // The toggle's flags move onTogglePassword's dirty1 slot (bits 4-6) down into
                    // slot 0. Its content is built from resolvedVisible, so what the button shows
                    // follows the visibility flag.
                    Widgets.button(
                        resolvedToggle,
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.b_2.f(companion, gutter), Dimens.iconButtonSize
                        ),
                        null, 0L, 0L, 0L, 0L, 0L, 0.0f, null, false, null, null,
                        ComposableLambdas.create(composer, 399606847, PasswordToggleContent(resolvedVisible)),
                        composer, ((dirty1 shr 3) and 0xe) or 0x30, 3072, 8188
                    )
                }
                // These two endGroups calls and the end that follows close the row and the column
                // opened above, in reverse order of opening.
                GroupHelpers.endGroups(composer, false, false, true, false)
                GroupHelpers.endGroups(composer, false, false, true, false)
                composer.end(false)
            }
            // endRestartGroup returns null when nothing read inside can trigger a restart;
            // otherwise the restarter is stored so the runtime can re-run this function with the
            // resolved arguments and the original changed and defaults words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OutlinedInputRestarter(
                    text, value, onValueChange, label, resolvedModifier, resolvedFocusRequester,
                    resolvedImeAction, keyboardType, onImeAction, resolvedIsPassword, resolvedVisible,
                    resolvedToggle, changed, changed1, defaults
                )
            }
        }

        /** Screen frame with a gradient logo panel, a scrollable form column and optional overlays. */
        @JvmStatic
        fun LogoHeader(
            title: String,
            showBack: Boolean,
            actionLabel: String?,
            actionEnabled: Boolean,
            onAction: (() -> Unit)?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Same slot protocol as OutlinedInputField: title is slot 0, showBack 1, actionLabel
            // 2, actionEnabled 3, onAction 4, content 5, with default bits 8 for actionEnabled and
            // 0x10 for onAction.
            composer.startRestartGroup(673894750)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showBack)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 256 else 128)
            }
            // A defaulted actionEnabled gets 0xc00 (6 in slot 3) and is not compared.
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(actionEnabled)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var resolvedAction = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
            }
            // content's slot is compared by instance; dirtyAll is the final word used for skipping
            // and for every flag passed to children below.
            val dirtyAll =
                if ((0x70000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 131072 else 65536) else dirty
            var resolvedEnabled = actionEnabled
            // 0x5b6db covers the six slots; 74898 (0x12492) has 2 in each, so the body is skipped
            // only when all six read as same or defaulted and skipping is allowed.
            if ((0x5b6db and dirtyAll) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A defaulted actionEnabled resolves to false, so the dialog below appears only
                // when the caller passes true.
                if (enabledDefault != 0) {
                    resolvedEnabled = false
                }
                // Both a defaulted onAction and an explicit null fall back to
                // FormDefaults.noOpBack, so the dialog below always gets a non-null dismiss
                // action.
                val action = if (actionDefault != 0 || resolvedAction == null) FormDefaults.noOpBack else resolvedAction
                val companion = ModifierCompanion.instance
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The outermost box fills the screen with the theme background and layers the
                // two-pane row and the optional progress indicator; the dialog host is emitted
                // after the box is closed.
                val screenModifier = androidx.compose.foundation.a_2.b(
                    fillMaxSize, AppColors.current().background, ColorFunctions.rectangleShape
                )
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val factory = NodeSetters.constructor
                val boxMaterializer = LayoutFunctions.materializerOf(screenModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, boxPolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeFunctions.setNodeValue(composer, setLocals, boxLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    GroupHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, boxMaterializer, SkippableUpdater(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterializer = LayoutFunctions.materializerOf(fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                RuntimeFunctions.setNodeValue(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    GroupHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)
                // The left pane is built from the value 380f together with full height and painted
                // with a two-color radial gradient centered at (60, 60) with radius 1400.
                val logoWidth = androidx.compose.foundation.layout.c_2.i(companion, 380f)
                val fillMaxHeight = androidx.compose.foundation.layout.c_2.b
                val logoPanel = logoWidth.then(fillMaxHeight)
                val startColor = ColorFunctions.color(4293828406L)
                val endColor = ColorFunctions.color(4293872682L)
                val gradientColors = listOf(Color(startColor), Color(endColor))
                val panelModifier = androidx.compose.foundation.a_2.a(
                    logoPanel, Brushes.radialGradient(gradientColors, Packing.packFloats(60.0f, 60.0f), 1400.0f)
                )
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                composer.startReplaceableGroup(-483455358)
                val panelPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val panelKeyHash = composer.compoundKeyHash
                val panelLocals = composer.currentCompositionLocalMap()
                val panelMaterializer = LayoutFunctions.materializerOf(panelModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, panelPolicy)
                RuntimeFunctions.setNodeValue(composer, setLocals, panelLocals)
                if (composer.inserting || composer.rememberedValue() != panelKeyHash) {
                    GroupHelpers.applyKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, panelMaterializer, SkippableUpdater(composer), composer, 2058660585)
                Widgets.image(
                    ResourceFunctions.painterResource(2131231142, composer), null,
                    androidx.compose.foundation.layout.c_2.h(companion, 82f, 120f), null, null, 0.0f, null,
                    composer, 440, 120
                )
                val headlineStyle = AppTypography.headline
                val white = Color.white
                Texts.text(
                    "Harbor Tunnel", androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 20f, 0.0f, 13), white,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer,
                    438, 1572864, 65528
                )
                // These four ends close, in reverse, the pane's content group, its node and its
                // two replaceable groups, returning to the row.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                // The form pane takes the remaining row width through RowWeights.fill(), full
                // height, and scrolls vertically with a remembered scroll state, so a tall form
                // can be scrolled within the pane.
                val formModifier = androidx.compose.foundation.layout.b_2.g(
                    ScrollFunctions.verticalScroll(
                        RowWeights.fill().then(fillMaxHeight), ScrollFunctions.rememberScrollState(composer)
                    ),
                    32f, 24f
                )
                composer.startReplaceableGroup(-483455358)
                val formPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val formKeyHash = composer.compoundKeyHash
                val formLocals = composer.currentCompositionLocalMap()
                val formMaterializer = LayoutFunctions.materializerOf(formModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, formPolicy)
                RuntimeFunctions.setNodeValue(composer, setLocals, formLocals)
                if (composer.inserting || composer.rememberedValue() != formKeyHash) {
                    GroupHelpers.applyKeyHash(formKeyHash, composer, formKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, formMaterializer, SkippableUpdater(composer), composer, 2058660585)
                // The fields column is built from 372f and spaces its children 14 units apart,
                // start-aligned.
                val fieldsWidth = androidx.compose.foundation.layout.c_2.i(companion, 372f)
                val fieldsSpacing = Arrangements.spacedBy(14f)
                composer.startReplaceableGroup(-483455358)
                val fieldsPolicy = ColumnLayout.measurePolicy(fieldsSpacing, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val fieldsKeyHash = composer.compoundKeyHash
                val fieldsLocals = composer.currentCompositionLocalMap()
                val fieldsMaterializer = LayoutFunctions.materializerOf(fieldsWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, fieldsPolicy)
                RuntimeFunctions.setNodeValue(composer, setLocals, fieldsLocals)
                if (composer.inserting || composer.rememberedValue() != fieldsKeyHash) {
                    GroupHelpers.applyKeyHash(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, fieldsMaterializer, SkippableUpdater(composer), composer, 2058660585)
                val columnScope = ColumnScopeImpl.instance
                val gutter = Dimens.gutter
                // The header title receives title's own dirty slot (dirtyAll and 0xe), so it can
                // skip while the title is unchanged.
                CommonUtils.headerTitle(
                    title, androidx.compose.foundation.layout.b_2.j(companion, gutter, 0.0f, 4f, 6), composer,
                    (dirtyAll and 0xe) or 0x30, 0
                )
                // dirtyAll shr 12 serves two calls. Its 0x70 bits are content's slot 5 moved into
                // slot 1 for the content call, where slot 0 is the column scope marked 6. Its 0xe
                // bits are onAction's slot 4 moved into slot 0 for the dialog call below.
                val shifted = dirtyAll shr 12
                content.invoke(columnScope, composer, (shifted and 0x70) or 6)
                composer.startReplaceableGroup(-388582490)
                // The message line appears only for a non-null, non-blank actionLabel, so "  "
                // shows nothing; its flags move actionLabel's slot 2 into slot 0.
                if (actionLabel != null && !actionLabel.isBlank()) {
                    val bodyStyle = AppTypography.body
                    val messageColor = AppColors.current().message
                    Texts.text(
                        actionLabel, androidx.compose.foundation.layout.b_2.j(companion, gutter, 0.0f, 0.0f, 14),
                        messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, ((dirtyAll shr 6) and 0xe) or 0x30, 1572864, 65528
                    )
                }
                GroupHelpers.endGroups(composer, false, false, true, false)
                GroupHelpers.endGroups(composer, false, false, true, false)
                GroupHelpers.endGroups(composer, false, false, true, false)
                composer.end(false)
                // The indicator group is opened regardless of showBack, keeping the slot layout
                // stable when it toggles; with showBack true a circular progress indicator is
                // drawn centered in the box.
                composer.startReplaceableGroup(1487463375)
                if (showBack) {
                    ProgressIndicators.circular(
                        boxScope.a(androidx.compose.foundation.layout.c_2.i(companion, 40f), Alignments.center),
                        AppColors.current().accent, 0.0f, AppColors.current().outline, 0, composer, 0, 20
                    )
                }
                GroupHelpers.endGroups(composer, false, false, true, false)
                composer.end(false)
                // With the action enabled, a dialog is hosted whose dismiss request is the
                // resolved action; its body, DialogBody, also gets the action and dirtyAll.
                if (resolvedEnabled) {
                    ComposeViewHost(
                        action, null, ComposableLambdas.create(composer, 517512300, DialogBody(action, dirtyAll, 2)),
                        composer, (shifted and 0xe) or 0x180, 2
                    )
                }
                // The resolved action, not the raw argument, goes to the restarter, so a restart
                // after a defaulted or null onAction passes noOpBack explicitly.
                resolvedAction = action
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LogoHeaderRestarter(
                    title, showBack, actionLabel, resolvedEnabled, resolvedAction, content, changed, defaults
                )
            }
        }

        /** BackHandler and AppButton for the merged `() -> Any?` actions (callbacks.ScreenAction, ViewModelAction). */
        @JvmStatic @JvmName("BackHandlerAny")
        fun BackHandler(isEnabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) =
            BackHandler(isEnabled, UnitAction(onBack), composer, changed)

        /**
         * Both () -> Any? and () -> Unit erase to the same JVM function type, so these overloads
         * need distinct JVM names; each wraps its action in UnitAction and forwards to the
         * Unit-typed version with the same flags.
         */
        @JvmStatic @JvmName("AppButtonAny")
        fun AppButton(
            text: String, onClick: () -> Any?, modifier: Modifier, style: ButtonStyle?, icon: Painter?, iconTint: Color?,
            enabled: Boolean, interactionSource: InteractionSource?, composer: Composer, changed: Int, defaults: Int,
        ) = AppButton(text, UnitAction(onClick), modifier, style, icon, iconTint, enabled, interactionSource, composer, changed, defaults)

        /** Registers a back-press callback with the nearest dispatcher while composed. */
        @JvmStatic
        fun BackHandler(isEnabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
            // This function uses slot masks 6 and 0x30, and skips only when (dirtyAll and 0x13) ==
            // 18, meaning both slot bits read "same" (2 and 16) and bit 0 is clear.
            composer.startRestartGroup(-361453782)
            val dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(isEnabled)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // onBack is held in an updated state, so the remembered callback always calls the
                // latest onBack without being recreated when the lambda changes.
                val currentOnBack = RuntimeFunctions.rememberUpdatedState(onBack, composer)
                composer.startReplaceableGroup(-971159753)
                var storedCallback = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // The BackCallback is created once per call site with the first composition's
                // enabled flag; later changes of isEnabled reach it through the updater below.
                if (storedCallback === empty) {
                    storedCallback = BackCallback(isEnabled, currentOnBack)
                    composer.updateRememberedValue(storedCallback)
                }
                val backCallback = storedCallback as BackCallback
                composer.end(false)
                composer.startReplaceableGroup(-971159481)
                // The updater is rebuilt when the callback or isEnabled changes, and sideEffect
                // runs it after every successful composition, keeping the callback's enabled state
                // in step with isEnabled.
                val enabledChanged = composer.changed(backCallback) or composer.changedBoolean(isEnabled)
                var storedUpdater = composer.rememberedValue()
                if (enabledChanged || storedUpdater === empty) {
                    storedUpdater = BackEnabledUpdater(backCallback, isEnabled, 2)
                    composer.updateRememberedValue(storedUpdater)
                }
                val updateEnabled = storedUpdater as () -> Unit
                composer.end(false)
                Effects.sideEffect(updateEnabled, composer)
                val ownerLocal = BackLocals.ownerLocal
                composer.startReplaceableGroup(-2068013981)
                // The dispatcher owner is looked up in three steps, stopping at the first hit: the
                // composition local, then the view tree walked with BackOwnerLookups.parentOf and
                // ownerOf, then the context wrapper chain.
                var owner = composer.consume(ownerLocal) as OnBackPressedDispatcherOwner?
                composer.startReplaceableGroup(1680121597)
                if (owner == null) {
                    val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
                    owner = generateSequence(view, BackOwnerLookups.parentOf)
                        .mapNotNull(BackOwnerLookups.ownerOf)
                        .firstOrNull() as OnBackPressedDispatcherOwner?
                }
                composer.end(false)
                if (owner == null) {
                    var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                    while (true) {
                        // ContextWrappers that are not owners are unwrapped through baseContext;
                        // the first wrapper that is an owner is used, and reaching a context that
                        // is not a ContextWrapper yields null.
                        if (context is ContextWrapper) {
                            if (context !is OnBackPressedDispatcherOwner) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as OnBackPressedDispatcherOwner?
                        break
                    }
                }
                composer.end(false)
                // With no owner from any of the three sources, composition fails here, before any
                // callback is registered.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                // Dispatcher and lifecycle owner are the keys for both effects below; a change in
                // either replaces the registration.
                val dispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner =
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                // The registration effect is rebuilt when the dispatcher, lifecycle owner or
                // callback changes; BackCallbackEffect receives all three, plus the value 9.
                composer.startReplaceableGroup(-971159120)
                val effectChanged =
                    composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(backCallback)
                var storedEffect = composer.rememberedValue()
                if (effectChanged || storedEffect === empty) {
                    storedEffect = BackCallbackEffect(dispatcher, lifecycleOwner, backCallback, 9)
                    composer.updateRememberedValue(storedEffect)
                }
                val effect = storedEffect as (Any?) -> Any?
                composer.end(false)
                composer.startReplaceableGroup(1429097729)
                // The disposable effect is replaced only when the dispatcher or lifecycle owner
                // changes; the new DisposableEffectImpl runs the effect prepared in the previous
                // step.
                composer.startReplaceableGroup(511388516)
                val lifecycleChanged = composer.changed(lifecycleOwner)
                val keysChanged = composer.changed(dispatcher) or lifecycleChanged
                val storedDisposable = composer.rememberedValue()
                if (keysChanged || storedDisposable === empty) {
                    composer.updateRememberedValue(DisposableEffectImpl(effect))
                }
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestarter(isEnabled, onBack, changed, 0)
            }
        }

        /**
         * Wraps color in a SolidColor brush; used for outline and ghost button borders and for the
         * selected plan card.
         */
        @JvmStatic
        fun createBorderStroke(width: Float, color: Long): BorderStroke {
            return BorderStroke(width, SolidColor(color))
        }

        /** Shows [content] in a dialog window that is dismissed through [onDismissRequest]. */
        @JvmStatic
        fun ComposeViewHost(
            onDismissRequest: () -> Unit,
            properties: DialogProperties?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Slots: onDismissRequest 0, properties 1 (default bit 2), content 2. Skipping uses
            // mask 0x2db against 146 (0x92), i.e. 2 in each of the three slots.
            composer.startRestartGroup(-2032877254)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            val propertiesDefault = defaults and 2
            var resolvedProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            if ((dirtyAll and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (propertiesDefault != 0) {
                    // A defaulted properties argument becomes a new DialogProperties() on every
                    // composition that is not skipped.
                    resolvedProperties = DialogProperties()
                }
                val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
                val density = composer.consume(PlatformLocals.density) as Density
                val layoutDirection = composer.consume(PlatformLocals.layoutDirection) as LayoutDirection
                // The parent composition context and an updated-state holder for content are
                // remembered, so the dialog's own composition is parented here and renders
                // whatever content was passed last.
                val parentContext = RuntimeFunctions.rememberCompositionContext(composer)
                val currentContent = RuntimeFunctions.rememberUpdatedState(content, composer)
                // The dialog id comes from CommonUtils.rememberSaveable with no keys and
                // DialogIds.newId as the factory, and is cast to UUID.
                val dialogId = CommonUtils.rememberSaveable(arrayOf<Any?>(), null, DialogIds.newId, composer, 6) as UUID
                composer.startReplaceableGroup(511388516)
                // The DialogWrapper is recreated only when the host view or density changes; new
                // dismiss callbacks, properties or layout direction reach the existing wrapper
                // through the side effect at the end.
                val keysChanged = composer.changed(view) or composer.changed(density)
                var stored = composer.rememberedValue()
                if (keysChanged || stored === ComposerConstants.empty) {
                    val wrapper = DialogWrapper(onDismissRequest, resolvedProperties, view, layoutDirection, density, dialogId)
                    val contentLambda = DialogContentLambda(currentContent, 1)
                    val composable = ComposableLambda(contentLambda, true, 488261145)
                    val layout = wrapper.layout
                    // The parent context and content must be set before createComposition; the
                    // check right before it throws when the layout has neither a parent context
                    // nor a window.
                    layout.setParentCompositionContext(parentContext)
                    layout.contentState.value = composable
                    layout.shouldCreateComposition = true
                    if (layout.parentContext == null && !layout.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    layout.createComposition()
                    composer.updateRememberedValue(wrapper)
                    stored = wrapper
                }
                composer.end(false)
                val dialog = stored as DialogWrapper
                // The disposable effect is keyed on the wrapper instance, so DialogDisposer runs
                // when this host leaves the composition or a new wrapper replaces the old one.
                Effects.disposableEffect(dialog, DialogDisposer(dialog, 0), composer)
                // CallbackHolder runs after every composition with the latest dismiss callback,
                // resolved properties and layout direction, updating the live wrapper.
                Effects.sideEffect(CallbackHolder(dialog, onDismissRequest, resolvedProperties, layoutDirection, 0), composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestarter(onDismissRequest, resolvedProperties, content, changed, defaults)
            }
        }

        /** Popup anchored by [anchor] at the position given by [offsetProvider]. */
        @JvmStatic
        fun AnchoredPopup(
            offsetProvider: OffsetProvider,
            anchor: HandleAnchor,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Slots offsetProvider 0, anchor 1 and content 2 are each compared unless the caller
            // filled them.
            composer.startRestartGroup(345017889)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(offsetProvider)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(anchor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x2db against 146 requires all three slots to read 2 before skipping.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val shifted = dirty shl 3
                composer.startReplaceableGroup(511388516)
                // The position provider is rebuilt only when the anchor or the offset provider
                // changes, and reused otherwise.
                val keysChanged = composer.changed(anchor) or composer.changed(offsetProvider)
                var provider = composer.rememberedValue()
                if (keysChanged || provider === ComposerConstants.empty) {
                    provider = HandlePositionProvider(anchor, offsetProvider)
                    composer.updateRememberedValue(provider)
                }
                composer.end(false)
                // dirty shl 3 moves content's slot 2 (0x380) into slot 3 (0x1c00), its position in
                // the popup call; 0x180 marks the options slot, built from constants.
                Popups.popup(
                    provider as HandlePositionProvider, null, PopupOptions(true, 15), content, composer,
                    (shifted and 0x1c00) or 0x180
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The same restarter class serves PaymentScreen, which passes 6 as its last
                // argument where this passes 1.
                scope.block = ComposableRestarter(offsetProvider, anchor, content, changed, 1)
            }
        }

        /** Hosts the screen for route [key], providing its focus requester and back stack. */
        @JvmStatic
        fun SelectField(
            key: String,
            navigator: NavigatorConfig,
            screens: ScreenFactory,
            backPolicy: BackPolicy,
            modifier: Modifier,
            transitions: (Any?, Any?) -> Any?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Seven slots, key through content, are compared; skipping needs each to read 2 under
            // mask 0x2db6db (599186 = 0x92492).
            composer.startRestartGroup(-504361213)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(key)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(navigator)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(screens)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(backPolicy)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(transitions)) 131072 else 65536)
            }
            val dirtyAll =
                if ((0x380000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty
            if ((0x2db6db and dirtyAll) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // isTopLevel feeds three places below: RouteChangeEffect, NavHostContent, and
                // whether the back handler is enabled.
                val isTopLevel = (Routes.topLevel as Iterable<*>).contains(key)
                composer.startReplaceableGroup(-492369756)
                val storedRequester = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // When nothing is stored, FocusRequesters.rememberRequester supplies the
                // requester; a stored value is used as is.
                val requester = if (storedRequester === empty) FocusRequesters.rememberRequester(composer) else storedRequester
                composer.end(false)
                val focusRequester = requester as FocusRequester
                val focusManager = composer.consume(PlatformLocals.focusManager) as FocusManager
                composer.startReplaceableGroup(-492369756)
                var storedNavigating = composer.rememberedValue()
                val policy = SnapshotMarkers.structuralPolicy
                if (storedNavigating === empty) {
                    // navigating starts false and lastFocus null; both go to NavHostContent,
                    // lastFocus also to RouteChangeEffect and navigating to the back callback.
                    storedNavigating = RuntimeFunctions.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedNavigating)
                }
                composer.end(false)
                val navigating = storedNavigating as MutableState
                composer.startReplaceableGroup(-492369756)
                var storedLastFocus = composer.rememberedValue()
                if (storedLastFocus === empty) {
                    storedLastFocus = RuntimeFunctions.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedLastFocus)
                }
                composer.end(false)
                val lastFocus = storedLastFocus as MutableState
                composer.startReplaceableGroup(-492369756)
                var storedBackStack = composer.rememberedValue()
                if (storedBackStack === empty) {
                    // One BackStack per call site, created on first composition and kept across
                    // recompositions.
                    storedBackStack = BackStack()
                    composer.updateRememberedValue(storedBackStack)
                }
                composer.end(false)
                val backStack = storedBackStack as BackStack
                val providers = arrayOfNulls<ProvidedValue>(2)
                // The route-change effect is keyed on key, so it is cancelled and relaunched
                // whenever the route changes.
                Effects.launchedEffect(composer, RouteChangeEffect(isTopLevel, key, focusManager, lastFocus, null), key)
                // Both locals are provided to the whole NavHostContent subtree, so screens below
                // read this requester and this back stack.
                providers[0] = FocusRequesterLocal.local.provides(focusRequester)
                providers[1] = BackStackLocal.local.provides(backStack)
                RuntimeFunctions.provideLocals(
                    providers,
                    ComposableLambdas.create(
                        composer, -1665219645,
                        NavHostContent(
                            modifier, isTopLevel, transitions, dirtyAll, key, navigator, focusRequester, navigating,
                            content, focusManager, screens, lastFocus
                        )
                    ),
                    composer, 56
                )
                // The back handler is enabled only on top-level routes; CallbackHolder gets the
                // back stack, requester, back policy and navigating flag.
                BackHandler(isTopLevel, CallbackHolder(backStack, focusRequester, backPolicy, navigating, 3), composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = NavHostRestarter(key, navigator, screens, backPolicy, modifier, transitions, content, changed)
            }
        }

        /** Themed button whose colors and border depend on [style]. */
        @JvmStatic
        fun AppButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            style: ButtonStyle?,
            icon: Painter?,
            iconTint: Color?,
            enabled: Boolean,
            interactionSource: InteractionSource?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Slots text 0 through interactionSource 7; default bits 8 style, 0x10 icon, 0x20
            // iconTint, 0x40 enabled. The icon slot is never compared: its default only sets
            // 0x2000.
            composer.startRestartGroup(-406347675)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val styleDefault = defaults and 8
            var resolvedStyle = style
            if (styleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(style)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            if (iconDefault != 0) {
                dirty = dirty or 0x2000
            }
            val tintDefault = defaults and 0x20
            var resolvedTint = iconTint
            if (tintDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(iconTint)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 1048576 else 524288)
            }
            // 0xc00000 always marks interactionSource's slot. Skipping also requires iconDefault
            // == 16, so a button given an explicit icon always recomposes; otherwise every slot
            // must read 2 under mask 0x16db6db (4793490 = 0x492492).
            val dirtyAll = dirty or 0xc00000
            var resolvedEnabled = enabled
            val resolvedSource: InteractionSource?
            val resolvedIcon: Painter?
            if (iconDefault == 16 && (dirtyAll and 0x16db6db) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedSource = interactionSource
                resolvedIcon = icon
            } else {
                // Defaults on the compose path: Primary style, no icon, no tint, enabled true.
                // PaymentScreen's defaults word 240 (0x10|0x20|0x40|0x80) makes its buttons
                // enabled even though it passes false for enabled.
                if (styleDefault != 0) {
                    resolvedStyle = ButtonStyle.Primary
                }
                resolvedIcon = if (iconDefault != 0) null else icon
                if (tintDefault != 0) {
                    resolvedTint = null
                }
                if (enabledDefault != 0) {
                    resolvedEnabled = true
                }
                // Elevation is the same for every style. The when below forces resolvedStyle
                // non-null, so passing null for style without its default bit fails there.
                val elevation = Dimens.buttonElevation
                val containerColor: Long
                val focusedContentColor: Long
                val focusedContainerColor: Long
                val pressedContainerColor: Long
                val contentColor: Long
                val border: BorderStroke?
                when (resolvedStyle!!) {
                    // Each style sets five colors and an optional border: Primary uses the accent
                    // with white text and no border; Outline a surface with accent text and a
                    // 1-unit accent border; Ghost a surface that turns surfaceFocused on focus,
                    // secondary text that turns primary, and a 1-unit outline border; Link a
                    // transparent container, link-colored text, no border.
                    ButtonStyle.Primary -> {
                        containerColor = AppColors.current().accent
                        focusedContainerColor = AppColors.current().accent
                        pressedContainerColor = AppColors.current().accentPressed
                        contentColor = Color.white
                        focusedContentColor = contentColor
                        border = null
                    }
                    ButtonStyle.Outline -> {
                        containerColor = AppColors.current().surface
                        focusedContainerColor = AppColors.current().surface
                        pressedContainerColor = AppColors.current().surfacePressed
                        contentColor = AppColors.current().accent
                        focusedContentColor = AppColors.current().accent
                        border = createBorderStroke(1f, AppColors.current().accent)
                    }
                    ButtonStyle.Ghost -> {
                        containerColor = AppColors.current().surface
                        focusedContainerColor = AppColors.current().surfaceFocused
                        pressedContainerColor = AppColors.current().outline
                        contentColor = AppColors.current().textSecondary
                        focusedContentColor = AppColors.current().textPrimary
                        border = createBorderStroke(1f, AppColors.current().outline)
                    }
                    ButtonStyle.Link -> {
                        containerColor = Color.transparent
                        focusedContainerColor = AppColors.current().surfaceFocused
                        pressedContainerColor = AppColors.current().outline
                        contentColor = AppColors.current().link
                        focusedContentColor = AppColors.current().link
                        border = null
                    }
                }
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, Dimens.buttonHeight)
                // The content lambda is created on each compose pass, capturing the resolved icon
                // and tint, the text, the normal content color and dirtyAll.
                val buttonContent = ComposableLambdas.create(
                    composer, -359089907, ButtonContent(resolvedIcon, resolvedTint, text, contentColor, dirtyAll)
                )
                // (dirtyAll shr 3) and 0xe moves onClick from slot 1 into the button's slot 0. In
                // the second word, dirtyAll shr 18 brings enabled (slot 6) to slot 0 and
                // interactionSource (slot 7) to slot 1.
                val shifted = dirtyAll shr 18
                Widgets.button(
                    onClick, buttonModifier, null, containerColor, focusedContainerColor, pressedContainerColor,
                    contentColor, focusedContentColor, elevation, border, resolvedEnabled, null, null, buttonContent,
                    composer, ((dirtyAll shr 3) and 0xe) or 0x6000000, (shifted and 0xe) or 0xc00 or (shifted and 0x70),
                    4100
                )
                // After composing, interactionSource is handed to the restarter as null; the skip
                // path keeps the caller's source.
                resolvedSource = null
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppButtonRestarter(
                    text, onClick, modifier, resolvedStyle, resolvedIcon, resolvedTint, resolvedEnabled,
                    resolvedSource, changed, defaults
                )
            }
        }

        /** Selectable card showing a purchase plan and its price. */
        @JvmStatic
        fun PlanCard(
            plan: PurchasePackage,
            price: String,
            isSelected: Boolean,
            onClick: CallbackHolder,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // Unlike most composables here, no argument is compared and the body is never skipped;
            // it re-emits on every call or restart.
            composer.startRestartGroup(70821621)
            val paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, Dimens.gutter)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val factory = NodeSetters.constructor
            val materializer = LayoutFunctions.materializerOf(paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setNodeValue(composer, NodeSetters.setMeasurePolicy, boxPolicy)
            RuntimeFunctions.setNodeValue(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // The border appears only when selected (1.5 units, accent color). (changed shr 9) and
            // 0xe carries the caller's onClick slot (slot 3) into the button's slot 0; the content
            // lambda gets price, changed, plan and the selection flag.
            Widgets.button(
                onClick, androidx.compose.foundation.layout.c_2.i(ModifierCompanion.instance, 220f),
                Shapes.rounded(Dimens.cardCorner), 0L, AppColors.current().surface, AppColors.current().surfacePressed,
                0L, 0L, 2f, if (isSelected) createBorderStroke(1.5f, AppColors.current().accent) else null, false,
                null, null, ComposableLambdas.create(composer, 728521815, PlanCardContent(price, changed, plan, isSelected)),
                composer, ((changed shr 9) and 0xe) or 0x6000030, 3072, 7368
            )
            // These four ends close, in reverse, the content group, the reusable node and the two
            // replaceable groups opened for the box.
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlanCardRestarter(plan, price, isSelected, onClick, modifier, changed)
            }
        }

        /** Round connect button; its content reflects the two state flags. */
        @JvmStatic
        fun ProgressIndicatorBox(
            visible: Boolean,
            fullSize: Boolean,
            onClick: ConnectAction,
            modifier: Modifier,
            size: Float,
            composer: Composer,
            changed: Int
        ) {
            // visible, fullSize, onClick and modifier are compared; size's slot is always set to
            // 0x6000 and never compared.
            composer.startRestartGroup(-911323015)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changedBoolean(visible)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(fullSize)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val dirtyAll =
                (if ((changed and 0x1c00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty) or 0x6000
            var resolvedSize = size
            // 0xb6db against 9362 (0x2492) requires 2 in each of the five slots before skipping.
            if ((0xb6db and dirtyAll) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // size is replaced by 230f whenever the body runs, so the restarter then gets
                // 230f; after a skip it gets the caller's size.
                resolvedSize = 230f
                val paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, Dimens.gutter)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val factory = NodeSetters.constructor
                val materializer = LayoutFunctions.materializerOf(paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                RuntimeFunctions.setNodeValue(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                // The button is circular with the background color, the outline color as its
                // pressed color, and elevation 4. Its content comes from
                // ConnectButtonContent(visible, fullSize), so the two flags change only what is
                // drawn inside; the flags move onClick's slot 2 to slot 0.
                Widgets.button(
                    onClick, androidx.compose.foundation.layout.c_2.g(ModifierCompanion.instance, resolvedSize),
                    Shapes.circle, AppColors.current().background, AppColors.current().background,
                    AppColors.current().outline, 0L, 0L, 4f, null, false, null, null,
                    ComposableLambdas.create(composer, 607124059, ConnectButtonContent(visible, fullSize)), composer,
                    ((dirtyAll shr 6) and 0xe) or 0x6000000, 3072, 7872
                )
                GroupHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ConnectButtonRestarter(visible, fullSize, onClick, modifier, resolvedSize, changed)
            }
        }

        /** The premium route: PaymentScreen beside the side rail, on the app's background (as the other rail routes). */
        @JvmStatic
        fun PaymentScreenRoute(
            paymentViewModel: PaymentViewModel, loginViewModel: LoginViewModel, navigationActions: NavigationActions,
            composer: androidx.compose.runtime.Composer, changed: Int
        ) = compose.composeIn(composer) {
            // The "purchase" route id, navigation actions and login view model go to RailScaffold;
            // PaymentScreen runs inside it with the current composer and the caller's changed
            // word.
            app.vpn.net.RailScaffold("purchase", navigationActions, loginViewModel) {
                PaymentScreen(paymentViewModel, loginViewModel, navigationActions, androidx.compose.runtime.currentComposer, changed)
            }
        }

        /** Premium upgrade screen: plan list, purchase handling and re-login after a purchase. */
        @JvmStatic
        fun PaymentScreen(
            paymentViewModel: PaymentViewModel,
            loginViewModel: LoginViewModel,
            navigationActions: NavigationActions,
            composer: Composer,
            changed: Int
        ) {
            // Like PlanCard, no argument is compared; the whole body, including the purchase and
            // login handling below, runs on every composition.
            composer.startRestartGroup(1423110241)
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            val noPackages = emptyList<Any?>()
            // Packages start as an empty list until the flow emits; that empty list drives the
            // loading caption and the focus effect's key.
            val packagesState = RuntimeFunctions.collectFlowAsState(paymentViewModel.packages, noPackages, null, composer, 2)
            val purchaseState = RuntimeFunctions.collectAsState(paymentViewModel.purchaseResult, composer)
            val loginState = RuntimeFunctions.collectAsState(loginViewModel.loginResult, composer)
            composer.startReplaceableGroup(-492369756)
            var storedPreferences = composer.rememberedValue()
            val empty = ComposerConstants.empty
            // Preferences start null and are filled by LoadPreferencesEffect; until then a
            // purchase success logs in with an empty user name and password.
            if (storedPreferences === empty) {
                storedPreferences = RuntimeFunctions.mutableStateOf(null, SnapshotMarkers.structuralPolicy)
                composer.updateRememberedValue(storedPreferences)
            }
            composer.end(false)
            val preferencesState = storedPreferences as MutableState
            composer.startReplaceableGroup(-492369756)
            val storedRequester = composer.rememberedValue()
            val requester = if (storedRequester === empty) FocusRequesters.rememberRequester(composer) else storedRequester
            composer.end(false)
            val focusRequester = requester as FocusRequester
            val navHandle = ResourceFunctions.rememberNavHandle(composer)
            // Keyed on Unit, so preferences load once while this screen stays in the composition,
            // not on each recomposition.
            Effects.launchedEffect(
                composer, LoadPreferencesEffect(paymentViewModel, context, preferencesState, packagesState, null), Unit
            )
            val hasPackages = !(packagesState.value as List<*>).isEmpty()
            composer.startReplaceableGroup(511388516)
            val keysChanged = composer.changed(packagesState) or composer.changed(focusRequester)
            var storedFocusEffect = composer.rememberedValue()
            // The focus effect is rebuilt when the packages state or requester changes and
            // launched keyed on hasPackages, so it runs again when the list turns from empty to
            // non-empty or back.
            if (keysChanged || storedFocusEffect === empty) {
                storedFocusEffect = FocusFirstPlanEffect(packagesState, focusRequester, null)
                composer.updateRememberedValue(storedFocusEffect)
            }
            composer.end(false)
            Effects.launchedEffect(composer, storedFocusEffect as (Any?, Any?) -> Any?, hasPackages)
            val purchaseResult = purchaseState.value as ApiResult<*>
            val purchaseFailed = purchaseResult is ApiResult.Error<*>
            val purchaseFlow = paymentViewModel.purchaseResultFlow
            // Results are consumed during composition: a failed purchase resets purchaseResultFlow
            // to None, so the same error is not handled again on the next pass.
            if (purchaseFailed) {
                purchaseFlow.value = ApiResult.None()
            } else if (purchaseResult is ApiResult.Success<*>) {
                // A successful purchase logs in again with the stored customer user name and
                // password (empty strings when absent) and this device's ANDROID_ID, then resets
                // the flow to None so the login is sent only once.
                val preferences = preferencesState.value as PeachPreferences?
                val customerUserName = preferences?.customerUserName
                val userName = if (customerUserName == null) "" else customerUserName
                val preferencesAgain = preferencesState.value as PeachPreferences?
                val storedPassword = preferencesAgain?.password
                val password = if (storedPassword == null) "" else storedPassword
                val androidId = getAndroidId(context)
                loginViewModel.login(LoginReq("2", "1", password, androidId, userName))
                purchaseFlow.value = ApiResult.None()
            }
            val loginResult = loginState.value as ApiResult<*>
            // Login results are consumed the same way: both outcomes reset the login state, and
            // success also navigates to "home" with HomeNavOptions.
            if (loginResult is ApiResult.Error<*>) {
                loginViewModel.resetLoginState()
            } else if (loginResult is ApiResult.Success<*>) {
                loginViewModel.resetLoginState()
                val navOptions = HomeNavOptions.instance
                navigationActions.navController.navigate("home", navOptions)
            }
            val companion = ModifierCompanion.instance
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val factory = NodeSetters.constructor
            val boxMaterializer = LayoutFunctions.materializerOf(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeFunctions.setNodeValue(composer, setLocals, boxLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                GroupHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, boxMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The content column fills the box with screen padding and stacks, top to bottom:
            // icon, headline, subtitle, plan row with the optional loading caption, and the link
            // row.
            val columnModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, Dimens.screenPaddingH, Dimens.screenPaddingV)
            val centerHorizontally = Alignments.centerHorizontally
            val top = Arrangements.top
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterializer = LayoutFunctions.materializerOf(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, columnPolicy)
            RuntimeFunctions.setNodeValue(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                GroupHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val iconPainter = ResourceFunctions.painterResource(2131230846, composer)
            val iconModifier = androidx.compose.foundation.layout.c_2.g(companion, 32f)
            val tint = AppColors.current().accent
            val filter: ColorFilter
            // From API 29 the blend helper builds the icon's filter; below that, the tint becomes
            // an ARGB int and blend mode 5 a PorterDuff mode. Either way the filter is wrapped in
            // BlendColorFilter with the same tint and mode.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = BlendFilterHelper.instance.create(tint, 5)
            } else {
                val argb = ColorFunctions.toArgb(tint)
                val mode = ColorFunctions.toPorterDuffMode(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            val colorFilter = BlendColorFilter(tint, 5, filter)
            val plansState = packagesState
            Widgets.image(iconPainter, null, iconModifier, null, null, 0.0f, colorFilter, composer, 440, 56)
            val headlineStyle = AppTypography.headline
            val headlineColor = AppColors.current().textPrimary
            Texts.text(
                "Upgrade to Premium", androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 6f, 0.0f, 13),
                headlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer,
                54, 1572864, 65528
            )
            val bodyStyle = AppTypography.body
            val mutedColor = AppColors.current().textMuted
            val sectionSpacing = 18f
            Texts.text(
                "Unlock every location on this TV and your other devices.",
                androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 4f, sectionSpacing, 5), mutedColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 1572864, 65528
            )
            composer.startReplaceableGroup(-647070303)
            val plansSpacing = Arrangements.spacedBy(12f)
            val topAlignment = Alignments.top
            composer.startReplaceableGroup(693286680)
            val plansPolicy = RowLayout.measurePolicy(plansSpacing, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val plansKeyHash = composer.compoundKeyHash
            val plansLocals = composer.currentCompositionLocalMap()
            val plansMaterializer = LayoutFunctions.materializerOf(companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setNodeValue(composer, setMeasurePolicy, plansPolicy)
            RuntimeFunctions.setNodeValue(composer, setLocals, plansLocals)
            if (composer.inserting || composer.rememberedValue() != plansKeyHash) {
                GroupHelpers.applyKeyHash(plansKeyHash, composer, plansKeyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, plansMaterializer, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(-647070100)
            // One card per package, in list order. A package whose skuIds equals "one_year_sub" is
            // shown selected and is the only kind given a modifier built from focusRequester.
            for (plan in plansState.value as List<PurchasePackage>) {
                val isYearly = plan.skuIds == "one_year_sub"
                val billingClient = BillingPrices.client
                // The price text comes from BillingPrices for the sku; when that is blank, "$" is
                // prefixed to plan.price, so a price of 9.99 shows as "$9.99".
                var price = BillingPrices.formattedPrice(plan.skuIds)
                if (price.isBlank()) {
                    price = "\$" + plan.price
                }
                // Each card's click holder receives the plan, context, payment view model and
                // preferences state.
                PlanCard(
                    plan, price, isYearly, CallbackHolder(plan, context, paymentViewModel, preferencesState, 2),
                    if (isYearly) androidx.compose.ui.focus.a_2.b(companion, focusRequester) else companion,
                    composer, 8
                )
            }
            GroupHelpers.endGroups(composer, false, false, true, false)
            composer.end(false)
            // With an empty list the plan row is still emitted, empty, and the loading caption is
            // shown below it.
            if ((plansState.value as List<*>).isEmpty()) {
                val captionStyle = AppTypography.caption
                Texts.text(
                    "Loading plans\u2026", null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 6, 1572864, 65530
                )
            }
            composer.end(false)
            val linksModifier = androidx.compose.foundation.layout.b_2.j(companion, 0.0f, sectionSpacing, 0.0f, 13)
            val startArrangement = Arrangements.start
            val linksSpacing = Arrangements.spacedBy(Dimens.linkSpacing)
            val centerVertically = Alignments.centerVertically
            composer.startReplaceableGroup(693286680)
            val linksPolicy = RowLayout.measurePolicy(linksSpacing, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val linksKeyHash = composer.compoundKeyHash
            val linksLocals = composer.currentCompositionLocalMap()
            val linksFactory = NodeSetters.constructor
            val linksMaterializer = LayoutFunctions.materializerOf(linksModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(linksFactory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setNodeValue(composer, NodeSetters.setMeasurePolicy, linksPolicy)
            RuntimeFunctions.setNodeValue(composer, NodeSetters.setLocals, linksLocals)
            val linksSetKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != linksKeyHash) {
                GroupHelpers.applyKeyHash(linksKeyHash, composer, linksKeyHash, linksSetKeyHash)
            }
            GroupHelpers.startContent(0, linksMaterializer, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(619995402)
            val ghost = ButtonStyle.Ghost
            val gutter = Dimens.gutter
            val restoreModifier = androidx.compose.foundation.layout.b_2.f(companion, gutter)
            // Flags 3462 are 6 + 0x180 + 0xc00: text, modifier and style slots are marked and only
            // onClick's slot is compared. Defaults 240 default the icon, tint, enabled and
            // interactionSource, so enabled resolves to true.
            AppButton(
                "Restore", ViewModelAction(25, paymentViewModel), restoreModifier, ghost, null, null, false, null,
                composer, 3462, 240
            )
            composer.end(false)
            val link = ButtonStyle.Link
            val termsModifier = androidx.compose.foundation.layout.b_2.f(companion, gutter)
            // Terms and privacy actions are LegalLinkAction with index 0 and 1, each rebuilt only
            // when navHandle changes.
            composer.startReplaceableGroup(1157296644)
            val termsChanged = composer.changed(navHandle)
            var termsAction = composer.rememberedValue()
            if (termsChanged || termsAction === empty) {
                termsAction = LegalLinkAction(navHandle, 0)
                composer.updateRememberedValue(termsAction)
            }
            composer.end(false)
            AppButton(
                "Terms and Conditions", termsAction as () -> Unit, termsModifier, link, null, null, false, null,
                composer, 3462, 240
            )
            val privacyModifier = androidx.compose.foundation.layout.b_2.f(companion, gutter)
            composer.startReplaceableGroup(1157296644)
            val privacyChanged = composer.changed(navHandle)
            var privacyAction = composer.rememberedValue()
            if (privacyChanged || privacyAction === empty) {
                privacyAction = LegalLinkAction(navHandle, 1)
                composer.updateRememberedValue(privacyAction)
            }
            composer.end(false)
            AppButton(
                "Privacy Policy", privacyAction as () -> Unit, privacyModifier, link, null, null, false, null,
                composer, 3462, 240
            )
            GroupHelpers.endGroups(composer, false, true, false, false)
            GroupHelpers.endGroups(composer, false, true, false, false)
            composer.startReplaceableGroup(-523989056)
            // The overlay indicator shows while a purchase is loading, right after a purchase
            // succeeded while the re-login is sent, or while login is loading.
            if (purchaseState.value as ApiResult<*> is ApiResult.Loading<*>
                || purchaseState.value as ApiResult<*> is ApiResult.Success<*>
                || loginState.value as ApiResult<*> is ApiResult.Loading<*>
            ) {
                ProgressIndicators.circular(
                    boxScope.a(androidx.compose.foundation.layout.c_2.i(companion, 40f), Alignments.center),
                    AppColors.current().accent, 0.0f, AppColors.current().outline, 0, composer, 0, 20
                )
            }
            GroupHelpers.endGroups(composer, false, false, true, false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestarter(paymentViewModel, loginViewModel, navigationActions, changed, 6)
            }
        }

        /** Selection handle popup; the anchor side follows text direction and handle crossing. */
        @JvmStatic
        fun AnchoredMenuButton(
            offsetProvider: HandleOffsetProvider,
            isStartHandle: Boolean,
            direction: TextDirection,
            handlesCrossed: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-626955031)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(offsetProvider)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(direction)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024)
            }
            val dirtyAll = if ((0xe000 and changed) == 0) dirty or (if (composer.changed(modifier)) 16384 else 8192) else dirty
            // All five slots are compared; 0xb6db against 9362 requires each to read 2 before
            // skipping.
            if ((0xb6db and dirtyAll) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // For the start handle pointsLeft is true for Ltr without crossing or Rtl with
                // crossing; for the end handle it is true except in those two cases. Example: end
                // handle, Ltr, not crossed gives false and anchor TopLeft. A direction other than
                // Ltr or Rtl gives false for the start handle and true for the end handle.
                var pointsLeft = false
                if (isStartHandle) {
                    if (direction == TextDirection.Ltr && !handlesCrossed || direction == TextDirection.Rtl && handlesCrossed) {
                        pointsLeft = true
                    }
                } else if ((direction != TextDirection.Ltr || handlesCrossed) && (direction != TextDirection.Rtl || !handlesCrossed)) {
                    pointsLeft = true
                }
                // pointsLeft selects TopRight, otherwise TopLeft; the same flag also goes to
                // HandleContent.
                val anchor = if (pointsLeft) HandleAnchor.TopRight else HandleAnchor.TopLeft
                val viewSettings = composer.consume(PlatformLocals.viewSettings) as ViewSettings
                // View settings from PlatformLocals go into the content; the flags pass
                // offsetProvider's slot through and mark the content slot with 0x180.
                AnchoredPopup(
                    offsetProvider, anchor,
                    ComposableLambdas.create(
                        composer, 1868300064, HandleContent(viewSettings, modifier, pointsLeft, offsetProvider, isStartHandle)
                    ),
                    composer, (dirtyAll and 0xe) or 0x180
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestarter(offsetProvider, isStartHandle, direction, handlesCrossed, modifier, changed)
            }
        }

        /** Fixed-size spacer that draws a selection handle. */
        @JvmStatic
        fun ClickableBox(modifier: Modifier, action: ViewModelAction, enabled: Boolean, composer: Composer, changed: Int) {
            // modifier, action and enabled are compared; mask 0x2db against 146 decides skipping.
            composer.startRestartGroup(2111672474)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.changedBoolean(enabled)) 256 else 128) else dirty
            if ((dirtyAll and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The spacer is built from HandleSizes width and height and a cached draw block
                // from HandleDrawer(action, enabled); it has no children, so all drawing comes
                // from that block.
                Spacers.spacer(
                    composer,
                    CommonUtils.drawWithCache(
                        androidx.compose.foundation.layout.c_2.h(modifier, HandleSizes.width, HandleSizes.height),
                        HandleDrawer(action, enabled)
                    )
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HandleRestarter(modifier, action, enabled, changed, 0)
            }
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(minWidth: Float, minHeight: Float): Long {
            // floatToRawIntBits keeps the exact bit pattern. The low half is masked with
            // 0xffffffffL because toLong sign-extends: for -2f (bits 0xC0000000) the high 32 bits
            // would otherwise be all ones and overwrite minWidth. Example: (1f, 2f) packs to
            // 0x3F80000040000000.
            val high = java.lang.Float.floatToRawIntBits(minWidth).toLong()
            val packed = (java.lang.Float.floatToRawIntBits(minHeight).toLong() and 0xffffffffL) or (high shl 32)
            val zero = IntOffsets.zero
            return packed
        }

        /** Lays [content] out in a simple stacking layout. */
        @JvmStatic
        fun CenteredContainer(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            // Slots modifier 0 and content 1; 0x5b against 18 requires both to read 2 before
            // skipping.
            composer.startRestartGroup(-1177876616)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Unlike the box, row and column emissions elsewhere, no replaceable group wraps
                // the policy, so the three ends below close the content group, the node and the
                // key-hash group.
                val policy = SimpleStack.policy
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val factory = NodeSetters.constructor
                val materializer = LayoutFunctions.materializerOf(modifier)
                // contentFlags keeps only content's slot: (dirty shr 3) and 0xe moves slot 1 into
                // bits 1-3, shl 9 places it under 0x1c00 and the other terms fall outside that
                // mask. Example: a "same" content slot (dirty bit 0x10) gives 2.
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeValue(composer, NodeSetters.setMeasurePolicy, policy)
                RuntimeFunctions.setNodeValue(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                // shr 9 and 0xe recovers content's slot, so content receives its own change state
                // as slot 0.
                content.invoke(composer, (contentFlags shr 9) and 0xe)
                composer.end(false)
                composer.end(true)
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SimpleLayoutRestarter(modifier, content, changed, 1)
            }
        }

        /** Builds a `_COROUTINE.<name>` stack frame from the first frame of [e], for stack trace recovery. */
        @JvmStatic
        fun createStackTraceElement(e: Exception, executionContextClassName: String): StackTraceElement {
            // Only the first frame is read, so an exception with an empty stack trace fails here.
            // Its file and line are copied; a name of "Dispatcher" gives class
            // "_COROUTINE.Dispatcher" and method "_".
            val anchor = e.stackTrace[0]
            return StackTraceElement(
                "_COROUTINE" + "." + executionContextClassName,
                "_",
                anchor.fileName,
                anchor.lineNumber
            )
        }

        /** Whether the window position [pointerId] lies inside the bounds of the attached [target]. */
        @JvmStatic
        fun isPointerInBounds(target: PointerNode, pointerId: Long): Boolean {
            // An unattached node, or one whose inner coordinator tail is not attached, never
            // counts as inside.
            val attached = (target as ModifierNode).node.isAttached
            var inside = false
            if (attached) {
                val coordinator = DelegatableNodes.requireLayoutNode(target).nodeChainView.innerCoordinator as InnerCoordinator
                if (coordinator.tail.isAttached) {
                    // measuredSize holds width in its high 32 bits and height in the low 32; with
                    // the window top-left they give all four edges, which count as inside. With
                    // left 10 and width 100, x from 10 through 110 passes.
                    val size = coordinator.measuredSize
                    val topLeft = LayoutFunctions.positionInWindow(coordinator)
                    val left = Offsets.x(topLeft)
                    val top = Offsets.y(topLeft)
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Offsets.x(pointerId)
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Offsets.y(pointerId)
                        if (top <= y && y <= bottom) {
                            inside = true
                        }
                    }
                }
            }
            return inside
        }

        /** Loads a resource font; a restricted context yields no typeface and fails. */
        @JvmStatic
        fun loadTypeface(familySpec: ResourceFont, context: Context): Typeface {
            val resId = familySpec.resId
            val cache = FontLoader.cache
            // A restricted context skips loading and the !! below then throws; a null from
            // FontLoader.loadFont fails the same way. Each load gets a fresh TypedValue.
            val typeface: Typeface?
            if (context.isRestricted) {
                typeface = null
            } else {
                typeface = FontLoader.loadFont(context, resId, TypedValue(), 0, null, false)
            }
            return typeface!!
        }

        /** Type name, with one "[]" per array dimension for array classes. */
        @JvmStatic
        fun typeToString(type: Type): String {
            val name: String
            if (type is Class<*>) {
                if (type.isArray) {
                    // The sequence starts at type itself and follows ComponentTypeFunction until
                    // it yields null; its last element supplies the base name and its length, type
                    // included, the number of "[]" suffixes.
                    val unwrap = generateSequence(type, ComponentTypeFunction.instance)
                    val builder = StringBuilder().append((unwrap.last() as Class<*>).name)
                    var count = 0
                    val iterator = unwrap.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        // The counter is checked on each step and the call throws
                        // ArithmeticException if it wraps negative past Int.MAX_VALUE.
                        if (++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    name = builder.append("[]".repeat(count)).toString()
                } else {
                    name = type.name
                }
            } else {
                // Types that are not classes, such as parameterized or generic array types, use
                // their own toString.
                name = type.toString()
            }
            return name
        }

        @JvmStatic
        fun haveSameClass(description: Any, expected: Any): Boolean {
            // Exact runtime class equality: an instance of a subclass never matches an instance of
            // its superclass.
            return description.javaClass == expected.javaClass
        }

        /** Remembers a boolean state kept up to date by collecting [interactionSource]. */
        @JvmStatic
        fun rememberBooleanState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState {
            // The outer group wraps two remembered slots, the state and the collector, which must
            // stay in this order.
            composer.startReplaceableGroup(-1692965168)
            composer.startReplaceableGroup(-492369756)
            var storedState = composer.rememberedValue()
            val empty = ComposerConstants.empty
            // The state starts false and survives recompositions at this call site.
            if (storedState === empty) {
                storedState = RuntimeFunctions.mutableStateOf(false, SnapshotMarkers.structuralPolicy)
                composer.updateRememberedValue(storedState)
            }
            composer.end(false)
            val state = storedState as MutableState
            composer.startReplaceableGroup(727844388)
            val keysChanged = composer.changed(interactionSource) or composer.changed(state)
            var storedEffect = composer.rememberedValue()
            // The collector is rebuilt when the source or state changes and launched keyed on
            // interactionSource, so a new source cancels collection of the old one and starts the
            // new.
            if (keysChanged || storedEffect === empty) {
                storedEffect = FocusInteractionCollector(interactionSource, state, null)
                composer.updateRememberedValue(storedEffect)
            }
            val effect = storedEffect as (Any?, Any?) -> Any?
            composer.end(false)
            Effects.launchedEffect(composer, effect, interactionSource)
            composer.end(false)
            // The same MutableState instance is returned on every composition; the collector
            // writes into it.
            return state
        }

        /**
         * Draws a black rounded shadow mask of radius [r] into a cached bitmap of side 2*ceil(r),
         * reallocating the bitmap only when the cached one is too small.
         */
        @JvmStatic
        fun createShadowBitmap(drawScope: DrawCacheScope, r: Float): BitmapImage {
            // side is twice the rounded-up radius: r = 4.3 gives ceil 5 and side 10; r = 0 gives
            // 0.
            val side = Math.ceil(r.toDouble()).toFloat().toInt() * 2
            var bitmap = CommonUtils.shadowBitmap
            var canvas = CommonUtils.shadowCanvas
            var canvasScope = CommonUtils.shadowDrawScope
            // The bitmap, canvas and draw scope are cached in CommonUtils and shared by every
            // call. A new bitmap and canvas replace them only when none exist or side exceeds the
            // cached width or height, so a larger cached bitmap is reused for a smaller radius.
            if (bitmap == null || canvas == null || side > bitmap.bitmap.width || side > bitmap.bitmap.height) {
                bitmap = ColorFunctions.createBitmap(side, side, 1)
                CommonUtils.shadowBitmap = bitmap
                canvas = ColorFunctions.canvasFor(bitmap)
                CommonUtils.shadowCanvas = canvas
            }
            if (canvasScope == null) {
                canvasScope = CanvasDrawScope()
                CommonUtils.shadowDrawScope = canvasScope
            }
            val layoutDirection = drawScope.cacheParams.layoutDirection
            val androidBitmap = bitmap.bitmap
            // The draw size is the cached bitmap's full size, not side by side, so the returned
            // bitmap can be larger than 2*ceil(r).
            val bitmapSize = FieldFunctions.packSize(androidBitmap.width.toFloat(), androidBitmap.height.toFloat())
            val params = canvasScope.drawParams
            // The shared scope's density, direction, canvas and size are saved, pointed at this
            // drawScope and the cached canvas, and restored at the end, leaving the scope as it
            // was found.
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = drawScope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = bitmapSize
            // save and restore bracket three draws: Color.black over the scope's full size, then
            // an r-by-r rectangle at the origin and a circle of radius r centered at (r, r), both
            // with ColorFunctions.color(4278190080L) and flag 120.
            canvas.save()
            DrawScopeFunctions.drawRect(canvasScope, Color.black, 0L, canvasScope.size(), 58)
            DrawScopeFunctions.drawRect(
                canvasScope, ColorFunctions.color(4278190080L), Offsets.zero, FieldFunctions.packSize(r, r), 120
            )
            DrawScopeFunctions.drawCircle(canvasScope, ColorFunctions.color(4278190080L), r, Packing.packFloats(r, r), 120)
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            // Returns the shared cached bitmap itself, which a later call draws over again.
            return bitmap
        }

        /**
         * Builds a parameterized type for [type] with the owner chain of its declaring classes:
         * no owner for top-level classes, the raw declaring class for static nested classes.
         */
        @JvmStatic
        fun resolveParameterizedType(type: Class<*>, typeArguments: List<*>): ParameterizedTypeImpl {
            // Top-level classes get no owner; each argument projection becomes a Java type through
            // argumentJavaType.
            val declaringClass = type.declaringClass
            if (declaringClass == null) {
                val resolved = ArrayList<Type>(typeArguments.size)
                val iterator = typeArguments.iterator()
                while (iterator.hasNext()) {
                    resolved.add(argumentJavaType(iterator.next() as KTypeProjection))
                }
                return ParameterizedTypeImpl(type, null, resolved)
            }
            // A static nested class takes its raw declaring class as owner, and all arguments
            // belong to the class itself.
            if (java.lang.reflect.Modifier.isStatic(type.modifiers)) {
                val resolved = ArrayList<Type>(typeArguments.size)
                val iterator = typeArguments.iterator()
                while (iterator.hasNext()) {
                    resolved.add(argumentJavaType(iterator.next() as KTypeProjection))
                }
                return ParameterizedTypeImpl(type, declaringClass, resolved)
            }
            // For an inner class, typeArguments lists its own arguments first and the enclosing
            // classes' after them. Example: Inner with one type parameter inside Outer<T>, with
            // arguments [String, Int]: Inner gets String and the recursive call builds Outer with
            // [Int] as owner.
            val length = type.typeParameters.size
            val owner = resolveParameterizedType(declaringClass, typeArguments.subList(length, typeArguments.size))
            val ownArguments = typeArguments.subList(0, length)
            val resolved = ArrayList<Type>(ownArguments.size)
            val iterator = ownArguments.iterator()
            while (iterator.hasNext()) {
                resolved.add(argumentJavaType(iterator.next() as KTypeProjection))
            }
            return ParameterizedTypeImpl(type, owner, resolved)
        }

        @JvmStatic
        fun intEquals(value: Int, other: Int): Boolean = value == other

        /** Text layout constraints: width bounded only when soft-wrapping or ellipsizing. */
        @JvmStatic
        fun computeConstraints(dimension: Long, isInner: Boolean, type: Int, pos: Float): Long {
            // Width stays unbounded (Int.MAX_VALUE) unless isInner is set or the overflow type
            // matches 2, and the incoming constraints also have a bounded width.
            val maxWidth: Int
            if (!isInner && !Widgets.overflowMatches(type, 2) || !ConstraintsFunctions.hasBoundedWidth(dimension)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsFunctions.maxWidth(dimension)
            }
            // With differing min and max widths, TextRounding.ceilToInt(pos) is coerced into
            // [minWidth, maxWidth], so min 0 and max 300 turn a rounded 412 into 300; equal bounds
            // use maxWidth directly. maxHeight passes through, and constraintsOf also gets 5.
            return Packing.constraintsOf(
                if (ConstraintsFunctions.minWidth(dimension) != maxWidth) {
                    ResourceFunctions.coerceIn(TextRounding.ceilToInt(pos), ConstraintsFunctions.minWidth(dimension), maxWidth)
                } else {
                    maxWidth
                },
                ConstraintsFunctions.maxHeight(dimension),
                5
            )
        }

        /** Constraints with the height capped by how many bits the clamped width leaves. */
        @JvmStatic
        fun computeMaxSize(width: Int, height: Int): Long {
            // Width is clamped to 262142 and the height cap tightens as width grows: 262142 below
            // 8191, 65534 below 32767, 32766 below 65535, otherwise 8190. Example: width 10000
            // with height 100000 gives 65534; width 300000 is clamped and height capped at 8190.
            val minWidth = Math.min(width, 262142)
            return ConstraintFactory.create(
                minWidth,
                if (minWidth < 8191) Math.min(height, 262142)
                else if (minWidth < 32767) Math.min(height, 65534)
                else if (minWidth < 65535) Math.min(height, 32766)
                else Math.min(height, 8190)
            )
        }
    }
}
