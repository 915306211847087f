// Stands in for datatransport's TimeModule: providers of the wall clock and the uptime clock.
package time;

import clocks.UptimeClockProvider;
import inject.ValueProvider;

public final class TimeModule {
    public static final ValueProvider wallClockProvider = () -> (TimeSource) System::currentTimeMillis;
    public static final UptimeClockProvider uptimeClockProvider = new UptimeClockProvider();
}
