package app.speedtest.ui;

import kotlin.enums.EnumEntries;

/**
 * Order matters: TestStateHandler switches on these ordinals.
 */
public enum TestState {

    Idle,
    Running,
    Done,
    Failed,
    Unavailable;

    private static final EnumEntries<TestState> entries = K2.j_2.z(values());

    public static EnumEntries<TestState> getEntries() {
        return entries;
    }
}
