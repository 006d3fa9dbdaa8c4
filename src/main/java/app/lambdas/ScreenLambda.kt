/*
 * Implements many two-argument callbacks in one class, chosen by kind. Some kinds are composable
 * bodies that either skip or emit a flag, an icon, a report-ID column, or a row with a QR image
 * and text. The others are snapshot handlers for a Recomposer and for a channel, a saver check, a
 * modifier-materializing fold step, an exit-transition predicate, alignment helpers and a grid
 * span call. Composable kinds read the Composer from p1 and change flags from p2. Each start call
 * there is closed by an end call in reverse order, so edits must keep those pairs balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import android.graphics.Bitmap
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.valtavo.peach.MainActivity
import app.settings.SettingItem
import app.theme.appTheme
import com.valtavo.peach.api.SpeedTestReportResponse as SpeedTestReport
import theme.AppTypography
import theme.SpeedTestStyles
import theme.ThemeColors
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.model.ParentRecyclerModel
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.Channel

/**
 * Stores a captured value in a field and dispatches logic based on [kind].
 */
class ScreenLambda(
    private val kind: Int,
    private val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Makes a kind 6 saver callback around a save function whose result is checked and copied in
     * that branch.
     */
    constructor(save: Function2<Any?, Any?, Any?>) : this(6, save)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the change flags masked with 0xb equal 2 and the composer allows
                // skipping; otherwise the body runs. The same test guards every composable kind
                // below.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group must be closed before returning so the composer's group stack
                    // stays balanced.
                    composer.startReplaceableGroup(1275643845)
                    onEvent(captured as Modifier, composer, 0)
                    composer.endReplaceableGroup()
                }
                Unit
            }

            1 -> {
                // p1 is unused; only the drag offset in p2 is forwarded to the observer.
                val dragAmount = p2 as Offset
                (captured as DragObserver).onDrag(dragAmount)
                Unit
            }

            // Snapshot apply handler: p1 is the set of changed state objects, and p2 is unused.
            3 -> {
                val changed = p1 as Set<Any>
                val recomposer = captured as Recomposer
                // Invalidations are recorded under stateLock and only while the recomposer state
                // is Idle or later; before that, the changes are dropped and nothing is resumed.
                val continuation = synchronized(recomposer.stateLock) {
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        // An IdentityArraySet is walked through its backing array by index,
                        // reading only the first size slots; other sets are iterated with the same
                        // filter.
                        if (changed is IdentityArraySet<*>) {
                            val values = changed.values
                            val size = changed.size
                            for (index in 0 until size) {
                                val state = values[index]
                                // A state is kept unless it is a StateObjectImpl reporting no read
                                // in composition; objects of any other type are always kept.
                                if (state !is StateObjectImpl || state.isReadIn(ReaderKind.Composition)) {
                                    recomposer.snapshotInvalidations.add(state)
                                }
                            }
                        } else {
                            for (state in changed) {
                                if (state is StateObjectImpl && !state.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                recomposer.snapshotInvalidations.add(state)
                            }
                        }
                        // deriveStateLocked yields the continuation to wake, or null, while the
                        // lock is still held.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                // Resumed after leaving the synchronized block, so the waiting coroutine is not
                // woken while stateLock is held.
                continuation?.resume(Unit)
                Unit
            }

            4 -> {
                val changed = p1 as Set<Any>
                // Sends only when at least one object is not a StateObjectImpl or was read by a
                // snapshot flow, so an empty set sends nothing. trySend does not suspend and its
                // result is ignored, so a full or closed channel drops the set.
                if (changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    (captured as Channel<Set<Any>>).trySend(changed)
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                // Wraps the activity's content in appTheme; the composable lambda is created with
                // tracking on and passed with change flags 6.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    appTheme(
                        composableLambda(composer, -890429037, true, MainActivityContent(captured as MainActivity)),
                        composer,
                        6
                    )
                }
                Unit
            }

            6 -> {
                // p1 is the holder whose registry vets items; p2 goes straight to the save
                // function.
                val holder = p1 as SaveableHolder
                val list = (captured as Function2<Any?, Any?, List<Any?>>).invoke(holder, p2)
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    // Null items skip the check, and a missing registry accepts everything; an
                    // item the registry rejects throws IllegalArgumentException.
                    if (item != null) {
                        val registry = holder.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // A result of [] returns null, while [1, null] with 1 accepted returns a new
                // ArrayList holding both items.
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            // Fold step: p1 is the modifier built so far and p2 is the next element.
            8 -> {
                val accumulated = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // A ComposedModifier is replaced by its factory's output, built on an empty
                // Modifier with this composer and then materialized, so composed modifiers inside
                // that output are expanded too.
                if (element is ComposedModifier) {
                    val factory = element.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                // then keeps the accumulated chain first, so element order matches the original
                // modifier.
                accumulated.then(element)
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 9, 10 and 11 differ only in the captured type the country code is read
                    // from; the remaining flagIcon arguments are null or zero.
                    flagIcon((captured as IpBundle).countryCode, null, 0f, 0f, composer, 0)
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    flagIcon((captured as ParentRecyclerModel).countryCode, null, 0f, 0f, composer, 0)
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    flagIcon((captured as ChildRecyclerModel).countryCode, null, 0f, 0f, composer, 0)
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is drawn 20 dp square and tinted onSurface through SrcIn, which
                    // keeps the icon's alpha shape and replaces its colors.
                    val painter = painterResource((captured as SettingItem).iconRes, composer)
                    val modifier = Modifier.size(20.dp)
                    val tint = ThemeColors.current().onSurface
                    Image(
                        painter, null, modifier, null, null, 0f,
                        BlendModeColorFilter(tint, BlendMode.SrcIn), composer, 440, 56
                    )
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Stacks a caption label, the report id and a footnote with 4 dp between them,
                    // aligned to the start.
                    val verticalArrangement = Arrangement.spacedBy(4.dp)
                    // Column layout node
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // A new layout node is created while the composer is inserting; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is pushed to the node only when inserting or when it
                    // differs from the remembered one, so an unchanged hash is not reapplied.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is applied through the materializer after the node's measure
                    // policy and locals are set.
                    materializer.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val captionStyle = AppTypography.caption
                    Text(
                        "Report ID", null, ThemeColors.current().onSurfaceVariant, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 1572864, 65530
                    )
                    val reportId = (captured as SpeedTestReport).id
                    val reportIdStyle = SpeedTestStyles.reportId
                    val reportIdColor = ThemeColors.current().onSurface
                    // The id carries a test tag so tests can find it, and it uses onSurface while
                    // the surrounding labels use onSurfaceVariant.
                    Text(
                        reportId, modifier.testTag("speedtest_report_id"), reportIdColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, reportIdStyle, composer, 48, 1572864, 65528
                    )
                    val footnoteStyle = AppTypography.footnote
                    Text(
                        "Quote this ID when you contact support.", null, ThemeColors.current().onSurfaceVariant,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnoteStyle, composer,
                        6, 1572864, 65530
                    )
                    // Closes the content group, the node, then the two outer groups, reversing
                    // their opening order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Lays out a row, spaced 16 dp and vertically centered, holding the QR image
                    // and a column of label and value texts.
                    val verticalAlignment = Alignment.CenterVertically
                    val rowArrangement = Arrangement.spacedBy(16.dp)
                    // Row layout node holding the QR code and the text column
                    composer.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val rowPolicy = rowMeasurePolicy(rowArrangement, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val rowMaterializer = modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setCompositeKeyHash)
                    }
                    rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val qrImage = (captured as Bitmap).asImageBitmap()
                    val contentScale = ContentScale.Fit
                    // The QR image is 140 dp, clipped to 8 dp corners over a white background,
                    // then padded by 6 dp and scaled with Fit to keep its aspect ratio.
                    val qrModifier = Modifier
                        .size(140.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White, RectangleShape)
                    val spacing = 6.dp
                    Image(
                        qrImage, "QR code for https://app.example/tv",
                        qrModifier.padding(spacing), contentScale, composer, 24584, 232
                    )
                    // The text column uses the same 6 dp as its gap, and reuses the row's node
                    // constructor and setters.
                    val columnArrangement = Arrangement.spacedBy(spacing)
                    // Column layout node
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterializer = modifierMaterializerOf(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setCompositeKeyHash)
                    }
                    columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val labelStyle = AppTypography.label
                    Text(
                        "Address", null, ThemeColors.current().onSurfaceVariant, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 1572864, 65530
                    )
                    // Shows the address without its scheme prefix.
                    val address = "https://app.example/tv".removePrefix("https://")
                    val valueStyle = AppTypography.body
                    Text(
                        address, null, ThemeColors.current().onSurface, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, valueStyle, composer, 0, 1572864, 65530
                    )
                    Text(
                        "Downloader code", null, ThemeColors.current().onSurfaceVariant, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 1572864, 65530
                    )
                    Text(
                        "0000000", null, ThemeColors.current().onSurface, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, valueStyle, composer, 0, 1572864, 65530
                    )
                    // The first four calls close the inner column and the next four close the row,
                    // each in reverse of its opening order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }

            15 -> {
                // Hosts the captured content, passing 8 as the first argument along with the
                // composer.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposeContentHost).content(8, composer)
                }
                Unit
            }

            16 -> {
                val current = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // True only when both states are PostExit and the exit transition does not hold;
                // any other pair gives false.
                current == postExit && target == postExit && !(captured as ExitTransition).data.hold
            }

            17 -> {
                // Returns the vertical offset of a zero-height item in a space of p1 pixels:
                // Alignment.Top gives 0 and Alignment.Bottom gives the full value. p2 is unused.
                val value = (p1 as Number).toInt()
                (captured as Alignment.Vertical).align(0, value)
            }

            18 -> {
                // Returns the offset of a zero-size item in the given space; Alignment.Center in a
                // 100 by 60 space gives (50, 30).
                val space = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                (captured as Alignment).align(IntSize.Zero, space, layoutDirection)
            }

            else -> {
                // Every kind not matched above lands here, treating p1 as a grid span scope and
                // returning the captured function's GridItemSpan; p2 is unused.
                val scope = p1 as LazyGridItemSpanScope
                (captured as Function1<LazyGridItemSpanScope, GridItemSpan>).invoke(scope)
            }
        }
    }
}
