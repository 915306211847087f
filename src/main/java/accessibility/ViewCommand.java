// Stands for androidx.core.view.accessibility.AccessibilityViewCommand. The merged library classes name
// its perform method perform(view) (app.ui.transform.TypedDelegate) or goToNextPage(view)
// (app.version.DispatchAdapter); each implements one, the other defaults to it.
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    /**
     * An implementation must override perform(view) or goToNextPage(view); with neither, these two
     * defaults call each other until a StackOverflowError.
     */
    default boolean perform(View view) {
        return goToNextPage(view);
    }

    default boolean goToNextPage(View view) {
        return perform(view);
    }

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        // The framework calls this two-argument form; the arguments are dropped and the
        // one-argument command decides the result.
        return perform(view);
    }
}
