/*
 * Five speed test statuses. TestStateHandler switches on their ordinals 0 to 4, so reordering them
 * changes which focus requester is chosen.
 */
package app.speedtest.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TestState {

    Idle,
    Running,
    Done,
    Failed,
    Unavailable;

    private static final EnumEntries<TestState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TestState> getEntries() {
        return entries;
    }
}
