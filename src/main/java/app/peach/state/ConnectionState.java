/*
 * Three connection states, with a cached Kotlin EnumEntries list, in declaration order, returned
 * by getEntries.
 */
package app.peach.state;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING;

    private static final kotlin.enums.EnumEntries<ConnectionState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }
}
