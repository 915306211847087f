// Stands in for datatransport's SynchronizationGuard.CriticalSection (d = run the section), implemented
// by the library cases of A.DispatchTask / A.MultiCallback.
package J2;

public interface b_2 {
    Object d();
}
