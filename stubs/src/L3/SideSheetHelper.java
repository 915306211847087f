// Stands in for Material's SideSheetBehavior.StateSettlingTracker as A.FragmentActionRunnable case 11
// uses it (SideSheetBehavior is newer than the served material 1.4.0).
package L3;

public class SideSheetHelper {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}
