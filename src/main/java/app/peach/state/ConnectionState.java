package app.peach.state;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING;

    /**
     * Built once from values(), which lists constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries<ConnectionState> $ENTRIES = K2.j_2.z(values());

    public static kotlin.enums.EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }
}
