/*
 * Lists the ten settings rows in a fixed order, each pairing a display label with an integer
 * returned by getIconRes. entries is built from values() at class initialization and keeps that
 * order, and the switch-map tables look up each constant by its ordinal.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Enum SettingItem

public enum SettingItem {
    Profile("Account", 2131231135),
    AutoConnect("Auto Connect", 2131230814),
    Protocol("Protocol", 2131231139),
    AlreTia("Split Tunneling", 2131231143),
    SpeedTest("Speed Test", 2131231106),
    DarkMode("Dark Mode", 2131231095),
    Terms("Terms and Conditions", 2131231117),
    Privacy("Privacy Policy", 2131231112),
    Support("Contact Support", 2131231086),
    Logout("Logout", 2131231113);

    private final String label;
    private final int iconRes;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The names the settings screen uses for Profile and AlreTia. */
    public static final SettingItem Account = Profile;
    /**
     * Both aliases are plain static fields, not enum constants, so SplitTunneling == AlreTia.
     * Neither alias appears in values() or entries, and valueOf("SplitTunneling") throws
     * IllegalArgumentException.
     */
    public static final SettingItem SplitTunneling = AlreTia;

    // Static method to return entries
    public static EnumEntries getEntries() {
        return entries;
    }

    // Constructor
    SettingItem(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    // Getters
    public final String getLabel() {
        return label;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
