package com.valtavo.peach.viewmodels

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.alretia.SplitMode
import app.alretia.AlreTiaStore
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.valtavo.peach.model.InstalledApp
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class AlreTiaViewModel(val context: Context) : ViewModel() {

    private val store = AlreTiaStore(context)
    /**
     * Holds up to 256 icons keyed by package name. The least recently used icon is evicted first.
     */
    private val iconCache = LruCache<String, Drawable>(256)

    private val allApps = MutableStateFlow<List<ApplicationInfo>>(emptyList())

    /**
     * These start from the store's values, read synchronously when the view model is built.
     */
    private val enabled = MutableStateFlow(store.prefs.getBoolean("enabled", false))
    private val mode = MutableStateFlow(store.getStoredMode())
    private val excluded = MutableStateFlow(store.readStringSet("excluded_packages"))
    private val query = MutableStateFlow("")
    private val showSystem = MutableStateFlow(true)
    private val needsReapply = MutableStateFlow(store.needsReapply())
    private val lockdownActive = MutableStateFlow(store.prefs.getBoolean("lockdown_active", false))

    val enabledFlow = enabled.asStateFlow()
    val modeFlow = mode.asStateFlow()
    val excludedFlow = excluded.asStateFlow()
    val queryFlow = query.asStateFlow()
    val showSystemFlow = showSystem.asStateFlow()
    val needsReapplyFlow = needsReapply.asStateFlow()
    val lockdownActiveFlow = lockdownActive.asStateFlow()

    // Installed apps narrowed down by the current search query.
    val visibleApps: StateFlow<List<ApplicationInfo>> = combine(allApps, query) { apps, q ->
        if (q.isBlank()) apps else apps.filter { it.packageName.contains(q, ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Loaded on IO. Until this finishes, allApps and visibleApps are empty. Flag 0 requests no
     * extra metadata.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            allApps.value = context.packageManager.getInstalledApplications(0)
        }
    }



    /**
     * Re-reads only needsReapply and lockdown_active. Enabled, mode and excluded keep their loaded
     * values.
     */
    fun refreshState() {

        needsReapply.value = store.needsReapply()
        lockdownActive.value = store.prefs.getBoolean("lockdown_active", false)
    }

    fun setMode(m: SplitMode) {
        // apply() writes to disk asynchronously. The flow is updated right away without waiting
        // for that write.
        store.prefs.edit().putString("mode", m.stored).apply()
        mode.value = m

        refreshState()
    }

    // What the compiled split-tunnel screen (app.helpers.ComposeUtils.AlreTiaScreen) reads besides the flows above, and its actions.
    /** True until the installed apps have been read (the list still holds its initial empty value). */
    val appsLoadingFlow: StateFlow<Boolean> = allApps.map { it === emptyList<ApplicationInfo>() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, allApps.value === emptyList<ApplicationInfo>())

    /** The visible apps with their labels, read on IO (also what app.ui.ClickAction selects). */
    val visibleAppItems: StateFlow<List<InstalledApp>> = visibleApps
        .map { apps -> apps.map { InstalledApp(context.packageManager.getApplicationLabel(it).toString(), it.packageName) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setEnabled(on: Boolean) {
        store.prefs.edit().putBoolean("enabled", on).apply()
        enabled.value = on
        refreshState()
    }

    fun toggle(app: InstalledApp) =
        saveSelection(if (app.packageName in excluded.value) excluded.value - app.packageName else excluded.value + app.packageName)

    private fun saveSelection(packages: Set<String>) {
        store.saveExcludedPackages(packages)
        excluded.value = packages
        refreshState()
    }

    /** The package's icon drawn at [sizePx] square, null when the package is gone. */
    suspend fun loadIcon(packageName: String, sizePx: Int): ImageBitmap? = withContext(Dispatchers.IO) {
        val drawable = iconCache.get(packageName)
            ?: runCatching { context.packageManager.getApplicationIcon(packageName) }.getOrNull()?.also { iconCache.put(packageName, it) }
            ?: return@withContext null
        val size = sizePx.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        bitmap.asImageBitmap()
    }

    // The names app.ui.ClickAction reads: the chosen packages and the store that saves them.
    val excludedState: MutableStateFlow<Set<String>> get() = excluded
    internal val settings: AlreTiaStore get() = store

    // What app.peach.state.loadAppsJob (a loader of the launcher apps; nothing runs it) writes: the sorted apps and a
    // flag it clears once they are read. Nothing reads them.
    internal val launcherApps = MutableStateFlow<List<InstalledApp>>(emptyList())
    internal val launcherAppsLoading = MutableStateFlow(true)
}
