/*
 * Builds an array once, during class initialization, that turns a SettingItem's ordinal into a
 * case number from 1 to 10 in declaration order. A switch can then index this array instead of
 * comparing constants.
 */
package app.settings;

// Ordinal lookup table for switches over SettingItem.
public abstract class SettingItemSwitchMap {

    public static final int[] $SwitchMap$app$settings$SettingItem;

    static {
        // The array is sized by values(), so every ordinal is a valid index. Java zero-fills it,
        // so 0 means no case. Each NoSuchFieldError is caught on its own, which leaves only that
        // slot at 0 while the rest still fill.
        int[] itemMap = new int[SettingItem.values().length];
        try {
            itemMap[SettingItem.Profile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.AutoConnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.Protocol.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.AlreTia.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[SettingItem.SpeedTest.ordinal()] = 5;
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
    }
}
