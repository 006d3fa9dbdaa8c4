package app.peach.state;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING;

    /**
     * Built once from values(), which lists constants in declaration order.
     */
    private static final G3.a_2 $ENTRIES = K2.j_2.z(values());

    public static G3.a_2 getEntries() {
        return $ENTRIES;
    }
}
