package app.speedtest.ui;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes each constant's ordinal; append new kinds rather than inserting.
 */
public enum ResultKind {

    Value,
    Live,
    Pending;

    private static final EnumEntries<ResultKind> entries = K2.j_2.z(values());

    public static EnumEntries<ResultKind> getEntries() {
        return entries;
    }
}
