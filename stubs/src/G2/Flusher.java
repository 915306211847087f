// Stands in for the datatransport object flushed by A.FragmentActionRunnable case 12.
package G2;

public interface Flusher {
    void flush();
}
