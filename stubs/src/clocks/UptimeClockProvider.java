// Stands in for datatransport's uptime clock provider: a provider of a clock reading
// SystemClock.elapsedRealtime().
package clocks;

import android.os.SystemClock;

import inject.ValueProvider;
import time.TimeSource;

public final class UptimeClockProvider implements ValueProvider {
    @Override
    public Object get() {
        return (TimeSource) SystemClock::elapsedRealtime;
    }
}
