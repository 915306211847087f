// Stands in for the datatransport object whose dispatcher A.FragmentActionRunnable case 5 posts to.
package H2;

public class SnapshotHolder {
    public Object dispatcher;
}
