package app.helpers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Matrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import android.net.Uri
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.valtavo.peach.MainActivity
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.InstalledApp
import com.valtavo.peach.model.SignUpReq
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.AlreTiaViewModel
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import B.*
import C0.*
import H.*
import I0.*
import I1.*
import T.*
import X.*
import Y.*
import Z.*
import androidx.lifecycle.d
import androidx.lifecycle.e
import androidx.lifecycle.f
import c0.*
import h1.*
import m0.*
import s3.*
import t1.*
import u1.*
import w0.*
import U2.a
import U2.i

/**
 * Helpers used across the app: Compose focus and layout utilities, the sign-up and
 * split-tunnel screens, typeface file helpers, serializer lookups and coroutine creation.
 */
abstract class ComposeUtils {

    // Turns an activity result into the contract's output.
    abstract fun handleIntentResult(data: Intent?, resultCode: Int): Any?

    // Positions content of the given size for the layout direction.
    abstract fun align(size: Int, layoutDirection: LayoutDirection): Int

    // Builds the intent that launches the request.
    abstract fun createIntentFor(context: Context, input: Parcelable): Intent

    companion object {
        @JvmField
        var sharedComponent: o4.e_2? = null

        /**
         * A plain static flag that starts false. Nothing in this companion guards its reads or
         * writes, so any ordering between threads is up to the callers.
         */
        @JvmField
        var initialized: Boolean = false

        /**
         * Plain equality on two ints. describeMode uses it to test each mode constant in turn.
         */
        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Same comparison as intsEqual.
         */
        @JvmStatic
        fun valuesEqual(a: Int, b: Int): Boolean = a == b

        // Returns the focused node itself, or searches its children when the focus lies below it.
        @JvmStatic
        fun findActiveFocusNode(focusNode: X.w_2): X.w_2? {
            // Branches on the state returned by A0(). Active and Captured stop here with the node
            // itself, ActiveParent triggers the search below, and Inactive ends with null without
            // visiting anything.
            return when (focusNode.A0()) {
                X.u.Active, X.u.Captured -> focusNode
                X.u.ActiveParent -> {
                    // The search starts from focusNode.e. Unlike findActiveChild, which quietly
                    // returns null for a node whose q_3 is false, this path throws. A caller that
                    // can hold an unattached ActiveParent node must check first.
                    val node = focusNode.e
                    if (!node.q_3) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // Children are visited with an explicit work list built over a 16-slot array
                    // instead of recursion over siblings. Only nested X.w_2 matches recurse back
                    // into this method.
                    val stack = J.g_2(arrayOfNulls<T.k_2>(16))
                    // When node.j is null, o0.f_2.b is applied to the node itself. Otherwise its j
                    // link is the single starting entry.
                    val child = node.j
                    if (child == null) {
                        o0.f_2.b(stack, node)
                    } else {
                        stack.d(child)
                    }
                    // Each round takes the entry at index g - 1, the last one added, so the walk
                    // is depth-first.
                    while (stack.m()) {
                        var current: T.k_2? = stack.o(stack.g - 1) as T.k_2
                        // An entry whose h field lacks bit 0x400 is not scanned. o0.f_2.b is
                        // applied to it instead, and the loop moves to the next work item.
                        if ((current.h and 0x400) == 0) {
                            o0.f_2.b(stack, current)
                            continue
                        }
                        // Walks along the j links until the first entry whose g field has bit
                        // 0x400. The scan then runs from that entry, and the break after it ends
                        // the walk along this chain.
                        while (current != null) {
                            if ((current.g and 0x400) != 0) {
                                var branches: J.g_2<T.k_2?>? = null
                                while (current != null) {
                                    // A nested X.w_2 is searched by a recursive call. Its first
                                    // non-null answer is returned at once, so the deepest matching
                                    // node on the first matching branch wins.
                                    if (current is X.w_2) {
                                        val found = findActiveFocusNode(current)
                                        if (found != null) {
                                            return found
                                        }
                                    } else if ((current.g and 0x400) != 0 && current is o0.m_2) {
                                        // For an o0.m_2 entry, its delegates are listed from s_3
                                        // along the j links, and only those whose g has bit 0x400
                                        // are counted.
                                        var delegate = current.s_3
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.g and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (branches == null) {
                                                        // branches is only allocated once a second matching
                                                        // delegate shows up, with 16 starting slots. A
                                                        // single match never allocates it.
                                                        branches = J.g_2(arrayOfNulls<T.k_2>(16))
                                                    }
                                                    if (current != null) {
                                                        branches.d(current)
                                                        current = null
                                                    }
                                                    branches.d(delegate)
                                                }
                                            }
                                            delegate = delegate.j
                                        }
                                        if (count == 1) {
                                            // With exactly one matching delegate, current already
                                            // is that delegate, and continue re-examines it
                                            // directly without going through branches.
                                            continue
                                        }
                                    }
                                    // The next entry comes from o0.f_2.f(branches), which receives
                                    // null when nothing was collected. The inner loop stops when
                                    // that call yields null.
                                    current = o0.f_2.f(branches)
                                }
                                break
                            }
                            current = current.j
                        }
                    }
                    // ActiveParent with no match anywhere below gives null, the same answer as
                    // Inactive.
                    null
                }
                X.u.Inactive -> null
            }
        }

        @JvmStatic
        fun getLayoutBounds(focusNode: X.w_2): Y.d_2 {
            // A node whose l field is null gets Y.d_2.e. Otherwise the bounds come from
            // m0.W_2.g(coordinator).g(coordinator, false), so the coordinator is passed twice.
            val coordinator = focusNode.l
            return if (coordinator != null) m0.W_2.g(coordinator).g(coordinator, false) else Y.d_2.e
        }

        // Unwraps component holders until one provides the requested component.
        @JvmStatic
        fun <T> getComponent(holder: Any, type: Class<T>): T {
            // A holder that is s3.a_2 is returned cast to the requested type; otherwise s3.GeneratedComponentManager
            // holders are unwrapped through generatedComponent() until one is found.
            if (holder is s3.a_2) {
                return type.cast(holder)
            }
            if (holder !is s3.GeneratedComponentManager) {
                // The message names the holder's runtime class and both accepted types. It fires
                // at whatever nesting level the unwrapping reached.
                throw IllegalStateException(
                    "Given component holder " + holder.javaClass.toString() +
                        " does not implement " + s3.a_2::class.java.toString() + " or " + s3.GeneratedComponentManager::class.java.toString()
                )
            }
            // Recurses on generatedComponent(). Each nested holder must again be s3.a_2 or a
            // manager, and the chain ends only when an s3.a_2 is reached.
            return getComponent(holder.generatedComponent(), type)
        }

        // Searches the children of an attached node for one that holds or contains focus.
        @JvmStatic
        fun findActiveChild(focusNode: X.w_2): X.w_2? {
            val node = focusNode.e
            val attached = node.q_3
            // An unattached node yields null here rather than an exception, so callers may pass
            // nodes in any attachment state.
            if (!attached) {
                return null
            }
            if (!attached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // The same stack-driven, depth-first walk as findActiveFocusNode, with the same
            // 16-slot start and the same use of bit 0x400 in the h and g fields.
            val stack = J.g_2(arrayOfNulls<T.k_2>(16))
            val child = node.j
            if (child == null) {
                o0.f_2.b(stack, node)
            } else {
                stack.d(child)
            }
            while (stack.m()) {
                var current: T.k_2? = stack.o(stack.g - 1) as T.k_2
                if ((current.h and 0x400) == 0) {
                    o0.f_2.b(stack, current)
                    continue
                }
                while (current != null) {
                    if ((current.g and 0x400) != 0) {
                        var branches: J.g_2<T.k_2?>? = null
                        while (current != null) {
                            if (current is X.w_2) {
                                // Unlike findActiveFocusNode, a nested X.w_2 is returned as soon
                                // as its own e.q_3 is true and its state is Active, ActiveParent
                                // or Captured, without descending into it. An Inactive or
                                // unattached one is passed over.
                                if (current.e.q_3) {
                                    when (current.A0()) {
                                        X.u.Active, X.u.ActiveParent, X.u.Captured -> return current
                                        else -> {}
                                    }
                                }
                            } else if ((current.g and 0x400) != 0 && current is o0.m_2) {
                                // Delegate handling matches findActiveFocusNode. One matching
                                // delegate replaces current directly. Two or more are queued in
                                // branches, and current is cleared.
                                var delegate = current.s_3
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.g and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = J.g_2(arrayOfNulls<T.k_2>(16))
                                            }
                                            if (current != null) {
                                                branches.d(current)
                                                current = null
                                            }
                                            branches.d(delegate)
                                        }
                                    }
                                    delegate = delegate.j
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // After a non-matching X.w_2 or a delegate list that did not collapse
                            // to one entry, the next entry comes from o0.f_2.f(branches).
                            current = o0.f_2.f(branches)
                        }
                        break
                    }
                    current = current.j
                }
            }
            // Reached when the whole subtree held no attached child in a focused state.
            return null
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // A context without a cache directory gives null before any name is tried.
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids keep concurrent callers from colliding on names. For example,
            // pid 1234 and tid 5678 give '.font1234-5678-0', then '.font1234-5678-1', and so on.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Tries at most 100 suffixes, 0 through 99. createNewFile returns false for a name
            // that already exists, and the loop then tries the next suffix.
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile only succeeds when the file did not exist, so the returned
                    // file is new and empty. The caller owns it and must delete it.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Swallow and try next temp file name
                }
            }
            // Every name taken or failing with IOException leaves null, which callers must handle.
            return null
        }

        // Uses the bidi run direction when the offset shares its line with a neighbour, else the paragraph direction.
        @JvmStatic
        fun resolveTextDirection(layoutResult: w0.w_2, offset: Int): H0.f_2 {
            val layoutInput = layoutResult.a
            // Empty text skips the neighbour test and goes straight to the paragraph direction
            // from m(offset).
            if (layoutInput.a.e.length != 0) {
                val line = layoutResult.f(offset)
                // offset - 1 is only looked up when offset is not 0, and offset + 1 only when
                // offset is not the text length, so lookups stay within 0..length. Example: for
                // "abc" at offset 3, only f(2) is compared with f(3).
                if (offset != 0 && line == layoutResult.f(offset - 1) ||
                    offset != layoutInput.a.e.length && line == layoutResult.f(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            return layoutResult.m(offset)
        }

        @JvmStatic
        fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only an F3.c_2 continuation is asked for intercepted(). Any other continuation, or a
            // null intercepted() result, returns the argument unchanged.
            val continuationImpl = continuation as? F3.c_2
            if (continuationImpl != null) {
                val intercepted = continuationImpl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        @JvmStatic
        fun isNodePlaced(focusNode: X.w_2): Boolean {
            // True only when the whole chain exists and both checks pass. focusNode.l must be
            // non-null with a non-null m, that layout node's D() must be true, and C() must be
            // true on the layout node re-read through focusNode.l. Any missing link gives false.
            val coordinator = focusNode.l
            if (coordinator != null) {
                val layoutNode = coordinator.m
                if (layoutNode != null) {
                    if (layoutNode.D()) {
                        val currentCoordinator = focusNode.l
                        if (currentCoordinator != null) {
                            val currentLayoutNode = currentCoordinator.m
                            if (currentLayoutNode != null && currentLayoutNode.C()) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                // Opens the URI read-only through the content resolver. A null descriptor from the
                // resolver gives null without an exception.
                val fileDescriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                // use closes both the descriptor and the input stream on every exit, including the
                // return.
                fileDescriptor.use {
                    val fis = FileInputStream(fileDescriptor.fileDescriptor)
                    fis.use {
                        val fc = fis.channel
                        val size = fc.size()
                        // Maps the whole content, from 0 to the channel's size, read-only. A
                        // java.nio mapping stays valid after its channel is closed, so the buffer
                        // outlives the use blocks above.
                        return fc.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // An IOException while opening, sizing or mapping becomes null. Exceptions of
                // other types still propagate.
                return null
            }
        }

        @JvmStatic
        fun buildNavOptions(block: (t1.NavOptionsBuilder) -> Unit): t1.NavOptions {
            val builder = t1.NavOptionsBuilder()
            // The block runs before any field is read, so whatever it sets on the builder is what
            // the result holds.
            block.invoke(builder)
            val singleTop = builder.launchSingleTop
            val options = builder.builder
            val restoreState = builder.restoreState
            val popUpToRoute = builder.popUpToRoute
            // A popUpToRoute takes precedence and forces popUpToId to -1. Without a route, the
            // builder's popUpToId is copied and popUpToRoute is cleared, so only one of the two
            // targets is ever in effect.
            if (popUpToRoute != null) {
                val inclusive = builder.inclusive
                val saveState = builder.saveState
                options.popUpToRoute = popUpToRoute
                options.popUpToId = -1
                options.popUpToInclusive = inclusive
                options.popUpToSaveState = saveState
            } else {
                val popUpToId = builder.popUpToId
                val inclusive = builder.inclusive
                val saveState = builder.saveState
                options.popUpToId = popUpToId
                options.popUpToRoute = null
                options.popUpToInclusive = inclusive
                options.popUpToSaveState = saveState
            }
            // Values are read back from options rather than from the builder. Animations the block
            // set directly on builder.builder, through enterAnim and exitAnim, therefore reach the
            // result.
            val route = options.popUpToRoute
            val navOptions: t1.NavOptions
            if (route != null) {
                val inclusive = options.popUpToInclusive
                val saveState = options.popUpToSaveState
                val enterAnim = options.enterAnim
                val exitAnim = options.exitAnim
                // With a route, the id handed to t1.NavOptions is the hashCode of h0.c_2.I(route), and
                // the route itself is kept on routeToPopUpTo afterwards.
                val routeId = h0.c_2.I(route).hashCode()
                navOptions = t1.NavOptions(singleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim)
                // The route is attached after construction, because the constructor only takes the
                // derived integer id.
                navOptions.routeToPopUpTo = route
            } else {
                val popUpToId = options.popUpToId
                val inclusive = options.popUpToInclusive
                val saveState = options.popUpToSaveState
                val enterAnim = options.enterAnim
                val exitAnim = options.exitAnim
                // Without a route, the id copied earlier is passed as is; -1 stays -1 when nothing
                // was set.
                navOptions = t1.NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)
            }
            return navOptions
        }

        // Serializers for the built-in collection, map, pair, triple and array types.
        @JvmStatic
        fun serializerForClass(
            cls: KClass<Any>,
            serializers: ArrayList<KSerializer<Any?>>,
            block: () -> Any?
        ): KSerializer<*>? {
            var serializer: KSerializer<*>?
            if (cls == Collection::class || cls == List::class || cls == MutableList::class || cls == ArrayList::class) {
                // Every branch indexes serializers directly. The list must hold one entry for
                // collections and arrays, two for maps, entries and pairs, and three for triples,
                // or an IndexOutOfBoundsException is thrown.
                serializer = c4.collectionSerializer(serializers[0], 0)
            } else if (cls == HashSet::class) {
                // The trailing integer picks the variant passed to c4.collectionSerializer: 0 for
                // Collection, List, MutableList and ArrayList, 1 for HashSet, 2 for Set,
                // MutableSet and LinkedHashSet.
                serializer = c4.collectionSerializer(serializers[0], 1)
            } else if (cls == Set::class || cls == MutableSet::class || cls == LinkedHashSet::class) {
                serializer = c4.collectionSerializer(serializers[0], 2)
            } else if (cls == HashMap::class) {
                // HashMap uses map variant 1's sibling 0, and the other map types use 1.
                // serializers[0] is the key serializer and serializers[1] the value serializer.
                serializer = c4.mapSerializer(serializers[0], serializers[1], 0)
            } else if (cls == Map::class || cls == MutableMap::class || cls == LinkedHashMap::class) {
                serializer = c4.mapSerializer(serializers[0], serializers[1], 1)
            } else if (cls == Map.Entry::class) {
                val keySerializer = serializers[0]
                val valueSerializer = serializers[1]
                // Map.Entry and Pair share c4.keyValueSerializer and differ only by the trailing 0
                // or 1.
                serializer = c4.keyValueSerializer(keySerializer, valueSerializer, 0)
            } else if (cls == Pair::class) {
                val keySerializer = serializers[0]
                val valueSerializer = serializers[1]
                serializer = c4.keyValueSerializer(keySerializer, valueSerializer, 1)
            } else if (cls == Triple::class) {
                val aSerializer = serializers[0]
                val bSerializer = serializers[1]
                val cSerializer = serializers[2]
                serializer = c4.tripleSerializer(aSerializer, bSerializer, cSerializer)
            } else if (cls.java.isArray) {
                // block is only invoked for array classes. It must return the element KClass, or
                // the cast throws.
                val elementClass = block() as KClass<Any>
                val elementSerializer = serializers[0]
                serializer = c4.referenceArraySerializer(elementClass, elementSerializer)
            } else {
                serializer = null
            }
            if (serializer == null) {
                val serializerArray = serializers.toTypedArray()
                // Any class not matched above goes to c4.SerializerLookup.serializerOrNull, with a
                // same-length copy of the type-argument serializers spread as varargs. A null from
                // that lookup is returned as is.
                serializer = c4.SerializerLookup.serializerOrNull(cls, *serializerArray.copyOf(serializerArray.size))
            }
            return serializer
        }

        // Reads the emoji metadata from the font's 'meta' table.
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mapBuffer: MappedByteBuffer): k1.b_2 {
            // duplicate() shares the bytes but has its own position, limit and byte order. Moving
            // and switching order below leaves the caller's buffer untouched.
            val buffer: ByteBuffer = mapBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)

            // Skips the 4 bytes ahead of the table count.
            buffer.position(buffer.position() + 4)

            // The count is read as an unsigned 16-bit value, so 0xFFFF becomes 65535 rather than
            // -1. Anything over 100 is refused.
            val numTables: Int = buffer.getShort().toInt() and 0xFFFF

            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips the remaining 6 header bytes so the position lands on the first table record.
            buffer.position(buffer.position() + 6)

            var metaOffset = -1L
            // Each record takes 16 bytes: tag, 4 skipped bytes, offset and 4 more skipped bytes.
            // With numTables 3, at most 48 bytes are read before the loop ends.
            for (i in 0 until numTables) {
                val tag = buffer.getInt()
                buffer.position(buffer.position() + 4)
                // Masking keeps offsets with the top bit set positive. A raw int of -1 becomes
                // 4294967295 instead of a negative position.
                val offset = buffer.getInt().toLong() and 0xFFFFFFFFL
                buffer.position(buffer.position() + 4)
                // 'meta'
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }

            // metaOffset stays -1 when no record matched, and control falls to the IOException at
            // the end.
            if (metaOffset != -1L) {
                // Moves from just past the matched record to the table start by a relative skip.
                // toInt() truncates, so the table offset must fit in an Int.
                val skip = (metaOffset - buffer.position()).toInt()
                buffer.position(buffer.position() + skip)
                // Skips the first 12 bytes of the table, which land the position on the map count.
                buffer.position(buffer.position() + 12)

                // Read as unsigned, like the other 32-bit counts and offsets here.
                val mapsCount = buffer.getInt().toLong() and 0xFFFFFFFFL
                var index = 0
                // Each map entry is 12 bytes: tag, data offset and a third int that is read and
                // discarded. The index only advances on non-matching tags because a match returns.
                while (index < mapsCount) {
                    val tag = buffer.getInt()
                    val dataOffset = buffer.getInt().toLong() and 0xFFFFFFFFL
                    buffer.getInt()
                    // 'Emji' or 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        index++
                        continue
                    }
                    // The data offset is relative to the table start. For example, a table at 1000
                    // with data offset 40 puts the position at 1040.
                    buffer.position((dataOffset + metaOffset).toInt())
                    val metadata = k1.b_2()
                    // The data itself is little-endian, unlike the big-endian headers. The order
                    // switch must precede the absolute getInt calls, which decode using the
                    // buffer's current order.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // Absolute reads leave the position unchanged. With the position at 1040 and a
                    // stored root offset of 12, tablePosition is 1052.
                    val rootOffset = buffer.getInt(buffer.position())
                    val tablePosition = buffer.position() + rootOffset
                    metadata.h = buffer
                    metadata.e = tablePosition
                    // The int at tablePosition is subtracted to reach the vtable. For example, 8
                    // stored at 1052 gives a vtable position of 1044, whose first short is stored
                    // in g.
                    val vtablePosition = tablePosition - buffer.getInt(tablePosition)
                    metadata.f = vtablePosition
                    metadata.g = (metadata.h as ByteBuffer).getShort(vtablePosition)
                    return metadata
                }
            }
            // Reached with no 'meta' record, or with a 'meta' table that lists neither emoji tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun readStreamBytes(stream: InputStream): ByteArray {
            // Starts with the larger of 8 KiB and available(). For example, available() of 20000
            // gives a 20000-byte starting capacity, and the output grows past it as needed.
            val output = ByteArrayOutputStream(Math.max(8 * 1024, stream.available()))
            val arr = ByteArray(8 * 1024)
            var len = stream.read(arr)
            // Loops until read returns -1. A 0-byte read just loops again. The stream is left open
            // for the caller to close.
            while (len >= 0) {
                output.write(arr, 0, len)
                len = stream.read(arr)
            }
            return output.toByteArray()
        }

        @JvmStatic
        fun reportSlf4j(message: String) {
            System.err.println("SLF4J: " + message)
        }

        @JvmStatic
        fun reportFailure(message: String, error: Throwable) {
            // The message and the header go to System.err. printStackTrace() with no argument also
            // writes there, so the three pieces stay on one stream.
            val err = System.err
            err.println(message)
            err.println("Reported exception:")
            error.printStackTrace()
        }

        @JvmStatic
        fun findSerializer(cls: KClass<*>): KSerializer<*>? {
            // The class-based lookup runs first. Only a null from it consults
            // c4.BuiltinSerializers.byClass, and a class in neither gives null.
            val serializer = c4.SerializerLookup.serializerOrNull(cls)
            return serializer ?: (c4.BuiltinSerializers.byClass as Map<*, *>)[cls] as KSerializer<*>?
        }

        @JvmStatic
        fun serializerForType(module: f4.SerializersModule, type: KType): KSerializer<*>? {
            return s2.a_2.p0(module, type, false)
        }

        @JvmStatic
        fun serializersForTypes(
            module: f4.SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<*>>? {
            val result: ArrayList<KSerializer<*>>
            // Without failOnMissing, a single type argument lacking a serializer makes the whole
            // call return null instead of a partial list. For example, [Int, Foo] with nothing for
            // Foo yields null.
            if (!failOnMissing) {
                result = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = serializerForType(module, type) ?: return null
                    result.add(serializer)
                }
            } else {
                result = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    // With failOnMissing, a missing serializer falls back to c4.SerializerLookup.serializer, so the
                    // list keeps one entry per type argument in order.
                    val serializer = s2.a_2.p0(module, type, true)
                        ?: c4.SerializerLookup.serializer(c4.SerializerLookup.kclass(type))
                    result.add(serializer)
                }
            }
            return result
        }

        @JvmStatic
        fun toExtractedText(value: C0.y_2): ExtractedText {
            val extractedText = ExtractedText()
            val str = value.a.e
            extractedText.text = str
            // startOffset 0 with partialStartOffset -1 reports the entire text rather than a
            // changed range, so an input method replaces its whole copy.
            extractedText.startOffset = 0
            extractedText.partialEndOffset = str.length
            extractedText.partialStartOffset = -1
            val selection = value.b
            // The selection ends are taken from value.b through w0.x_2.e and w0.x_2.d and are
            // handed over unchanged.
            extractedText.selectionStart = w0.x_2.e(selection)
            extractedText.selectionEnd = w0.x_2.d(selection)
            // FLAG_SINGLE_LINE is set only when the text has no newline. Empty text counts as
            // single-line.
            extractedText.flags = if (!value.a.e.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        @JvmStatic
        fun describeMode(mode: Int): String {
            val isRegular = { m: Int -> intsEqual(m, 0) }
            val isOptional = { m: Int -> intsEqual(m, 1) }
            val isAsync = { m: Int -> intsEqual(m, 2) }
            // Modes 0, 1 and 2 map to Blocking, Optional and Async. Any other value, such as 5,
            // gives "Invalid(value=5)".
            return when {
                isRegular(mode) -> "Blocking"
                isOptional(mode) -> "Optional"
                isAsync(mode) -> "Async"
                else -> "Invalid(value=$mode)"
            }
        }

        @JvmStatic
        fun resolveViewModel(
            modelClass: Class<*>,
            owner: androidx.lifecycle.Y_2,
            factory: p3.f_2?,
            extras: q1.b_2,
            composer: H.o_2
        ): androidx.lifecycle.S_2 {
            composer.R(-1566358618)
            val kClass = modelClass.kotlin
            val provider: B.g0_2
            // A supplied factory wins and is combined with the caller's extras and the owner's f()
            // store.
            if (factory != null) {
                val store = owner.f()
                provider = B.g0_2(store, factory, extras)
            } else {
                val hasDefaults = owner is androidx.lifecycle.i
                // With no factory, an owner that is androidx.lifecycle.i supplies its own d()
                // factory, paired with the extras the caller passed rather than the owner's e().
                if (hasDefaults) {
                    val store = owner.f()
                    val defaultFactory = (owner as androidx.lifecycle.i).d()
                    provider = B.g0_2(store, defaultFactory, extras)
                } else {
                    val defaultFactory = if (hasDefaults) (owner as androidx.lifecycle.i).d() else s1.b_2.a_3
                    val defaultExtras = if (hasDefaults) (owner as androidx.lifecycle.i).e() else q1.a_2.b
                    // The remaining case falls back to s1.b_2.a_3 as the factory and q1.a_2.b as
                    // the extras.
                    provider = B.g0_2(owner.f(), defaultFactory, defaultExtras)
                }
            }
            // The instance comes from provider.h with the Kotlin class, and it is returned cast to
            // androidx.lifecycle.S_2 by the signature.
            val viewModel = provider.h(kClass)
            composer.r(false)
            return viewModel
        }

        @JvmStatic
        fun checkEntryNotNull(type: String, value: com.google.android.gms.internal.play_billing.r1_2?) {
            if (value == null) {
                // type appears as the key in the message, for example "null value in entry:
                // name=null".
                throw NullPointerException("null value in entry: " + type + "=null")
            }
        }

        @JvmStatic
        fun zigZagDecodeInt(value: Int): Int {
            // Zig-zag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2. ushr stops the sign bit
            // from spreading, and negating the low bit gives an all-ones mask for odd inputs.
            return (value ushr 1) xor -(value and 1)
        }

        @JvmStatic
        fun zigZagDecodeLong(value: Long): Long {
            // Same mapping on 64 bits. For example, 3L decodes to -2L.
            return (value ushr 1) xor -(value and 1L)
        }

        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            // floatToRawIntBits keeps every bit, NaN payloads included. x's sign extension is
            // shifted out by shl 32, and y is masked so its sign extension cannot overwrite x's
            // bits.
            val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
            val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
            // For example, 1f (0x3F800000) and 2f (0x40000000) give 0x3F80000040000000.
            return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // Same packing as packFloatPair: x in the high 32 bits, y in the low 32.
            val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
            val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
            return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun PainterImage(
            painter: c0.b_2,
            contentDescription: String?,
            modifier: T.l_2,
            alignment: T.d_2,
            contentScale: m0.L_2,
            alpha: Float,
            colorFilter: Z.k_2?,
            composer: H.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(1142754848)
            var semanticsModifier: T.l_2 = T.i.a
            // Each defaults bit replaces one argument: 4 the modifier with T.i.a, 8 the alignment
            // with T.a_2.g, 0x10 the content scale with Fit, 0x20 the alpha with 1.0, 0x40 the
            // color filter with null. For example, defaults 0x30 ignores contentScale and alpha.
            val modifierValue: T.l_2 = if ((defaults and 4) != 0) semanticsModifier else modifier
            val alignmentValue = if ((defaults and 8) != 0) T.a_2.g else alignment
            val contentScaleValue = if ((defaults and 0x10) != 0) ContentScale.Companion.Fit else contentScale
            var alphaValue = alpha
            if ((defaults and 0x20) != 0) {
                alphaValue = 1.0f
            }
            val colorFilterValue = if ((defaults and 0x40) != 0) null else colorFilter
            // Semantics are only added for a non-null description. V3.u is rebuilt only when
            // composer.f reports a new description or the read slot holds H.k_2.a.
            if (contentDescription != null) {
                composer.R(-175855396)
                val descriptionChanged = composer.f(contentDescription)
                var semantics = composer.H()
                if (descriptionChanged || semantics === H.k_2.a) {
                    semantics = V3.u(contentDescription, 4)
                    composer.d0(semantics)
                }
                composer.r(false)
                semanticsModifier = u0.SemanticsModifiers.semantics(semanticsModifier, false, semantics as (Any?) -> Unit)
            }
            // The draw modifier wraps the chosen modifier combined with the semantics one, with
            // painter, alignment, scale, alpha and color filter applied in that order of
            // arguments.
            val drawModifier = androidx.compose.ui.draw.a_2.d(
                s2.a_2.Q(modifierValue.d(semanticsModifier)),
                painter,
                alignmentValue,
                contentScaleValue,
                alphaValue,
                colorFilterValue
            )
            // The measure policy comes from s.ImageMeasurePolicies.empty, and the node receives no
            // child content.
            val measurePolicy = s.ImageMeasurePolicies.empty
            composer.R(544976794)
            val keyHash = composer.P_3
            val materialized = a.CompiledComposables.materialize(composer, drawModifier)
            val locals = composer.n()
            val nodeFactory = o0.i.b
            composer.R(1405779621)
            composer.U()
            if (composer.O) {
                composer.m(B.m_2(nodeFactory, 1))
            } else {
                composer.g0()
            }
            // Measure policy, composition locals and the materialized modifier are applied through
            // the o0.i setters in that order.
            H.q_2.J(composer, o0.i.e, measurePolicy)
            H.q_2.J(composer, o0.i.d, locals)
            H.q_2.J(composer, o0.i.c, materialized)
            val setKeyHash = o0.i.f
            // The key hash is only written when composer.O is true or the stored value differs
            // from keyHash.
            if (composer.O || composer.H() != keyHash) {
                q.a_2.l(keyHash, composer, keyHash, setKeyHash)
            }
            composer.r(true)
            composer.r(false)
            composer.r(false)
            val scope = composer.t()
            // The restarter receives the resolved values, after defaults were applied, along with
            // the original changed and defaults masks.
            if (scope != null) {
                scope.d = s.PainterImageRestarter(
                    painter, contentDescription, modifierValue, alignmentValue, contentScaleValue,
                    alphaValue, colorFilterValue, changed, defaults
                )
            }
        }

        @JvmStatic
        fun BitmapImage(
            image: Z.e_2,
            contentDescription: String?,
            modifier: T.l_2,
            contentScale: m0.L_2?,
            composer: H.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.R(-1396260732)
            val alignment = T.a_2.g
            // Only bit 0x10 of defaults is honoured here. Without it, contentScale must be
            // non-null or the cast throws.
            val contentScaleValue: m0.L_2 = if ((defaults and 0x10) != 0) ContentScale.Companion.Fit else contentScale as m0.L_2
            composer.R(1157296644)
            val imageChanged = composer.f(image)
            var painter = composer.H()
            // A new painter is built only when composer.f reports a different image or nothing is
            // stored. Its size comes from the bitmap's width and height, and its h field is set to
            // 1.
            if (imageChanged || painter === H.k_2.a) {
                val offset = I0.i.b
                val bitmap = image.a
                val size = K2.j_2.b(bitmap.width, bitmap.height)
                val bitmapPainter = c0.a_2(image, offset, size)
                bitmapPainter.h = 1
                composer.d0(bitmapPainter)
                painter = bitmapPainter
            }
            composer.r(false)
            // Forwards alpha 1.0, no color filter, T.a_2.g alignment and defaults 0, so
            // PainterImage uses every argument as given. The mask keeps bits 0x70, 0x380 and
            // 0xe000 of changed and adds 8.
            PainterImage(
                painter as c0.a_2, contentDescription, modifier, alignment, contentScaleValue, 1.0f, null, composer,
                (changed and 0x70) or 8 or (changed and 0x380) or (0xe000 and changed), 0
            )
            composer.r(false)
        }

        @JvmStatic
        fun LottieAnimation(
            composition: I1.LottieComposition?,
            progress: () -> Float,
            modifier: T.l_2,
            outlineMasksAndMattes: Boolean,
            applyOpacityToLayers: Boolean,
            enableMergePaths: Boolean,
            renderMode: I1.RenderMode,
            maintainOriginalImageBounds: Boolean,
            alignment: T.d_2,
            contentScale: m0.L_2,
            clipToCompositionBounds: Boolean,
            composer: H.o_2,
            changed: Int,
            changed1: Int
        ) {
            composer.S(185150517)
            composer.R(-3687241)
            // Drawable, matrix and font-map state are each created only when their read slot holds
            // H.k_2.a. They then persist across calls together, while the matrix object is reused
            // rather than reallocated.
            var rememberedDrawable = composer.H()
            val empty = H.k_2.a
            if (rememberedDrawable === empty) {
                rememberedDrawable = I1.LottieDrawable()
                composer.d0(rememberedDrawable)
            }
            composer.r(false)
            val drawable = rememberedDrawable as I1.LottieDrawable
            composer.R(-3687241)
            var rememberedMatrix = composer.H()
            if (rememberedMatrix === empty) {
                rememberedMatrix = Matrix()
                composer.d0(rememberedMatrix)
            }
            composer.r(false)
            val matrix = rememberedMatrix as Matrix
            composer.R(-3687241)
            var rememberedState = composer.H()
            if (rememberedState === empty) {
                // The font-map state starts null under policy H.Y_2.i and is handed to
                // M1.DrawLottieComposition.
                rememberedState = H.q_2.C(null, H.Y_2.i)
                composer.d0(rememberedState)
            }
            composer.r(false)
            val fontMapState = rememberedState as H.d0_2<*>
            composer.R(185151250)
            // A null composition or one where getDuration() is 0 draws nothing animated; only w.Boxes.Box is
            // called with the modifier.
            if (composition != null && composition.getDuration() != 0.0f) {
                composer.r(false)
                // The canvas size is the composition bounds divided by U1.LottieUtils.dpScale().
                // For example, bounds 400 wide at a scale of 2 give 200.
                val density = U1.LottieUtils.dpScale()
                a.CompiledComposables.Canvas(
                    androidx.compose.foundation.layout.c_2.h(
                        modifier,
                        composition.bounds.width() / density,
                        composition.bounds.height() / density
                    ),
                    M1.DrawLottieComposition(
                        composition, contentScale, alignment, matrix, drawable, enableMergePaths, renderMode,
                        outlineMasksAndMattes, applyOpacityToLayers, maintainOriginalImageBounds,
                        clipToCompositionBounds, progress, fontMapState
                    ),
                    composer,
                    0
                )
                val scope = composer.t()
                if (scope != null) {
                    // Both restarters carry the same arguments. The trailing value is 1 on the
                    // drawing path and 0 on the empty path.
                    scope.d = M1.LottieAnimationRestarter(
                        composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers,
                        enableMergePaths, renderMode, maintainOriginalImageBounds, alignment, contentScale,
                        clipToCompositionBounds, changed, changed1, 1
                    )
                }
                return
            }
            composer.r(false)
            val scope = composer.t()
            if (scope != null) {
                scope.d = M1.LottieAnimationRestarter(
                    composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers,
                    enableMergePaths, renderMode, maintainOriginalImageBounds, alignment, contentScale,
                    clipToCompositionBounds, changed, changed1, 0
                )
            }
            // The empty path still lays out a box with the caller's modifier, so the space it
            // claims does not depend on the composition having loaded.
            w.Boxes.Box(modifier, composer, (changed shr 6) and 0xe)
        }

        @JvmStatic
        fun LottieAnimationPlayer(
            composition: I1.LottieComposition?,
            modifier: T.l_2,
            isPlaying: Boolean,
            restartOnPlay: Boolean,
            speed: Float,
            iterations: Int,
            outlineMasksAndMattes: Boolean,
            applyOpacityToLayers: Boolean,
            enableMergePaths: Boolean,
            renderMode: I1.RenderMode,
            maintainOriginalImageBounds: Boolean,
            alignment: T.d_2,
            contentScale: m0.L_2,
            clipToCompositionBounds: Boolean,
            composer: H.o_2,
            changed: Int
        ) {
            composer.S(185154444)
            val automaticMode = I1.RenderMode.AUTOMATIC
            val centerAlignment = T.a_2.g
            val fitScale = ContentScale.Companion.Fit
            composer.R(-180607952)
            val cancellationBehavior = M1.LottieCancellationBehavior.Immediately
            // Iterations must be at least 1. A value of 0 or less throws before anything is
            // stored.
            if (iterations <= 0) {
                val message = "Iterations must be a positive number (" + iterations + ")."
                throw IllegalArgumentException(message)
            }
            if (java.lang.Float.isInfinite(1.0f) || java.lang.Float.isNaN(1.0f)) {
                val message = "Speed must be a finite number. It is " + 1.0f + "."
                throw IllegalArgumentException(message)
            }
            composer.R(-610207901)
            composer.R(-3687241)
            var rememberedAnimatable = composer.H()
            val empty = H.k_2.a
            if (rememberedAnimatable === empty) {
                rememberedAnimatable = M1.LottieAnimatable()
                composer.d0(rememberedAnimatable)
            }
            composer.r(false)
            val animatable = rememberedAnimatable as M1.LottieAnimatable
            composer.r(false)
            composer.R(-3687241)
            var rememberedFlag = composer.H()
            if (rememberedFlag === empty) {
                // The playing flag starts true and is passed to M1.animateCompositionEffect as
                // playingState.
                rememberedFlag = H.q_2.C(true, H.Y_2.i)
                composer.d0(rememberedFlag)
            }
            composer.r(false)
            val playingState = rememberedFlag as H.d0_2<*>
            composer.R(-180607189)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composer.k(AndroidCompositionLocals_androidKt.LocalContext) as Context
            // The speed is the inverse of the system animator_duration_scale, which defaults to
            // 1.0 when unset. For example, a scale of 0.5 gives a speed of 2.0, and 2.0 gives 0.5.
            val animationSpeed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.r(false)
            keys[1] = true
            keys[2] = null
            keys[3] = animationSpeed
            keys[4] = iterations
            // true, true and a null final argument are fixed here, and cancellation is always
            // M1.LottieCancellationBehavior.Immediately.
            val animation = M1.animateCompositionEffect(
                true, true, animatable, composition, iterations, animationSpeed, cancellationBehavior, playingState, null
            )
            composer.R(-139560008)
            val effectContext = composer.b.g()
            val keysCopy = keys.copyOf(5)
            composer.R(-568225417)
            var keysChanged = false
            // The infix or evaluates both sides, so composer.f is called for all five keys even
            // after one has reported a change.
            for (key in keysCopy) {
                keysChanged = keysChanged or composer.f(key)
            }
            val rememberedEffect = composer.H()
            // The H.V_2 effect holding the animation is replaced when any key changes:
            // composition, speed or iterations. The other two keys are constants.
            if (keysChanged || rememberedEffect === empty) {
                composer.d0(H.V_2(effectContext, animation))
            }
            composer.r(false)
            composer.r(false)
            composer.r(false)
            composer.R(-3686930)
            val animatableChanged = composer.f(animatable)
            var rememberedProgress = composer.H()
            // The progress lambda is rebuilt only when composer.f reports a different animatable.
            if (animatableChanged || rememberedProgress === empty) {
                rememberedProgress = M1.AnimatableProgress(animatable, 2)
                composer.d0(rememberedProgress)
            }
            composer.r(false)
            val progress = rememberedProgress as () -> Float
            val shifted = changed shr 12
            // LottieAnimation receives fixed values: no outline masks, no layer opacity, no merge
            // paths, AUTOMATIC render mode, no original bounds, center alignment, Fit scale and
            // clipping on. The changed mask is assembled from shifted slices of this call's
            // changed.
            LottieAnimation(
                composition, progress, modifier, false, false, false, automaticMode, false, centerAlignment,
                fitScale, true, composer,
                ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or
                    (shifted and 0x70000),
                0
            )
            val scope = composer.t()
            if (scope != null) {
                scope.d = M1.LottieAnimationPlayerRestarter(
                    composition, modifier, true, true, 1.0f, iterations, false, false, false, automaticMode, false,
                    centerAlignment, fitScale, true, changed
                )
            }
        }

        @JvmStatic
        fun NoticeText(text: String, composer: H.o_2, changed: Int) {
            composer.S(-76434494)
            // When the low three bits of changed are 0, composer.f(text) fills them: 4 for a new
            // text, 2 for the same text. Example: changed 0 with unchanged text gives dirty 2.
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            // A dirty value whose 0xb bits equal 2, with composer.z() true, takes composer.M() and
            // builds no card on this pass.
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                a.CompiledComposables.NoticeCard(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.b(T.i.a, 1.0f),
                        j3.ThemeDimens.spacing / 2,
                        0.0f,
                        2
                    ),
                    j3.a_2.a().k,
                    12,
                    null,
                    P.g_2.b(composer, 475505188, Z2.NoticeTextContent(text, dirty, 1)),
                    composer,
                    24966,
                    8
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The restarter is registered on both paths, with the caller's original changed
                // rather than dirty.
                scope.d = a3.NoticeTextRestarter(text, changed, 0)
            }
        }

        @JvmStatic
        fun StyledButton(
            onClick: () -> Unit,
            modifier: T.l_2,
            shape: Z.J_2?,
            containerColor: Long,
            focusedContainerColor: Long,
            pressedContainerColor: Long,
            contentColor: Long,
            focusedContentColor: Long,
            focusedBorderInset: Float,
            border: s.s_2?,
            enabled: Boolean,
            interactionSource: v.MutableInteractionSource?,
            onLongClick: (() -> Unit)?,
            content: P.b_2,
            composer: H.o_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.S(1041144967)
            var containerColorValue = containerColor
            var focusedContainerColorValue = focusedContainerColor
            var pressedContainerColorValue = pressedContainerColor
            var contentColorValue = contentColor
            var focusedContentColorValue = focusedContentColor
            var borderInsetValue = focusedBorderInset
            var enabledValue = enabled
            // Each parameter owns a 3-bit slot: onClick 0xe, modifier 0x70, shape 0x380, the five
            // colors from 0x1c00 through 0x1c00000, inset 0xe000000 and border 0x70000000. A slot
            // the caller left 0 gets the higher or lower value from a composer check; for example,
            // a changed modifier adds 32 and an unchanged one 16.
            var dirty = if ((changed and 0xe) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // A parameter whose defaults bit is set skips its check and always takes the lower
                // 'same' value.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.f(shape)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.e(containerColor)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.e(focusedContainerColor)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.e(pressedContainerColor)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.e(contentColor)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.e(focusedContentColor)) 8388608 else 4194304)
            }
            val defaultInset = defaults and 0x100
            if (defaultInset != 0) {
                // Defaulted inset and border set their slots to fixed values, 0x6000000 and
                // 0x30000000, with no composer check.
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.c(focusedBorderInset)) 67108864 else 33554432)
            }
            val defaultBorder = defaults and 0x200
            if (defaultBorder != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.f(border)) 536870912 else 268435456)
            }
            val defaultEnabled = defaults and 0x400
            var dirty1: Int
            if (defaultEnabled != 0) {
                // changed1 holds three more slots: enabled in 0xe, interactionSource in 0x70 and
                // content in 0x1c00. The onLongClick slot 0x180 is always set.
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composer.g(enabled)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val defaultInteraction = defaults and 0x800
            if (defaultInteraction != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.f(interactionSource)) 32 else 16)
            }
            var dirty2 = dirty1 or 0x180
            if ((changed1 and 0x1c00) == 0) {
                dirty2 = dirty2 or (if (composer.h(content)) 2048 else 1024)
            }
            val shapeValue: Z.J_2?
            val borderValue: s.s_2?
            val interactionSourceValue: v.MutableInteractionSource?
            val onLongClickValue: (() -> Unit)?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty2 and 0x16db) == 1170 && composer.z()) {
                composer.M()
                shapeValue = shape
                borderValue = border
                interactionSourceValue = interactionSource
                onLongClickValue = onLongClick
            } else {
                composer.O()
                // Bit 1 of changed with composer.y() false keeps the caller's values and only
                // clears the dirty slots of defaulted parameters.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    shapeValue = shape
                    borderValue = border
                    interactionSourceValue = interactionSource
                    onLongClickValue = onLongClick
                    dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
                } else {
                    // Otherwise defaults are filled in: a rounded shape of
                    // ThemeDimens.cornerRadius, theme color b for the container, d for both
                    // focused and pressed containers, e for content, inset 0, no border, enabled
                    // true and no interaction source.
                    if ((defaults and 4) != 0) {
                        shapeValue = A.CornerShapes.rounded(j3.ThemeDimens.cornerRadius)
                        dirty = dirty and 0x380.inv()
                    } else {
                        shapeValue = shape
                    }
                    if ((defaults and 8) != 0) {
                        containerColorValue = j3.a_2.a().b
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        focusedContainerColorValue = j3.a_2.a().d
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        pressedContainerColorValue = j3.a_2.a().d
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        contentColorValue = j3.a_2.a().e
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        // The focused content color copies the already-resolved content color.
                        // With only bit 0x80 set and content color C, both are C.
                        focusedContentColorValue = contentColorValue
                    }
                    if (defaultInset != 0) {
                        borderInsetValue = 0f
                    }
                    borderValue = if (defaultBorder != 0) null else border
                    if (defaultEnabled != 0) {
                        enabledValue = true
                    }
                    interactionSourceValue = if (defaultInteraction != 0) null else interactionSource
                    onLongClickValue = null
                }
                composer.s()
                composer.R(987389642)
                val interactions: v.MutableInteractionSource
                // Without a passed source, one MutableInteractionSource is created once and reused
                // across passes.
                if (interactionSourceValue == null) {
                    composer.R(-492369756)
                    var rememberedSource = composer.H()
                    if (rememberedSource === H.k_2.a) {
                        rememberedSource = v.MutableInteractionSource()
                        composer.d0(rememberedSource)
                    }
                    composer.r(false)
                    interactions = rememberedSource as v.MutableInteractionSource
                } else {
                    interactions = interactionSourceValue
                }
                composer.r(false)
                // The height is fixed at ThemeDimens.buttonHeight regardless of the modifier
                // passed in.
                val sizedModifier = androidx.compose.foundation.layout.c_2.a(modifier, Float.NaN, j3.ThemeDimens.buttonHeight)
                val noInset = 0f
                // The same shape is used for all five entries, so the outline does not change
                // between states.
                val shapes = E1.ButtonShape(shapeValue, shapeValue, shapeValue, shapeValue, shapeValue)
                val disabledContentColor = Z.r_2.b(0.4f, contentColorValue)
                // focusedContentColorValue is passed twice and containerColorValue twice. The last
                // argument is content color passed through Z.r_2.b with 0.4f.
                val colors = E1.ButtonColors(
                    containerColorValue,
                    contentColorValue,
                    focusedContainerColorValue,
                    focusedContentColorValue,
                    pressedContainerColorValue,
                    focusedContentColorValue,
                    containerColorValue,
                    disabledContentColor
                )
                val scale = E1.ButtonScale(1.0f, 1.04f, 0.98f, 1.0f, 1.04f)
                composer.R(-837439588)
                // The focused border always uses ThemeDimens.borderWidth with theme color l and
                // the resolved inset.
                val focusedBorder = E1.Border(T3.t_2.d(j3.ThemeDimens.borderWidth, j3.a_2.a().l), borderInsetValue, shapeValue)
                // With no border the plain states use E1.Border.None; a given border is drawn with no
                // inset, while the focused border uses borderInsetValue.
                val defaultButtonBorder = if (borderValue != null) E1.Border(borderValue, noInset, shapeValue) else E1.Border.None
                // The focused border fills the second, third and fifth places and the plain one
                // the first and fourth.
                val borders = E1.ButtonBorder(defaultButtonBorder, focusedBorder, focusedBorder, defaultButtonBorder, focusedBorder)
                composer.r(false)
                val noGlow = E1.Glow.None
                val glowColor = j3.a_2.a().p
                val glowRadius = j3.ThemeDimens.glowRadius
                val focusedGlow = E1.Glow(glowRadius, glowColor)
                val pressedGlowColor = j3.a_2.a().p
                // The pressed glow uses the same color at half the focused radius. The first slot
                // has no glow.
                val pressedGlow = E1.Glow(glowRadius / 2, pressedGlowColor)
                E1.Buttons.Button(
                    onClick, sizedModifier, onLongClickValue, enabledValue, noInset, shapes, colors, scale, borders,
                    E1.ButtonGlow(noGlow, focusedGlow, pressedGlow), interactions, content, composer,
                    (dirty and 0xe) or 0x6000 or (dirty2 and 0x380) or ((dirty2 shl 9) and 0x1c00),
                    (dirty2 shr 6) and 0x70
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The restarter holds the resolved values, so a re-run passes defaults already
                // applied alongside the original defaults mask.
                scope.d = Z2.StyledButtonRestarter(
                    onClick, modifier, shapeValue, containerColorValue, focusedContainerColorValue,
                    pressedContainerColorValue, contentColorValue, focusedContentColorValue, borderInsetValue,
                    borderValue, enabledValue, interactionSourceValue, onLongClickValue, content, changed, changed1,
                    defaults
                )
            }
        }

        @JvmStatic
        fun boundsOf(offset: Long, size: Long): Y.d_2 {
            val left = Y.c_2.d(offset)
            val top = Y.c_2.e(offset)
            // right is left plus width and bottom is top plus height. For example, offset (10, 20)
            // with size (100, 50) gives (10, 20, 110, 70).
            val right = Y.f_2.d(size) + Y.c_2.d(offset)
            val bottom = Y.f_2.b(size) + Y.c_2.e(offset)
            return Y.d_2(left, top, right, bottom)
        }

        @JvmStatic
        fun SignUpScreen(navigationActions: U2.p_2, model: LoginViewModel, composer: H.o_2, changed: Int) {
            composer.S(-354150936)
            val localContext = AndroidCompositionLocals_androidKt.LocalContext
            val context = composer.k(localContext) as Context
            // The same LocalContext value is read twice and cast to MainActivity, so the screen
            // must be hosted by MainActivity or the cast throws.
            val activity = composer.k(localContext) as MainActivity
            val focusManager = composer.k(p0.g0_2.f) as focus.FocusManager
            // Five model flows are collected as state. Reading each with getValue below makes this
            // function depend on them.
            val signUpState = H.q_2.q(model.resendFlow, composer)
            val loginState = H.q_2.q(model.resultFlow, composer)
            val accountCheckState = H.q_2.q(model.verifyFlow, composer)
            val pendingEmailState = H.q_2.q(model.usernameFlow, composer)
            val pendingPasswordState = H.q_2.q(model.passwordFlow, composer)
            // The five form fields are saveable, each with its initial value from
            // b3.SignUpInitialStates.
            val emailState = a.CompiledComposables.rememberSaveable(arrayOf<Any>(), null, b3.SignUpInitialStates.email, composer, 6) as H.d0_2<Any?>
            val passwordState = a.CompiledComposables.rememberSaveable(arrayOf<Any>(), null, b3.SignUpInitialStates.password, composer, 6) as H.d0_2<Any?>
            val confirmPasswordState = a.CompiledComposables.rememberSaveable(arrayOf<Any>(), null, b3.SignUpInitialStates.confirmPassword, composer, 6) as H.d0_2<Any?>
            val passwordVisibleState = a.CompiledComposables.rememberSaveable(arrayOf<Any>(), null, b3.SignUpInitialStates.passwordVisible, composer, 6) as H.d0_2<Any?>
            val confirmPasswordVisibleState = a.CompiledComposables.rememberSaveable(arrayOf<Any>(), null, b3.SignUpInitialStates.confirmPasswordVisible, composer, 6) as H.d0_2<Any?>
            composer.R(-492369756)
            var rememberedError = composer.H()
            val empty = H.k_2.a
            val policy = H.Y_2.i
            if (rememberedError === empty) {
                // The error message starts null and the dialog flag starts false, both under
                // policy H.Y_2.i.
                rememberedError = H.q_2.C(null, policy)
                composer.d0(rememberedError)
            }
            composer.r(false)
            val errorMessageState = rememberedError as H.d0_2<Any?>
            composer.R(-492369756)
            var rememberedDialog = composer.H()
            if (rememberedDialog === empty) {
                rememberedDialog = H.q_2.C(false, policy)
                composer.d0(rememberedDialog)
            }
            composer.r(false)
            val showDialogState = rememberedDialog as H.d0_2<Any?>
            composer.R(-492369756)
            val rememberedFocus = composer.H()
            // A focus requester is created through B.FocusRequesterSlot.create only when the slot
            // holds H.k_2.a.
            val focusRequesterValue = if (rememberedFocus === empty) B.FocusRequesterSlot.create(composer) else rememberedFocus
            composer.r(false)
            val focusRequester = focusRequesterValue as X.p_2
            composer.R(1157296644)
            val focusChanged = composer.f(focusRequester)
            var focusEffect = composer.H()
            if (focusChanged || focusEffect === empty) {
                focusEffect = a3.RequestFocusEffect(focusRequester, null)
                composer.d0(focusEffect)
            }
            composer.r(false)
            // The focus-request effect is keyed on Unit, a key that never changes between passes.
            H.K_2.b(composer, focusEffect as (Any?, Any?) -> Any?, Unit)
            val accountCheck = accountCheckState.getValue() as ApiResult<*>
            // The resend effect is keyed on the current account-check result, so a new result
            // value passes a new key.
            H.K_2.b(
                composer,
                b3.resendOnError100Job(model, accountCheckState, pendingEmailState, pendingPasswordState, null),
                accountCheck
            )
            val signUpResult = signUpState.getValue() as ApiResult<*>
            val isLoading = signUpResult is ApiResult.Loading
            val navOptions = U2.SignUpNavOptions.singleTop
            val navController = navigationActions.a
            if (isLoading) {
                // Loading clears any shown error before a new result arrives.
                errorMessageState.setValue(null)
            } else if (signUpResult is ApiResult.Error) {
                // An Error puts the error's text in the message. For example, with an
                // account-check error of "100", the message shows but the sign-up states stay as
                // they are.
                errorMessageState.setValue(signUpResult.error.toString())
                // When the account-check result carries error "100", model.resetSignUpStates() is not called and
                // the sign-up state keeps its error.
                if ((accountCheckState.getValue() as ApiResult<*>).error != "100") {
                    model.resetSignUpStates()
                }
            } else if (signUpResult is ApiResult.Success) {
                // Success navigates to "signupsuccess" with the single-top options, then resets
                // the sign-up states. These calls run during composition whenever the state is
                // Success.
                navController.i("signupsuccess", navOptions)
                model.resetSignUpStates()
            }
            val loginResult = loginState.getValue() as ApiResult<*>
            if (loginResult is ApiResult.Error) {
                // A login Error shows its text and resets only the login result. A login Success
                // navigates the same way and resets both.
                errorMessageState.setValue(loginResult.error.toString())
                model.resetResult()
            } else if (loginResult is ApiResult.Success) {
                navController.i("signupsuccess", navOptions)
                model.resetResult()
                model.resetSignUpStates()
            }
            // Either flow in Loading shows the loading indicator.
            val loading = signUpState.getValue() as ApiResult<*> is ApiResult.Loading ||
                loginState.getValue() as ApiResult<*> is ApiResult.Loading
            val errorMessage = errorMessageState.getValue() as String?
            val showDialog = showDialogState.getValue() as Boolean
            composer.R(1157296644)
            val dialogChanged = composer.f(showDialogState)
            var onDismiss = composer.H()
            // The dismiss action is rebuilt only when composer.f reports a different dialog state
            // object.
            if (dialogChanged || onDismiss === empty) {
                onDismiss = B.HideDialogAction(showDialogState, 6)
                composer.d0(onDismiss)
            }
            composer.r(false)
            T3.t_2.b(
                "Create a Free Account",
                loading,
                errorMessage,
                showDialog,
                onDismiss as () -> Unit,
                P.g_2.b(
                    composer,
                    1436464712,
                    b3.SignUpFormContent(
                        emailState, focusRequester, passwordState, passwordVisibleState, confirmPasswordState,
                        confirmPasswordVisibleState, focusManager, activity, model, context, errorMessageState,
                        showDialogState, navigationActions
                    )
                ),
                composer,
                196614,
                0
            )
            val scope = composer.t()
            if (scope != null) {
                // The restarter is built with the trailing constant 4 and the caller's changed.
                scope.d = b3.SignUpScreenRestarter(navigationActions, model, changed, 4)
            }
        }

        @JvmStatic
        fun AlreTiaScreen(
            navigationActions: U2.p_2,
            model: AlreTiaViewModel?,
            composer: H.o_2,
            changed: Int
        ) {
            composer.S(2140757197)
            composer.O()
            val viewModel: AlreTiaViewModel
            // Bit 1 of changed with a false composer.y() reuses the passed model, which must then
            // be a non-null AlreTiaViewModel or the cast throws.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.M()
                viewModel = model as AlreTiaViewModel
            } else {
                composer.R(1890788296)
                // A missing store owner throws, so this screen needs a LocalViewModelStoreOwner
                // above it.
                val owner = r1.ViewModelLocals.currentStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = h0.c_2.H(owner, composer)
                composer.R(1729797275)
                // Extras come from the owner when it is androidx.lifecycle.i, else q1.a_2.b.
                // resolveViewModel then pairs them with the factory from h0.c_2.H.
                val extras = if (owner is androidx.lifecycle.i) owner.e() else q1.a_2.b
                val created = resolveViewModel(AlreTiaViewModel::class.java, owner, factory, extras, composer)
                composer.r(false)
                composer.r(false)
                viewModel = created as AlreTiaViewModel
            }
            composer.s()
            // The VPN connection state comes from the MainViewModel returned by
            // composer.k(l3.b_2.a), not from this screen's model.
            val vpnState = H.q_2.q((composer.k(l3.b_2.a) as MainViewModel).connectionState, composer)
            val enabledState = H.q_2.q(viewModel.enabledFlow, composer)
            val modeState = H.q_2.q(viewModel.modeFlow, composer)
            val selectedPackagesState = H.q_2.q(viewModel.excludedFlow, composer)
            val loadingState = H.q_2.q(viewModel.appsLoadingFlow, composer)
            val reconnectNoticeState = H.q_2.q(viewModel.needsReapplyFlow, composer)
            val modeNoticeState = H.q_2.q(viewModel.lockdownActiveFlow, composer)
            val appsState = H.q_2.q(viewModel.visibleAppItems, composer)
            val connected = (vpnState.getValue() as m3.VpnState).connectionState == m3.ConnectionState.CONNECTED
            // The reconnect notice needs both the model's flag and a CONNECTED state. The mode
            // notice needs the lockdown flag and the feature enabled.
            val showReconnectNotice = (reconnectNoticeState.getValue() as Boolean) && connected
            val showModeNotice = (modeNoticeState.getValue() as Boolean) && getBooleanState(enabledState)
            // An empty list is treated as not all selected, because all() on an empty list returns
            // true. For example, apps [a, b] with excluded {a, b, c} gives true.
            val allSelected = if (!(appsState.getValue() as List<*>).isEmpty()) {
                val apps = appsState.getValue() as List<*>
                apps.all {
                    (selectedPackagesState.getValue() as Set<*>).contains((it as InstalledApp).packageName)
                }
            } else {
                false
            }
            val onlyMode = (modeState.getValue() as l4.SplitMode) == l4.SplitMode.ONLY
            // Toggling all needs the feature enabled and at least one visible app.
            val canToggleAll = getBooleanState(enabledState) && !(appsState.getValue() as List<*>).isEmpty()
            val iconSizePx = (composer.k(p0.g0_2.e) as I0.b_2).O(40f)
            val boxedIconSize: Any = iconSizePx
            composer.R(511388516)
            val modelChanged = composer.f(viewModel)
            // The infix or calls composer.f on the icon size even when the model already changed,
            // so both keys are checked.
            val keysChanged = composer.f(boxedIconSize) or modelChanged
            var rememberedLoader = composer.H()
            val empty = H.k_2.a
            if (keysChanged || rememberedLoader === empty) {
                // The icon loader is rebuilt when the model or the icon size changes.
                rememberedLoader = a3.AppIconLoader(viewModel, iconSizePx, null)
                composer.d0(rememberedLoader)
            }
            composer.r(false)
            val loadIcon = rememberedLoader as (Any?, Any?) -> Any?
            composer.R(-492369756)
            val rememberedFocus = composer.H()
            val focusRequesterValue = if (rememberedFocus === empty) B.FocusRequesterSlot.create(composer) else rememberedFocus
            composer.r(false)
            val focusRequester = focusRequesterValue as X.p_2
            composer.R(1157296644)
            val focusChanged = composer.f(focusRequester)
            var focusEffect = composer.H()
            if (focusChanged || focusEffect === empty) {
                focusEffect = a3.RequestFocusEffect(focusRequester, null)
                composer.d0(focusEffect)
            }
            composer.r(false)
            H.K_2.b(composer, focusEffect as (Any?, Any?) -> Any?, Unit)
            val baseModifier = T.i.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val horizontalPadding = j3.ThemeDimens.screenPadding
            // Both sides use ThemeDimens.screenPadding, with the fixed values 22f and 14f in the
            // remaining two places.
            val screenModifier = androidx.compose.foundation.layout.b_2.i(
                fillMaxSize, horizontalPadding, 22f, horizontalPadding, 14f
            )
            val screenArrangement = w.i.g(10f)
            composer.R(-483455358)
            val startAlignment = T.a_2.l
            val screenPolicy = w.p_2.a(screenArrangement, startAlignment, composer)
            composer.R(-1323940314)
            val screenKeyHash = composer.P_3
            val screenLocals = composer.n()
            val nodeFactory = o0.i.b
            val screenContent = m0.W_2.i(screenModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = o0.i.e
            H.q_2.J(composer, setMeasurePolicy, screenPolicy)
            val setLocals = o0.i.d
            H.q_2.J(composer, setLocals, screenLocals)
            val setKeyHash = o0.i.f
            if (composer.O || composer.H() != screenKeyHash) {
                q.a_2.l(screenKeyHash, composer, screenKeyHash, setKeyHash)
            }
            q.a_2.m(0, screenContent, H.F0_2(composer), composer, 2058660585)
            val spacing = j3.ThemeDimens.spacing
            val smallSpacing = 2f
            val halfSpacing = spacing / smallSpacing
            a.CompiledComposables.ScreenTitle(
                "Split Tunneling",
                androidx.compose.foundation.layout.b_2.j(baseModifier, halfSpacing, 0.0f, 0.0f, 14),
                composer,
                54,
                0
            )
            val toggleTitle = a.CompiledComposables.stringResource(2131820921, composer)
            val toggleSubtitle = a.CompiledComposables.stringResource(2131820658, composer)
            val toggleModifier = androidx.compose.ui.focus.a_2.b(
                androidx.compose.foundation.layout.b_2.g(baseModifier, halfSpacing, 3),
                focusRequester
            )
            // Tapping the row hands the model and the enabled state to B.J_2 with the constant 6.
            val onToggle = B.J_2(6, viewModel, enabledState)
            val leadingContent = a3.ToggleRowIcon.content
            val trailingContent = P.g_2.b(composer, -762069338, B.EnableRowSwitch(3, enabledState))
            s2.a_2.H(
                toggleTitle, onToggle, toggleModifier, toggleSubtitle, leadingContent, trailingContent,
                0L, 0L, 0L, 0L, false, null, 0.0f, null, composer, 221184, 0, 16320
            )
            // The mode section is drawn at 0.45 alpha while the feature is off. At 1.0,
            // applyAlphaModifier returns the modifier untouched.
            val modeModifier = applyAlphaModifier(
                androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                if (enabledState.getValue() as Boolean) 1.0f else 0.45f
            )
            val modeArrangement = w.i.g(smallSpacing)
            composer.R(-483455358)
            val modePolicy = w.p_2.a(modeArrangement, startAlignment, composer)
            composer.R(-1323940314)
            val modeKeyHash = composer.P_3
            val modeLocals = composer.n()
            val modeContent = m0.W_2.i(modeModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            H.q_2.J(composer, setMeasurePolicy, modePolicy)
            H.q_2.J(composer, setLocals, modeLocals)
            if (composer.O || composer.H() != modeKeyHash) {
                q.a_2.l(modeKeyHash, composer, modeKeyHash, setKeyHash)
            }
            q.a_2.m(0, modeContent, H.F0_2(composer), composer, 2058660585)
            val excludeTitle = a.CompiledComposables.stringResource(2131820916, composer)
            val excludeSubtitle = a.CompiledComposables.stringResource(2131820920, composer)
            val excludeModifier = androidx.compose.foundation.layout.b_2.f(baseModifier, halfSpacing)
            // Exactly one option is selected: exclude when not in ONLY mode, only when in it. The
            // two actions differ only by 0 and 1.
            a.CompiledComposables.RadioOption(excludeTitle, !onlyMode, a3.FilterModeAction(viewModel, 0), excludeModifier, excludeSubtitle, composer, 3072, 0)
            a.CompiledComposables.RadioOption(
                a.CompiledComposables.stringResource(2131820918, composer),
                onlyMode,
                a3.FilterModeAction(viewModel, 1),
                androidx.compose.foundation.layout.b_2.f(baseModifier, halfSpacing),
                null,
                composer,
                3072,
                16
            )
            q.a_2.o(composer, false, true, false, false)
            composer.R(-1617467126)
            // Each notice is added only when its condition holds. The mode notice text depends on
            // onlyMode.
            if (showReconnectNotice) {
                NoticeText(a.CompiledComposables.stringResource(2131820862, composer), composer, 0)
            }
            composer.r(false)
            composer.R(-1617467037)
            if (showModeNotice) {
                NoticeText(a.CompiledComposables.stringResource(if (onlyMode) 2131820730 else 2131820729, composer), composer, 0)
            }
            composer.r(false)
            val headerWidth = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
            val listSpacing = 4f
            val headerModifier = androidx.compose.foundation.layout.b_2.j(headerWidth, 0.0f, listSpacing, 0.0f, 13)
            val centerVertically = T.a_2.j
            composer.R(693286680)
            val headerPolicy = w.N_2.a(w.i.a, centerVertically, composer)
            composer.R(-1323940314)
            val headerKeyHash = composer.P_3
            val headerLocals = composer.n()
            val headerContent = m0.W_2.i(headerModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            H.q_2.J(composer, setMeasurePolicy, headerPolicy)
            H.q_2.J(composer, setLocals, headerLocals)
            if (composer.O || composer.H() != headerKeyHash) {
                q.a_2.l(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            q.a_2.m(0, headerContent, H.F0_2(composer), composer, 2058660585)
            // The plural resource depends on the mode. The count is passed both as quantity and as
            // format argument, so 3 selected calls getQuantityString(id, 3, 3).
            val pluralsId = if (onlyMode) 2131689474 else 2131689472
            val selectedCount = (selectedPackagesState.getValue() as Set<*>).size
            val countArgs = arrayOf<Any>((selectedPackagesState.getValue() as Set<*>).size)
            a.CompiledComposables.SectionLabel(
                T3.t_2.G(composer).getQuantityString(pluralsId, selectedCount, *countArgs),
                androidx.compose.foundation.layout.b_2.j(baseModifier, spacing, 0.0f, 0.0f, 14),
                null,
                null,
                composer,
                48,
                12
            )
            w.S_2.b(composer, w.O_2.a())
            // The label and the ClickAction both depend on allSelected. The button is enabled only
            // when canToggleAll is true.
            val toggleAllLabel = a.CompiledComposables.stringResource(if (allSelected) 2131820655 else 2131820897, composer)
            val ghostStyle = Z2.f_2.Ghost
            val toggleAllModifier = androidx.compose.foundation.layout.b_2.f(baseModifier, halfSpacing)
            T3.t_2.h(
                toggleAllLabel, a3.ClickAction(viewModel, allSelected, 1), toggleAllModifier, ghostStyle,
                null, null, canToggleAll, null, composer, 3456, 176
            )
            composer.r(false)
            composer.r(true)
            composer.r(false)
            composer.r(false)
            val weightModifier = w.q_2.a()
            var listAlpha = 1.0f
            val listBoxModifier = androidx.compose.foundation.layout.c_2.b(weightModifier, 1.0f)
            composer.R(733328855)
            val boxPolicy = w.Boxes.rememberBoxMeasurePolicy(T.a_2.e, false, composer)
            composer.R(-1323940314)
            val boxKeyHash = composer.P_3
            val boxLocals = composer.n()
            val boxContent = m0.W_2.i(listBoxModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            H.q_2.J(composer, setMeasurePolicy, boxPolicy)
            H.q_2.J(composer, setLocals, boxLocals)
            if (composer.O || composer.H() != boxKeyHash) {
                q.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            q.a_2.m(0, boxContent, H.F0_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val isLoading = loadingState.getValue() as Boolean
            val centerAlignment = T.a_2.g
            // Loading wins over everything else. An empty list shows a centered text, and only a
            // non-empty loaded list builds the grid.
            if (isLoading) {
                composer.R(1187223593)
                val indicatorColor = j3.a_2.a().i
                val trackColor = j3.a_2.a().c
                F.E_2.a(boxScope.a(baseModifier, centerAlignment), indicatorColor, 0.0f, trackColor, 0, composer, 0, 20)
                composer.r(false)
            } else if ((appsState.getValue() as List<*>).isEmpty()) {
                composer.R(1187223839)
                val emptyText = a.CompiledComposables.stringResource(2131820804, composer)
                val textStyle = j3.e_2.d
                val textColor = j3.a_2.a().g
                F.j0_2.b(
                    emptyText, boxScope.a(baseModifier, centerAlignment), textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65528
                )
                composer.r(false)
            } else {
                composer.R(1187224115)
                val gridCells = x.twoColumns()
                if (!(enabledState.getValue() as Boolean)) {
                    // Only the grid fades, to 0.45, while the feature is off. The loader and empty
                    // text keep full opacity.
                    listAlpha = 0.45f
                }
                val gridModifier = applyAlphaModifier(fillMaxSize, listAlpha)
                val gridPadding = androidx.compose.foundation.layout.b_2.a(1, smallSpacing)
                val horizontalArrangement = w.i.g(listSpacing)
                z3.LazyGrids.LazyVerticalGrid(
                    gridCells, gridModifier, null, gridPadding, false, w.i.g(smallSpacing), horizontalArrangement,
                    null, false,
                    B.AppGridContent(appsState, loadIcon, selectedPackagesState, enabledState, viewModel, 2),
                    composer, 1772544, 404
                )
                composer.r(false)
            }
            q.a_2.o(composer, false, true, false, false)
            val hint: String
            // The hint has three cases: feature off, ONLY mode, otherwise. The last two append the
            // same instruction to a mode-specific resource string.
            if (!(enabledState.getValue() as Boolean)) {
                composer.R(1590236464)
                composer.r(false)
                hint = "Turn Split Tunneling on to choose apps"
            } else if (onlyMode) {
                composer.R(-1617464324)
                hint = a.CompiledComposables.stringResource(2131820919, composer) + " Press OK on an app to select it."
                composer.r(false)
            } else {
                composer.R(-1617464214)
                hint = a.CompiledComposables.stringResource(2131820917, composer) + " Press OK on an app to select it."
                composer.r(false)
            }
            a.CompiledComposables.FooterHint(hint, null, composer, 0, 2)
            composer.r(false)
            composer.r(true)
            composer.r(false)
            composer.r(false)
            val scope = composer.t()
            if (scope != null) {
                // The restarter is built with the resolved viewModel, not the nullable argument.
                scope.d = H.AlreTiaScreenRestarter(changed, 3, navigationActions, viewModel)
            }
        }

        @JvmStatic
        fun getBooleanState(state: H.d0_2<*>): Boolean = state.getValue() as Boolean

        @JvmStatic
        fun renderAppRow(
            app: InstalledApp,
            checked: Boolean,
            enabled: Boolean,
            onToggle: B.j_2,
            loadIcon: Function2<*, *, *>,
            composer: H.o_2,
            changed: Int
        ) {
            composer.S(2092498747)
            val packageName = app.packageName
            val iconLoader = a3.appPackageLoader(loadIcon, app, null)
            composer.R(-1928268701)
            composer.R(-492369756)
            var rememberedIcon = composer.H()
            val empty = H.k_2.a
            if (rememberedIcon === empty) {
                // The icon state starts null and is filled by the effect below.
                rememberedIcon = H.q_2.C(null, H.Y_2.i)
                composer.d0(rememberedIcon)
            }
            composer.r(false)
            val iconState = rememberedIcon as H.d0_2<*>
            // The effect is keyed on the package name, so a row bound to a different app gets a
            // new key for its icon load.
            H.K_2.b(composer, H.S0_2(iconLoader, iconState, null), packageName)
            composer.r(false)
            val label = app.label
            val subtitle = app.packageName
            val rowModifier = androidx.compose.foundation.layout.b_2.f(T.i.a, j3.ThemeDimens.spacing / 2)
            val boxedChecked: Any = checked
            composer.R(511388516)
            val toggleChanged = composer.f(onToggle)
            val keysChanged = composer.f(boxedChecked) or toggleChanged
            var onClick = composer.H()
            // The click action is rebuilt when the toggle callback or the checked flag changes.
            // The infix or calls composer.f on both.
            if (keysChanged || onClick === empty) {
                onClick = a3.ClickAction(onToggle, checked, 0)
                composer.d0(onClick)
            }
            composer.r(false)
            // enabled is forwarded into the row, and the changed bits from 0x1c0 are shifted down
            // to 0xe for the callee.
            s2.a_2.H(
                label,
                onClick as () -> Unit,
                rowModifier,
                subtitle,
                P.g_2.b(composer, -559475263, L0.AppRowIcon(iconState, 3)),
                P.g_2.b(composer, -1564318536, a3.AppRowCheck(checked, changed)),
                0L, 0L, 0L, 0L, enabled, null, 0.0f, null, composer, 221568,
                (changed shr 6) and 0xe,
                15296
            )
            val scope = composer.t()
            if (scope != null) {
                // The restarter receives the original arguments and changed.
                scope.d = D.AppRowRestarter(app, checked, enabled, onToggle, loadIcon, changed)
            }
        }

        // Validates the form and, when online, starts sign-up with the device's country code.
        @JvmStatic
        fun validateSignUpForm(
            activity: MainActivity,
            model: LoginViewModel,
            context: Context,
            emailState: H.d0_2<Any?>,
            errorState: H.d0_2<Any?>,
            passwordState: H.d0_2<Any?>,
            confirmPasswordState: H.d0_2<Any?>,
            showDialogState: H.d0_2<Any?>
        ) {
            // The checks run in order, and only the first failure is shown. For example, email
            // "a@b" with an empty password gives "Password cannot be empty.".
            if ((emailState.getValue() as String).isBlank()) {
                errorState.setValue("Email cannot be empty.")
            } else if (!(emailState.getValue() as String).contains("@", false)) {
                errorState.setValue("Email is not valid.")
            } else if ((passwordState.getValue() as String).isBlank()) {
                errorState.setValue("Password cannot be empty.")
            } else if ((confirmPasswordState.getValue() as String).isBlank()) {
                errorState.setValue("Confirm Password cannot be empty.")
            } else if (!l3.b_2.a(activity)) {
                errorState.setValue(null)
                showDialogState.setValue(true)
            } else {
                errorState.setValue(null)
                // model.saveCredentials receives the email and password before the sign-up request is built and
                // launched.
                model.saveCredentials(emailState.getValue() as String, passwordState.getValue() as String)
                val email = emailState.getValue() as String
                val password = passwordState.getValue() as String
                val confirmPassword = confirmPasswordState.getValue() as String
                val systemService = context.getSystemService("phone")
                // as? gives null when the service is missing or of another type, which leaves both
                // ISO values null.
                val manager = systemService as? TelephonyManager
                var countryIso: String? = manager?.simCountryIso
                if (countryIso == null || countryIso.isBlank()) {
                    countryIso = null
                }
                var networkCountryIso: String? = manager?.networkCountryIso
                if (networkCountryIso == null || networkCountryIso.isBlank()) {
                    networkCountryIso = null
                }
                // Precedence is SIM country, then network country, then the default locale's
                // country, then "BD". For example, a blank SIM value and network "us" give "US".
                if (countryIso == null) {
                    if (networkCountryIso == null) {
                        val localeCountry: String = Locale.getDefault().country
                        countryIso = if (localeCountry.isBlank()) null else localeCountry
                    } else {
                        countryIso = networkCountryIso
                    }
                }
                // Uppercasing with Locale.US keeps the result independent of the device locale,
                // for example under Turkish dotted-i rules.
                val upperCountry = countryIso?.uppercase(Locale.US)
                val countryCode = upperCountry ?: "BD"
                val request = SignUpReq(email, password, confirmPassword, countryCode)
                val scope = androidx.lifecycle.M_2.j(model)
                val signUp = m3.SignUpJob(model, request, null)
                // Runs in the model's own coroutine scope on the context held in model.dispatcher, so the
                // call returns at once and the result arrives through the model's state.
                scope.launch(model.dispatcher, block = signUp as suspend CoroutineScope.() -> Unit)
            }
        }

        // Runs the migrations, then every collected clean-up, rethrowing the first failure with the rest suppressed.
        @JvmStatic
        suspend fun runAllSuspend(migrations: List<*>, initializer: h1.k_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // If initializer.a throws, no clean-up runs and that exception propagates.
            initializer.a(h1.g_2(migrations, cleanUps, null))
            var failure: Throwable? = null
            // Clean-ups run in list order, and each one runs even after earlier failures. For
            // example, if the first and third of three throw, the first error is thrown with the
            // third suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val previous = failure
                    if (previous == null) {
                        failure = e
                    } else {
                        previous.addSuppressed(e)
                    }
                }
            }
            val error = failure
            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            // Only the type is checked. A JsonEncoder passes with no other effect, and any other
            // encoder throws with its class in the message.
            if ((encoder as? JsonEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        @JvmStatic
        fun applyAlphaModifier(modifier: T.l_2, alphaValue: Float): T.l_2 {
            // Only an exact 1.0f returns the modifier as given. For example, 0.45f passes through
            // androidx.compose.ui.graphics.a_2.b with the constant 126971.
            return if (alphaValue != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alphaValue, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            // The cast is returned on success. Otherwise the message names the decoder's class.
            return decoder as? JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got " + decoder::class
            )
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only IOException is swallowed. A null argument does nothing, and runtime
                    // exceptions from close still propagate.
                    closeable.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        @JvmStatic
        fun t1.x_2.addNavigationRoute(route: String, content: P.b_2) {
            val provider = g
            // The navigator is fetched from the receiver's g provider by the class u1.i, and the
            // cast requires it to be that type.
            val navigator = provider.b(s2.a_2.d0(u1.i::class.java)) as u1.i
            val destination = u1.h_2(navigator, content)
            destination.l(route)
            // Four fields of the new destination are reset to null before it is added to the
            // receiver's i list.
            destination.n = null
            destination.o = null
            destination.p = null
            destination.q = null
            i.add(destination)
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                // A missing resource throws from openRawResource. closeQuietly then receives null
                // and does nothing, so the exception reaches the caller.
                inputStream = resources.openRawResource(id)
                return copyStreamToFile(file, inputStream)
            } finally {
                // The raw stream is closed on every exit, including when copyStreamToFile returns
                // false.
                closeQuietly(inputStream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // The previous thread policy is captured here and restored in finally. Disk writes are
            // only permitted for the duration of the copy.
            val strictModePolicy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                // append false truncates any existing content, so the file holds only this
                // stream's bytes.
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    // The copy uses 1 KiB chunks until read returns -1. The input stream stays
                    // open for the caller.
                    val count = inputStream.read(buffer)
                    if (count == -1) {
                        break
                    }
                    out.write(buffer, 0, count)
                }
                return true
            } catch (e: IOException) {
                // On failure the message is logged and false returned. The file may hold the bytes
                // written before the error.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                // The output is closed before the policy is restored, so the close itself also
                // runs under the relaxed policy.
                closeQuietly(out)
                StrictMode.setThreadPolicy(strictModePolicy)
            }
        }

        @JvmStatic
        fun createCoroutine(
            completion: Continuation<Any?>,
            block: (Continuation<Any?>) -> Any?
        ): Continuation<Unit> {
            // Blocks of type F3.BaseContinuationImpl build their own continuation; others get a wrapper.
            return if (block is F3.BaseContinuationImpl) {
                block.create(completion)
            } else {
                val context = completion.context
                // The context is compared by identity. Only the EmptyCoroutineContext object picks
                // E3.SuspendFunctionCoroutine, and any other context goes to the variant that also
                // receives it.
                if (context === EmptyCoroutineContext) {
                    E3.SuspendFunctionCoroutine(completion, block)
                } else {
                    E3.SuspendFunctionContextCoroutine(completion, context, block)
                }
            }
        }

        @JvmStatic
        fun createCoroutineWithReceiver(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // Same split as createCoroutine, but the receiver is passed on. The E3 wrappers take
            // their arguments in different orders, and the context variant also receives the
            // context.
            return if (block is F3.BaseContinuationImpl) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    E3.SuspendReceiverCoroutine(block, receiver, completion)
                } else {
                    E3.SuspendReceiverContextCoroutine(completion, context, block, receiver)
                }
            }
        }
    }
}
