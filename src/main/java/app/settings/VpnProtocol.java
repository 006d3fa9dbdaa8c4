/*
 * Defines three VPN protocol choices, each with a stored integer, a display label and an optional
 * badge; getEntries returns them in declaration order.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VpnProtocol {
    /**
     * stored runs opposite to the ordinal: Automatic, at ordinal 0, stores 3, while Shadowsocks,
     * at ordinal 2, stores 1. Only OpenConnect has a badge, so getBadge returns null for the other
     * two.
     */
    Automatic(3, "Automatic", null),
    OpenConnect(2, "OpenConnect", "Recommended"),
    Shadowsocks(1, "Shadowsocks", null);

    private final int stored;
    private final String label;
    private final String badge;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final Companion Companion = new Companion();

    // Constructor
    VpnProtocol(int stored, String label, String badge) {
        this.stored = stored;
        this.label = label;
        this.badge = badge;
    }

    public final int getStored() {
        return stored;
    }

    public final String getLabel() {
        return label;
    }

    public final String getBadge() {
        return badge;
    }

    /** The type of the Companion field; it holds nothing. */
    public static final class Companion {
    }
}
