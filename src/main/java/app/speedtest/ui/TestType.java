/*
 * Three test phases, each paired with a lowercase label fixed in its constructor. For example,
 * Download.getLabel() returns "download", and getEntries lists Ping, Download, Upload.
 */
package app.speedtest.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TestType {

    Ping("ping"),
    Download("download"),
    Upload("upload");

    private static final EnumEntries<TestType> entries = EnumEntriesKt.enumEntries(values());
    private final java.lang.String label;

    TestType(java.lang.String label) {
        this.label = label;
    }

    public static EnumEntries<TestType> getEntries() {
        return entries;
    }

    public final java.lang.String getLabel() {
        return this.label;
    }
}
