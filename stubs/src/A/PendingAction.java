// Stands in for the library object behind FragmentActionRunnable's kind 0 (R8 synthetic
// constructor); nothing in the tree builds it.
package A;

public final class PendingAction {
}
