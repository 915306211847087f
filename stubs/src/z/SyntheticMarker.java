// Stands in for an R8 synthetic-constructor marker class (second parameter of
// FragmentActionRunnable(PendingAction, SyntheticMarker)); it has no members.
package z;

public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
