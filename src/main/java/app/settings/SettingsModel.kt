/*
 * Immutable snapshot of what the settings screen shows: account and plan, connection options,
 * split-tunnel state, app version, theme and speed-test results. equals compares all 14 fields,
 * and hashCode uses each of those same fields. toString lists every field and adds a fixed
 * purchasesEnabled=true that no field backs.
 */
package app.settings

import app.speedtest.ui.LastSpeedTest
import app.speedtest.ui.TestAvailability
import app.helpers.TextUtils

class SettingsModel {

    @JvmField
    val email: String

    @JvmField
    val planLabel: String

    /**
     * Null when there is no plan detail. equals treats two nulls as equal, and hashCode counts
     * null as 0.
     */
    @JvmField
    val planDetail: String?

    @JvmField
    val isPremium: Boolean

    @JvmField
    val autoConnect: Boolean

    @JvmField
    val protocol: VpnProtocol

    @JvmField
    val alreTiaEnabled: Boolean

    @JvmField
    val alreTiaOnlyMode: Boolean

    @JvmField
    val alreTiaCount: Int

    @JvmField
    val versionName: String

    @JvmField
    val darkMode: Boolean

    @JvmField
    val lastSpeedTest: LastSpeedTest?

    @JvmField
    val speedTestAvailability: TestAvailability

    @JvmField
    val lastBaseline: LastSpeedTest?

    constructor(
        email: String,
        planLabel: String,
        planDetail: String?,
        isPremium: Boolean,
        autoConnect: Boolean,
        protocol: VpnProtocol,
        alreTiaEnabled: Boolean,
        alreTiaOnlyMode: Boolean,
        alreTiaCount: Int,
        versionName: String,
        darkMode: Boolean,
        lastSpeedTest: LastSpeedTest?,
        speedTestAvailability: TestAvailability,
        lastBaseline: LastSpeedTest?
    ) {
        this.email = email
        this.planLabel = planLabel
        this.planDetail = planDetail
        this.isPremium = isPremium
        this.autoConnect = autoConnect
        this.protocol = protocol
        this.alreTiaEnabled = alreTiaEnabled
        this.alreTiaOnlyMode = alreTiaOnlyMode
        this.alreTiaCount = alreTiaCount
        this.versionName = versionName
        this.darkMode = darkMode
        this.lastSpeedTest = lastSpeedTest
        this.speedTestAvailability = speedTestAvailability
        this.lastBaseline = lastBaseline
    }

    /**
     * A reference check comes first, then each field in declaration order. The first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsModel) return false
        if (this.email != other.email) return false
        if (this.planLabel != other.planLabel) return false
        if (this.planDetail != other.planDetail) return false
        if (this.isPremium != other.isPremium) return false
        if (this.autoConnect != other.autoConnect) return false

        if (protocol != other.protocol) return false

        if (this.alreTiaEnabled != other.alreTiaEnabled) return false

        if (this.alreTiaOnlyMode != other.alreTiaOnlyMode) return false

        if (this.alreTiaCount != other.alreTiaCount) return false

        if (versionName != other.versionName) return false

        if (this.darkMode != other.darkMode) return false

        if (lastSpeedTest != other.lastSpeedTest) return false

        if (speedTestAvailability != other.speedTestAvailability) return false

        if (lastBaseline != other.lastBaseline) return false

        return true
    }

    /**
     * Each step adds one field's hash and multiplies by 31. Booleans count as 1 or 0, and a null
     * nullable field counts as 0. For example, with result2 = 10 and isPremium true, result3 = (10
     * + 1) * 31 = 341. Overflow wraps as normal Int arithmetic.
     */
    override fun hashCode(): Int {
        // TextUtils.hashStep folds planLabel into email's hash times 31.
        val result1 = TextUtils.hashStep(email.hashCode() * 31, 31, planLabel)
        val result2 = (result1 + (planDetail?.hashCode() ?: 0)) * 31
        val result3 = (result2 + (if (isPremium) 1 else 0)) * 31
        val result4 = (result3 + (if (autoConnect) 1 else 0)) * 31
        val result5 = (protocol.hashCode() + result4) * 31
        val result6 = (result5 + (if (alreTiaEnabled) 1 else 0)) * 31
        val result7 = (result6 + (if (alreTiaOnlyMode) 1 else 0)) * 31
        // alreTiaCount and versionName enter through the TextUtils helpers rather than inline
        // arithmetic, starting from result7 with multiplier 31.
        val result8 = TextUtils.hashStep(TextUtils.intHashStep(alreTiaCount, result7, 31), 31, versionName)
        val result9 = (result8 + (if (darkMode) 1 else 0)) * 31
        val result10 = (result9 + (lastSpeedTest?.hashCode() ?: 0)) * 31
        val result11 = (speedTestAvailability.hashCode() + result10) * 31

        // The trailing 1 stands for purchasesEnabled, which is always true
        return (result11 + (lastBaseline?.hashCode() ?: 0)) * 31 + 1
    }

    /**
     * The closing purchasesEnabled=true is fixed text, not read from any field.
     */
    override fun toString(): String {
        return "SettingsModel(email=" + email + ", planLabel=" + planLabel + ", planDetail=" + planDetail + ", isPremium=" + isPremium + ", autoConnect=" + autoConnect + ", protocol=" + protocol + ", alreTiaEnabled=" + alreTiaEnabled + ", alreTiaOnlyMode=" + alreTiaOnlyMode + ", alreTiaCount=" + alreTiaCount + ", versionName=" + versionName + ", darkMode=" + darkMode + ", lastSpeedTest=" + lastSpeedTest + ", speedTestAvailability=" + speedTestAvailability + ", lastBaseline=" + lastBaseline + ", purchasesEnabled=true)"
    }
}
