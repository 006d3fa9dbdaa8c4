/*
 * Fills two ordinal-to-case tables during static initialization, one for SettingItem and one for
 * AvailabilityStatus, each serving its own switch. The SettingItem numbering here differs from
 * SettingItemSwitchMap's, so the two tables cannot be swapped.
 */
package app.settings;

import app.status.AvailabilityStatus;

// Ordinal lookup tables for switches over SettingItem and AvailabilityStatus.
public abstract class SettingSwitchMaps {

    public static final int[] $SwitchMap$app$settings$SettingItem;
    public static final int[] $SwitchMap$app$status$AvailabilityStatus;

    static {
        int[] itemMap = new int[SettingItem.values().length];
        try {
            itemMap[SettingItem.Profile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Here Protocol gets 2 and AutoConnect gets 5. For example, Protocol's ordinal 2
            // yields case 2 here but case 3 in SettingItemSwitchMap, and AutoConnect's ordinal 1
            // yields 5 here versus 2 there.
            itemMap[SettingItem.Protocol.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.AlreTia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.SpeedTest.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.AutoConnect.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.DarkMode.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.Terms.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.Privacy.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.Support.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.Logout.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$SettingItem = itemMap;
        // Only Available, VpnOff and NotOpenConnect get cases 1 to 3. Any other AvailabilityStatus
        // constant keeps slot 0, the no-match value, and a failed lookup leaves only its own slot
        // at 0.
        int[] statusMap = new int[AvailabilityStatus.values().length];
        try {
            statusMap[AvailabilityStatus.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AvailabilityStatus.VpnOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AvailabilityStatus.NotOpenConnect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$AvailabilityStatus = statusMap;
    }
}
