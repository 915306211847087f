// Stands in for the holder of the pending entries map that A.FragmentActionRunnable case 10 releases.
package B2;

public class TaskManager {
    public Object entries;
}
