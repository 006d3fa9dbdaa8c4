// The speed-test availability (app.speedtest.ui.TestAvailability) under the name the settings switch tables use.
package app.status;

import app.speedtest.ui.TestAvailability;

public final class AvailabilityStatus {
    public static final TestAvailability Available = TestAvailability.Available;
    public static final TestAvailability VpnOff = TestAvailability.VpnOff;
    public static final TestAvailability NotOpenConnect = TestAvailability.NotOpenConnect;

    private AvailabilityStatus() {}

    public static TestAvailability[] values() {
        return TestAvailability.values();
    }
}
