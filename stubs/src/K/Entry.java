// Stands in for an entry (active resource) released by A.FragmentActionRunnable case 10.
package K;

public class Entry {
    public boolean released;

    public void release() {
    }
}
