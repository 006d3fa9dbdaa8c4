package app.alretia

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.util.Log

/**
 * Reads and writes the split-tunnel settings in SharedPreferences.
 */
internal class AlreTiaStore(context: Context) {
    /**
     * The application context is kept so the store never holds on to an Activity.
     */
    private val appContext: Context = context.applicationContext
    val prefs: SharedPreferences =
        appContext.getSharedPreferences("split_tunnel_prefs", Context.MODE_PRIVATE)

    /**
     * Effective excluded set for VPN service start/reconnect.
     *
     * Returns the raw stored list when enabled and premium; empty otherwise.
     */
    fun getEffectiveExcludedPackages(): Set<String> {
        val p = prefs
        // Both flags must be true. A missing key counts as false.
        return if (p.getBoolean("enabled", false) && p.getBoolean("premium", false)) {
            readStringSet("excluded_packages")
        } else {
            emptySet()
        }
    }

    /**
     * Normalized mode from store; defaults to [SplitMode.BYPASS] for fresh installs
     * and unrecognized values.
     */
    fun getStoredMode(): SplitMode = SplitModeParser.fromStored(prefs.getString("mode", null))

    /** Whether the store contains a package set or mode not yet reflected in the builder. */
    fun needsReapply(): Boolean {
        val effective = getEffectiveExcludedPackages()
        val applied = readStringSet("applied_packages")
        // Set equality ignores insertion order.
        if (effective != applied) return true
        // With a non-empty set, a changed mode also needs a reapply.
        if (effective.isNotEmpty()) {
            val currentMode = getStoredMode()
            val appliedMode = SplitModeParser.fromStored(prefs.getString("applied_mode", null))
            if (currentMode != appliedMode) return true
        }
        return false
    }

    /**
     * Re-validate stored package names against the current [PackageManager].
     *
     * Filtered-out entries are permanently removed from the store.
     */
    fun filterInstalledPackages(pm: PackageManager): LinkedHashSet<String> {
        val raw = readStringSet("excluded_packages")
        val installed = LinkedHashSet<String>()
        for (pkg in raw) {
            try {
                pm.getApplicationInfo(pkg, 0)
                installed += pkg
            } catch (e: PackageManager.NameNotFoundException) {
                // Uninstalled: dropped from the store below
            }
        }
        // The store is rewritten only when at least one entry was dropped.
        if (installed.size != raw.size) {
            saveExcludedPackages(installed)
        }
        return installed
    }

    /**
     * Apply split-tunnel package rules to [builder] at VPN service start.
     *
     * - ONLY with a non-empty set: use [VpnService.Builder.addAllowedApplication].
     * - Otherwise (bypass): use [VpnService.Builder.addDisallowedApplication].
     *
     * The applied set, mode and lockdown state are persisted so [needsReapply] can short-circuit.
     */
    fun applyTunnelRules(builder: VpnService.Builder, service: VpnService) {
        // ONLY with an empty set compiles to BYPASS, so that is the mode recorded as applied.
        val allowList = getStoredMode() == SplitMode.ONLY && getEffectiveExcludedPackages().isNotEmpty()
        val effectiveMode = if (allowList) SplitMode.ONLY else SplitMode.BYPASS

        val appliedSet = LinkedHashSet<String>()

        // Packages that throw are left out of appliedSet.
        for (pkg in getEffectiveExcludedPackages()) {
            try {
                if (allowList) {
                    builder.addAllowedApplication(pkg)
                } else {
                    builder.addDisallowedApplication(pkg)
                }
                appliedSet += pkg
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("AlreTiaStore", "split tunnel: $pkg not installed, skipping")
            } catch (e: UnsupportedOperationException) {
                Log.e("AlreTiaStore", "split tunnel: builder mode conflict for $pkg (${effectiveMode.stored})", e)
            }
        }

        // isLockdownEnabled needs API 29 (Q). Older releases, any failure, or an empty applied set
        // all record false.
        val lockdownActive = appliedSet.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            runCatching { service.isLockdownEnabled }.getOrElse { false }

        // Persist applied set and compiled mode so needsReapply() can compare them.
        prefs
            .edit()
            .putStringSet("applied_packages", appliedSet)
            .putString("applied_mode", effectiveMode.stored)
            .putBoolean("lockdown_active", lockdownActive)
            .apply()
    }

    fun readStringSet(key: String): Set<String> {
        // The result is copied so callers can change it without touching the set the preferences
        // returned.
        val stored = prefs.getStringSet(key, null) ?: emptySet()
        return LinkedHashSet<String>().also { it.addAll(stored) }
    }

    fun saveExcludedPackages(packages: Set<String>) {
        // Trims entries and drops the app's own package before saving.
        val ownPackage = appContext.packageName
        // Trimming runs before the own-package check, so a padded copy of the own package is also
        // dropped. For example, {" com.a ", ownPackage} becomes {"com.a"}.
        val filtered =
            packages
                .asSequence()
                .map(StringTrimmer)
                .filter { it != ownPackage }
                .toCollection(mutableSetOf())
        // apply() writes to disk in the background. The in-memory value updates immediately.
        prefs.edit().putStringSet("excluded_packages", filtered).apply()
    }
}
