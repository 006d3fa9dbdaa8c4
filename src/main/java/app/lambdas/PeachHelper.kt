/*
 * Acts as one object for several unrelated jobs, with every method depending on what `target`
 * holds. Each constructor puts something in `target`: a new collection, a preferences default, a
 * graphics state, a platform-specific implementation, a wrapped view-model provider, or an object
 * the caller passes in. Each method casts `target` to the type it needs, so calling a method on a
 * helper built for a different job throws ClassCastException. Through its interfaces the helper
 * maps key combinations to editing commands, starts subscription queries once billing setup
 * succeeds, and handles activity results. Other methods keep a list-backed max heap, map scope ids
 * to one scope or a set of scopes, apply canvas transforms, and move keyboard focus, while the
 * companion object checks and creates four Room tables.
 */
package app.lambdas

import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import billing.BillingHolder
import callback.ResultCallback
import androidx.activity.result.ActivityResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.PaymentViewModel
import compat.LegacyImpl
import androidx.room.RoomOpenHelper.ValidationResult
import core.ProviderImpl
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.viewmodel.CreationExtras
import emoji.FixedState
import emoji.LoadStateCallback
import geometry.OffsetMath
import geometry.SizeMath
import graphics.GraphicsState
import hashing.ScopeHashMap
import hashing.ScopeHashSet
import holder.ValueHolder
import input.KeyCodes
import input.KeyMatcher
import kotlin.jvm.internal.ClassReference
import lists.ListUtils
import platform.Api28Impl
import runtime.RuntimeSupport
import runtime.StatePolicies
import runtime.StateValue
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.sqlite.db.SupportSQLiteDatabase
import tasks.BillingCallback
import util.Packing
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap

class PeachHelper : OnKeyHandler, BillingClientStateListener, ResultCallback {
    /**
     * The only state the helper has. Its runtime type, fixed by the constructor that ran, decides
     * which methods can run without a failed cast; a null target is tolerated only where the cast
     * is to a nullable View.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * kind selects the new backing object. Any value not listed, such as 0, falls to the else
     * branch, which picks Api28Impl on API 28 (P) or newer and LegacyImpl on older devices.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> target = WeakHashMap<Any, Any>()
            8 -> target = ArrayList<Any>()
            10 -> target = ValueHolder()
            // The SparseArray starts with an initial capacity of 10.
            11 -> target = SparseArray<Any>(10)
            12 -> target = ScopeHashMap()
            20 -> target = PeachPreferences.getDefaultInstance()
            25 -> target = GraphicsState()
            else -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Api28Impl() else LegacyImpl()
        }
    }

    /**
     * Delegates with CreationExtras.Empty, so the resulting provider gets no creation extras from
     * this path.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, flags: Int) :
            this(store, factory, CreationExtras.Empty)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: CreationExtras) {
        // get() later reads this ProviderImpl back out of target, so a helper built here can
        // supply view models but not serve the heap, scope-map or drawing methods.
        target = ProviderImpl(store, factory, defaultCreationExtras)
    }

    /**
     * Owners that have a default factory supply their own creation extras. All other owners get
     * none.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    /**
     * Leaves target null. hideKeyboard and requestEditorFocus then do nothing, and any other
     * method throws on its cast.
     */
    constructor()

