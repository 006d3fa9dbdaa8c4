/*
 * Three result display kinds, exposed by getEntries as a read-only list in declaration order.
 */
package app.speedtest.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultKind {

    Value,
    Live,
    Pending;

    private static final EnumEntries<ResultKind> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResultKind> getEntries() {
        return entries;
    }
}
