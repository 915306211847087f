// Stands in for datatransport's SynchronizationGuard as A.FragmentActionRunnable case 5 uses it:
// post(section) = runCriticalSection (runs the section and returns its result).
package I2;

public interface Dispatcher {
    Object post(J2.b_2 section);
}