    override fun onEvent(it: Any?) {
        // The cast throws on any event that is not an ActivityResult. target must be a MainActivity.
        it as ActivityResult
        (target as MainActivity).let {
            // The result's contents are never read, so every ActivityResult delivered here leads
            // to the same permission request.
            it.askNotificationPermission()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 0 is BillingClient's OK code; any other setup result, and an empty product
        // id list, start no queries.
        if (billingResult.responseCode == 0) {
            (target as PaymentViewModel).let { vm ->
                if (vm.productIds.value.isNotEmpty()) {
                    // One Product is built for each id, always with type SUBS. For ids ["a", "b"]
                    // the list gets two subscription products.
                    val products = ArrayList<Product>()
                    for (productId in vm.productIds.value) {
                        val builder = Product.newBuilder()
                        builder.setProductId(productId).setProductType(BillingClient.ProductType.SUBS)
                        // The null check comes after the builder calls, but the
                        // IllegalArgumentException still fires before a product with a null id is
                        // added.
                        if (productId == null) {
                            throw IllegalArgumentException("Product id must be provided.")
                        }
                        products.add(builder.build())
                    }
                    val params = QueryProductDetailsParams.newBuilder()
                    if (products.isEmpty()) {
                        throw IllegalArgumentException("Product list cannot be empty.")
                    }
                    // Every product is queried as a subscription
                    val productTypes = HashSet<String>()
                    for (product in products) {
                        productTypes.add("subs")
                    }
                    if (productTypes.size > 1) {
                        throw IllegalArgumentException("All products should be of the same product type.")
                    }
                    params.setProductList(products)
                    val queryParams = params.build()
                    // Both queries start back to back without waiting for each other, and their
                    // results go to separate BillingCallback instances. If BillingHolder.client is
                    // null, both calls are skipped and no error is raised.
                    BillingHolder.client?.queryProductDetailsAsync(queryParams, BillingCallback(5))
                    BillingHolder.client?.let { client ->
                        val listener = BillingCallback(6)
                        // The purchases query filters by the subscription type only and does not
                        // use the product list built above.
                        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), listener)
                    }
                }
            }
        }
    }


    /**
     * A disconnect is ignored here and no reconnection is started.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun mapKeyEvent(it: KeyEvent): KeyCommand? {
        // Shift+Ctrl must be tested before Ctrl alone, or the Ctrl branch would catch those keys.
        // Any null result, including an unmatched key, falls through to target, which must then be
        // an OnKeyHandler.
        return when {
            // Ctrl+Shift+Left gives SELECT_LEFT_WORD. Ctrl+Shift+Delete matches nothing in this
            // branch, so it yields null and goes to target; it never reaches the Ctrl branch's
            // DELETE_NEXT_WORD.
            it.isShiftPressed &&  it.isCtrlPressed -> {
                KeyCodes.keyOf(it.keyCode).let { event ->
                    when {
                        KeyMatcher.matches(event, MappedKeys.left) -> KeyCommand.SELECT_LEFT_WORD
                        KeyMatcher.matches(event, MappedKeys.right) -> KeyCommand.SELECT_RIGHT_WORD
                        KeyMatcher.matches(event, MappedKeys.up) -> KeyCommand.SELECT_PREV_PARAGRAPH
                        KeyMatcher.matches(event, MappedKeys.down) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    }
                }
            }

            // Reached when Ctrl is down without Shift, so Ctrl+Alt also lands here, because Alt is
            // tested last.
            it.isCtrlPressed -> {
                KeyCodes.keyOf(it.keyCode).let { event ->
                    when {
                        KeyMatcher.matches(event, MappedKeys.left) -> KeyCommand.LEFT_WORD
                        KeyMatcher.matches(event, MappedKeys.right) -> KeyCommand.RIGHT_WORD
                        KeyMatcher.matches(event, MappedKeys.up) -> KeyCommand.PREV_PARAGRAPH
                        KeyMatcher.matches(event, MappedKeys.down) -> KeyCommand.NEXT_PARAGRAPH
                        KeyMatcher.matches(event, MappedKeys.prevCharKey) -> KeyCommand.DELETE_PREV_CHAR
                        KeyMatcher.matches(event, MappedKeys.delete) -> KeyCommand.DELETE_NEXT_WORD
                        KeyMatcher.matches(event, MappedKeys.backspace) -> KeyCommand.DELETE_PREV_WORD
                        KeyMatcher.matches(event, MappedKeys.deselectKey) -> KeyCommand.DESELECT
                        else -> null
                    }
                }
            }

            // Shift alone maps only Home and End. Shift plus an arrow key returns null here and is
            // passed on to target.
            it.isShiftPressed -> {
                KeyCodes.keyOf(it.keyCode).let { event ->
                    when {
                        KeyMatcher.matches(event, MappedKeys.home) -> KeyCommand.SELECT_LINE_LEFT
                        KeyMatcher.matches(event, MappedKeys.end) -> KeyCommand.SELECT_LINE_RIGHT
                        else -> null
                    }
                }
            }

            // Alt is checked only when neither Ctrl nor Shift is down, so Alt+Backspace deletes
            // back to the line start only when pressed without other modifiers.
            it.isAltPressed -> {
                KeyCodes.keyOf(it.keyCode).let { event ->
                    when {
                        KeyMatcher.matches(event, MappedKeys.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                        KeyMatcher.matches(event, MappedKeys.delete) -> KeyCommand.DELETE_TO_LINE_END
                        else -> null
                    }
                }
            }

            else -> null
        }?: (target as OnKeyHandler).mapKeyEvent(it)
    }

    // Adds a value to the list-backed max-heap unless it is already at either end
    fun heapPush(value:Int){
        val heap = target as MutableList<Int>
        // The duplicate check looks only at the root (the maximum) and the last element, so a copy
        // sitting in the middle is still added. heapPop later removes every copy of the maximum
        // together.
        if ((heap.isEmpty()) || (heap.first() != value && heap.last() != value)){
            var i = heap.size
            heap.add(value)
            while(i > 0 ){
                // Parent of slot i, the same as (i - 1) / 2. For i = 5 this gives 3 - 1 = 2, and
                // for i = 2 it gives 0.
                val p = ((i + 1) ushr 1) - 1
                val cmp = heap[p]
                // Sift-up stops at the first parent that is greater than or equal to value, so an
                // equal value stays below its parent.
                if (value <= cmp)
                    break
                // Each smaller parent moves down into the hole and value is written once at the
                // end. Pushing 8 into [9,4,7] moves 4 to slot 3, stops under 9, and gives
                // [9,8,7,4].
                heap[i] = cmp
                i = p
            }
            heap[i] = value
        }
    }

    // Reports the emoji font load state, as a state that updates once loading finishes
    fun getFontLoadState(): StateValue {
        // EmojiCompat.get() throws IllegalStateException if EmojiCompat was never initialized.
        val loader = EmojiCompat.get()
        return loader.getLoadState().let {
            // State 1 is EmojiCompat's LOAD_STATE_SUCCEEDED. A finished load returns a fixed true
            // state and registers no callback. Any other state, failed included, returns a fresh
            // false state and registers a callback that receives it together with this helper.
            if (it == 1)
                FixedState(true)
            else
                RuntimeSupport.mutableStateOf(false, StatePolicies.standard).let { state ->
                    loader.registerInitCallback(LoadStateCallback(state, this))
                    state
                }
        }
    }

    fun onReset() {
    }

    fun addToScopeMap(scopeId: Any?, scope: Any?){
        (target as ScopeHashMap).let {
            // A negative slot is the inverted insert position of a missing key
            val slot = it.findIndex(scopeId)
            val i: Int = slot
            val isPresent: Boolean = slot >= 0
            // The entry is null both when the key is missing and when it is present with a null
            // value; the two cases are told apart only by isPresent.
            var entry = if (isPresent) it.values[slot] else null

            // An existing set gets the scope added. A single different scope is promoted to a
            // two-element set. The same scope instance leaves the entry unchanged, so adding s1
            // twice to id A still stores just s1.
            if (entry != null) {
                if (entry is ScopeHashSet) {
                    entry.add(scope)
                } else if (entry !== scope) {
                    val set = ScopeHashSet()
                    set.add(entry)
                    set.add(scope)
                    entry = set
                }
            }else
                entry = scope

            // A present key is overwritten in place, even when the entry is the same set object.
            if (isPresent)
                it.values[i] = entry
            else {
                // Turns the inverted position back into a slot, for example slot -6 into index 5,
                // and writes both the key and the value there.
                val index: Int = i.inv()
                it.keys[index] = scopeId
                it.values[index] = entry
            }
        }
    }

    fun removeMapping(scopeId: Any?, scope: Any?): Boolean {
        return (target as ScopeHashMap).let { scopeMap ->
            val entry = scopeMap.get(scopeId) ?: return@let false

            // When a set loses its last scope, the key is removed as well, so this method never
            // leaves an empty set behind.
            if (entry is ScopeHashSet) {
                val modified = entry.remove(scope)
                if (modified && entry.isEmpty())
                    scopeMap.remove(scopeId)
                modified
            } else {
                // A single value is compared with equals here, while addToScopeMap compares by
                // identity. On a match the whole key is removed and true is returned.
                if (entry != scope)
                    false
                else{
                    scopeMap.remove(scopeId)
                    true
                }
            }
        }
    }

    // Walks every occupied slot (groups of 8 metadata bytes) and drops the scope from each entry
    fun removeScope(scope: Any?) {

        val scopeMap = target as ScopeHashMap
        val metadata = scopeMap.metadata
        // Groups 0 through size - 2 are scanned. A metadata array with fewer than two Longs holds
        // no groups, so the method returns at once.
        val lastIndex = metadata.size - 2

        if (lastIndex < 0) return

        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // For each byte, the result has its top bit set when the byte's top bit is 1 and its
            // lowest bit is 0. The group is skipped only when all eight bytes look like that;
            // otherwise it has at least one slot to inspect.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // This is 8 for every group except the last scanned one, which gets 7. With
                // lastIndex = 3, i = 1 gives (-2).inv() = 1, shifted to 0, so 8; i = 3 gives
                // 0.inv() = -1, shifted to 1, so 7.
                val activeSlots = 8 - ((i - lastIndex).inv() ushr 31)

                for (offset in 0 until activeSlots) {
                    // The low byte describes the current slot, and a value below 128 (top bit
                    // clear) marks it as holding a key.
                    if (slot and 0xFFL < 128) {
                        // The slot index is the group number times 8 plus the byte offset; group
                        // 2, offset 3 gives 19.
                        val index = (i shl 3) + offset
                        val scopeId = scopeMap.keys[index]
                        val entry = scopeMap.values[index]

                        val isEmpty = if (entry is ScopeHashSet) {
                            val set = entry
                            val elements = set.elements
                            val metadataArray = set.metadata
                            val setLastIndex = metadataArray.size - 2
                            if (setLastIndex >= 0) {
                                for (setIndex in 0..setLastIndex) {
                                    var setSlot = metadataArray[setIndex]
                                    // The set's metadata is walked with the same group test and
                                    // the same 7-slot rule for its last group as the outer map.
                                    if ((setSlot.inv() shl 7) and setSlot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        val setActiveSlots = 8 - ((setIndex - setLastIndex).inv() ushr 31)

                                        for (setOffset in 0 until setActiveSlots) {
                                            if (setSlot and 0xFFL < 128) {
                                                val elementIndex = (setIndex shl 3) + setOffset
                                                // Elements are matched by identity, and each
                                                // matching slot is removed while the scan goes on
                                                // over the rest of the group.
                                                if (elements[elementIndex] === scope) {
                                                    set.removeElementAt(elementIndex)
                                                }
                                            }
                                            setSlot = setSlot shr 8
                                        }
                                        if (setActiveSlots != 8) break
                                    }
                                    if (setIndex == setLastIndex) break
                                }
                            }
                            // A set that has become empty makes the key removable, just like a
                            // single value that is identical to scope.
                            set.isEmpty()
                        } else {
                            entry === scope
                        }

                        if (isEmpty) {
                            // Removal goes through the slot index directly, without looking the
                            // key up again.
                            scopeMap.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's byte into the low position for the following test.
                    slot = slot shr 8
                }

                // A short group happens only at i == lastIndex, so this break ends the scan after
                // the final group.
                if (activeSlots != 8) break
            }
            if (i == lastIndex) break
        }
    }

    fun get(modelClass: ClassReference): ViewModel {
        // qualifiedName is null for local and anonymous classes, and these are rejected before any
        // lookup.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key depends only on the class name, so repeated calls with the same class ask
        // ProviderImpl for the same key.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        return (target as ProviderImpl).getViewModel(key, modelClass)
    }

    fun graphicsState(): GraphicsState {
        // Works only on a helper whose target is a GraphicsState, such as one built with kind 25.
        return target as GraphicsState
    }

    /**
     * A null target does nothing, while a non-View target throws on the cast.
     */
    fun hideKeyboard() {
       (target as View?)?.let { view->

           target?.let {
               val context = (it as View).context
               val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
               // Flags 0 requests no special hide behavior, and the window token comes from the
               // view itself.
               imm.hideSoftInputFromWindow(it.windowToken, 0)
           }
       }
    }

    fun translateBy(dx: Float, dy: Float){
        val drawTarget = target as DrawTarget
        drawTarget.canvas().translate(dx, dy)
    }

    fun scaleAroundOffset(scaleX: Float, scaleY: Float, pivot: Long) {
        val drawTarget = target as DrawTarget
        val transform = drawTarget.canvas()
        // The pivot arrives packed into one Long, and OffsetMath unpacks its x and y.
        val pivotX = OffsetMath.x(pivot)
        val pivotY = OffsetMath.y(pivot)
        // Translating to the pivot, scaling, then translating back keeps the pivot in place. With
        // pivot (10,20) and scale 2, (10,20) stays put and (11,20) maps to (12,20).
        transform.translate(pivotX, pivotY)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivotX, -pivotY)
    }

    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawTarget = target as DrawTarget
        val transform = drawTarget.canvas()
        // The insets shrink the current size: width 100 with left 10 and right 20 leaves 70.
        val newWidth = SizeMath.width(drawTarget.size()) - (left + right)
        val newHeight = SizeMath.height(drawTarget.size()) - (top + bottom)
        val newSize = Packing.packFloats(newWidth, newHeight)
        // The negated >= check also rejects NaN. The exception is thrown before setSize and
        // translate, so neither the size nor the canvas changes on failure.
        if (!(SizeMath.width(newSize) >= 0.0f) || !(SizeMath.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawTarget.setSize(newSize)
        // Moves the origin to the inset corner so that drawing starts inside the reduced bounds.
        transform.translate(left, top)
    }

    fun requestEditorFocus(){
        val view = target as View?
        view?.let { v ->
            val rootView = v.rootView

            // A text editor, or a view in edit mode, is focused and used directly. Any other view
            // defers to whatever already has focus in its hierarchy.
            val candidate: View? = if (v.isInEditMode || v.onCheckIsTextEditor()) {
                v.requestFocus()
                v
            } else {
                rootView.findFocus()
            }

            // When nothing has focus, the content root is used as a fallback.
            val root = candidate ?: rootView.findViewById<View>(android.R.id.content)

            root?.let { targetView ->
                if (targetView.hasWindowFocus()) {
                    targetView.post {
                        if (targetView.hasWindowFocus() && !targetView.isInEditMode) {
                            // In touch mode a view must be focusable in touch mode or requestFocus
                            // does not take, so this is set first.
                            targetView.isFocusableInTouchMode = true
                            targetView.requestFocus()

                            // The safe cast skips showing the keyboard if the service is not an
                            // InputMethodManager.
                            val imm = targetView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
        }

    }

    // Removes and returns the largest value, dropping all of its duplicates
    fun heapPop(): Int {
        val heap = target as MutableList<Int>
        // An empty heap goes to RuntimeSupport.fail; if that returns, the NullPointerException is
        // thrown instead.
        if (heap.isEmpty()) {
            RuntimeSupport.fail("Set is empty")
            throw NullPointerException()
        }
        val value = heap.first()
        // Removes copies of the maximum until the root differs. With a single element, it is moved
        // onto itself and then removed, leaving the list empty and ending the loop.
        while (heap.isNotEmpty() && heap.first() == value) {
            heap[0] = ListUtils.last(heap)
            heap.removeAt(heap.size - 1)

            val l = heap.size
            val i = 0
            // Only slots below n = size / 2 have a left child, so the sift-down stops once k
            // reaches n.
            val n = l ushr 1
            var k = i
            while (k < n) {
                val num1 = heap[k]
                // Left child of k is 2k + 1. The right child at j + 1 is chosen when it exists and
                // is strictly larger.
                var j = (k + 1) * 2 - 1
                var num2 = heap[j]
                if ((j + 1) < l && (heap[j + 1] > num2)) {
                    j += 1
                    num2 = heap[j]
                }
                // Sift-down stops once the larger child is not above the moved value. Popping
                // [9,9,5,3] returns 9 and leaves [5,3].
                if (num2 <= num1) break
                heap[k] = num2
                heap[j] = num1
                k = j
            }
        }

        return value
    }

    companion object{
        @JvmStatic
        fun validateSchema(oldDb: SupportSQLiteDatabase): ValidationResult {
            // Each Column gives name, SQL type, not-null flag, primary key position, default value
            // and created-from value. Primary key positions 1 for username and 2 for ipId match
            // PRIMARY KEY(`username`, `ipId`) in createTables.
            val _columnsIpBundle: MutableMap<String, Column> = HashMap(19)
            _columnsIpBundle["ipId"] = Column("ipId", "INTEGER", true, 2,  null, 1)
            _columnsIpBundle["username"] = Column("username", "TEXT", true, 1,  null, 1)
            _columnsIpBundle["bundleName"] = Column("bundleName", "TEXT", false, 0, null, 1)
            _columnsIpBundle["config"] = Column("config", "TEXT", false, 0, null, 1)
            _columnsIpBundle["connectionType"] = Column("connectionType", "INTEGER", true, 0, null, 1)
            _columnsIpBundle["countryCode"] = Column("countryCode", "TEXT", false, 0, null, 1)
            _columnsIpBundle["countryName"] = Column("countryName", "TEXT", false, 0, null, 1)
            _columnsIpBundle["ip"] = Column("ip", "TEXT", false, 0,null, 1)
            _columnsIpBundle["ipName"] = Column("ipName", "TEXT", false, 0, null, 1)
            _columnsIpBundle["isAdblocker"] = Column("isAdblocker", "INTEGER", true, 0, null, 1)
            _columnsIpBundle["isFastServer"] = Column("isFastServer", "INTEGER", true, 0, null, 1)
            _columnsIpBundle["isFree"] = Column("isFree", "INTEGER", true, 0, null, 1)
            _columnsIpBundle["isGaming"] = Column("isGaming", "INTEGER", true, 0,  null, 1)
            _columnsIpBundle["isOnlineStream"] = Column("isOnlineStream", "INTEGER",  true, 0, null, 1)
            _columnsIpBundle["lat"] = Column("lat", "TEXT", false, 0,  null, 1)
            _columnsIpBundle["lng"] = Column("lng", "TEXT", false, 0,null, 1)
            _columnsIpBundle["platform"] = Column("platform", "TEXT", false, 0, null,1)
            _columnsIpBundle["priority"] = Column("priority", "INTEGER", true, 0, null,1)
            _columnsIpBundle["type"] = Column("type", "INTEGER", true, 0, null, 1)

            // The expected table has no foreign keys and no indices.
            val _foreignKeysIpBundle: Set<Nothing> = HashSet(0)
            val _indicesIpBundle: Set<Nothing> = HashSet(0)
            val _infoIpBundle = TableInfo("ip_bundle", _columnsIpBundle, _foreignKeysIpBundle, _indicesIpBundle)
            val _existingIpBundle = TableInfo.read(oldDb, "ip_bundle")
            // The first table that differs from the one read from the database ends the check with
            // an invalid result that shows both the expected and the found description; later
            // tables are not read.
            if (_infoIpBundle != _existingIpBundle) {
                return ValidationResult(
                    false,
                    "ip_bundle(com.valtavo.peach.db.data.model.IpBundle).\n"
                            + " Expected:\n" + _infoIpBundle + "\n"
                            + " Found:\n" + _existingIpBundle
                )
            }
            // userId is primary key position 1 and ipId position 2, the same order as the fav_list
            // DDL.
            val _columnsFavList: MutableMap<String, Column> = HashMap(3)
            _columnsFavList["userId"] = Column("userId", "TEXT", true, 1, null, 1)
            _columnsFavList["ipId"] = Column("ipId", "INTEGER", true, 2, null, 1)
            _columnsFavList["isFav"] = Column("isFav", "INTEGER", true, 0, null, 1)
            val _foreignKeysFavList: Set<Nothing> = HashSet(0)
            val _indicesFavList: Set<Nothing> = HashSet(0)
            val _infoFavList = TableInfo("fav_list", _columnsFavList, _foreignKeysFavList, _indicesFavList)
            val _existingFavList = TableInfo.read(oldDb, "fav_list")
            if (_infoFavList != _existingFavList) {
                return ValidationResult(
                    false, "fav_list(com.valtavo.peach.db.data.model.FavList).\n"
                            + " Expected:\n" + _infoFavList + "\n"
                            + " Found:\n" + _existingFavList
                )
            }
            // Same key layout as fav_list, with a required timeStamp in place of isFav.
            val _columnsRecentList: MutableMap<String, Column> = HashMap(3)
            _columnsRecentList["userId"] = Column("userId", "TEXT", true, 1, null, 1)
            _columnsRecentList["ipId"] = Column("ipId", "INTEGER", true, 2, null, 1)
            _columnsRecentList["timeStamp"] = Column("timeStamp", "INTEGER", true, 0, null, 1)
            val _foreignKeysRecentList: Set<Nothing> = HashSet(0)
            val _indicesRecentList: Set<Nothing> = HashSet(0)
            val _infoRecentList = TableInfo("recent_list", _columnsRecentList, _foreignKeysRecentList, _indicesRecentList)
            val _existingRecentList = TableInfo.read(oldDb, "recent_list")
            if (_infoRecentList != _existingRecentList) {
                return ValidationResult(
                    false, "recent_list(com.valtavo.peach.db.data.model.RecentList).\n"
                            + " Expected:\n" + _infoRecentList + "\n"
                            + " Found:\n" + _existingRecentList
                )
            }
            // A single-column key on id; every column here is NOT NULL, matching the
            // purchase_package DDL.
            val _columnsPurchasePackage: MutableMap<String, Column> = HashMap(7)
            _columnsPurchasePackage["id"] = Column("id", "INTEGER",  true, 1, null, 1)
            _columnsPurchasePackage["featureTitle"] = Column("featureTitle", "TEXT",  true, 0, null, 1)
            _columnsPurchasePackage["highlightedText"] = Column("highlightedText", "TEXT", true, 0, null,1)
            _columnsPurchasePackage["name"] = Column("name","TEXT", true, 0, null,1 )
            _columnsPurchasePackage["price"] = Column("price", "REAL", true, 0, null,  1)
            _columnsPurchasePackage["skuIds"] = Column("skuIds", "TEXT", true, 0, null, 1)
            _columnsPurchasePackage["subTitle"] = Column("subTitle", "TEXT", true, 0, null, 1)
            val _foreignKeysPurchasePackage: Set<Nothing> = HashSet(0)
            val _indicesPurchasePackage: Set<Nothing> = HashSet(0)
            val _infoPurchasePackage = TableInfo("purchase_package", _columnsPurchasePackage, _foreignKeysPurchasePackage, _indicesPurchasePackage)
            val _existingPurchasePackage = TableInfo.read(oldDb, "purchase_package")
            if (_infoPurchasePackage != _existingPurchasePackage) {
                return ValidationResult(
                    false,  "purchase_package(com.valtavo.peach.model.PurchasePackage).\n"
                            + " Expected:\n" + _infoPurchasePackage + "\n"
                            + " Found:\n" + _existingPurchasePackage
                )
            }
            // Reached only when all four tables match.
            return ValidationResult(true, null)
        }
        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS leaves an existing table as it is, so a table with an outdated layout
            // survives this call, and validateSchema is what reports it. The column names, types
            // and key order here must stay in step with validateSchema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ip_bundle` (`ipId` INTEGER NOT NULL, `username` TEXT NOT NULL"
                        + ", `bundleName` TEXT, `config` TEXT, `connectionType` INTEGER NOT NULL, `countryCode` TEXT"
                        + ", `countryName` TEXT, `ip` TEXT, `ipName` TEXT, `isAdblocker` INTEGER NOT NULL, `isFastServer`"
                        + " INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isGaming` INTEGER NOT NULL, `isOnlineStream` INTEGER"
                        + " NOT NULL, `lat` TEXT, `lng` TEXT, `platform` TEXT, `priority` INTEGER NOT NULL, `type` INTEGER NOT NULL"
                        + ", PRIMARY KEY(`username`, `ipId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `fav_list` (`userId` TEXT NOT NULL, "
                        + "`ipId` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, PRIMARY KEY(`userId`, `ipId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `recent_list` (`userId` TEXT NOT NULL"
                        + ", `ipId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`userId`, `ipId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_package` (`id` INTEGER NOT NULL"
                        + ", `featureTitle` TEXT NOT NULL, `highlightedText` TEXT NOT NULL, `name` TEXT NOT NULL"
                        + ", `price` REAL NOT NULL, `skuIds` TEXT NOT NULL, `subTitle` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // The master table is created the same way, with IF NOT EXISTS.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)")
            // INSERT OR REPLACE overwrites any earlier row with id 42, so running this again keeps
            // exactly one identity hash row.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, '52d690bcd6fc819da5abf18d0e485246')")
        }



    }

}
