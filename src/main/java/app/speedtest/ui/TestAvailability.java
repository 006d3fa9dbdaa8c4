/*
 * Three VPN states that decide whether a speed test may run and which note goes with it.
 * getComment returns explanatory text for the two restricted states and null for Available.
 * getCanRun is false only for NotOpenConnect, and isBaseline is true only for VpnOff, so a VpnOff
 * test is allowed but marked as a baseline.
 */
package app.speedtest.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whether a test can run at all in the current VPN state.
 */
public enum TestAvailability {

    Available,
    VpnOff,
    NotOpenConnect;

    private static final EnumEntries<TestAvailability> entries = EnumEntriesKt.enumEntries(values());
    public static final TestAvailabilityCompanion Companion = new TestAvailabilityCompanion();

    public final java.lang.String getComment() {
        switch (this) {
            case NotOpenConnect:
                return "You are connected with Shadowsocks. Speed Test runs over OpenConnect only: Shadowsocks keeps Driftline's own traffic outside the tunnel, so the test could not measure your VPN. Choose OpenConnect in Menu > Protocol, or disconnect to test without the VPN.";
            case VpnOff:
                return "The VPN is off, so a test now measures your connection without it, for comparison. It stays on this TV and is attached to your next VPN report: only tests over OpenConnect can be sent.";
            case Available:
                // Returning null marks that Available carries no note.
                return null;
            default:
                // Not reached, since every constant has a case; it mirrors an exhaustive Kotlin
                // when.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final boolean isBaseline() {
        return this == VpnOff;
    }

    public final boolean getCanRun() {
        return this != NotOpenConnect;
    }

    public static EnumEntries<TestAvailability> getEntries() {
        return entries;
    }
}
