// Stands for androidx.navigation.fragment.NavHostFragment (its static findNavController): l(fragment) = findNavController(fragment).
package z;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class c_2 {
    private c_2() {
    }

    /**
     * Walks up from the fragment through its parents to find the controller; outside a
     * NavHostFragment hierarchy the library throws IllegalStateException.
     */
    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** NavGraph.findStartDestination(graph). */
    public static J0.x_2 m(J0.A_2 graph) {
        // A static form of the graph's own method, for callers that hold the graph as an argument.
        return graph.findStartDestination();
    }
}
