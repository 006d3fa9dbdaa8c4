// The companion object of TestAvailability (TestAvailability.Companion); it has no members.
package app.speedtest.ui;

public final class TestAvailabilityCompanion {
}
