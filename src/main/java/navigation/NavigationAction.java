/*
 * Turns an observed error into navigation: invoke opens pageErrorFragment on the held controller
 * for each non-null value and always returns Unit.
 */
package navigation;

import androidx.navigation.NavController;

import id.lanmerio.whitelabel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What an activity does with its navigation controller when a value arrives; kind 2 (DepositActivity,
 * observing the shared error state): an error opens the error page of the activity's graph, which
 * shows it and offers a retry.
 */
public final class NavigationAction extends Lambda implements Function1 {
    public final NavController navController;
    public final int kind;

    public NavigationAction(NavController navController, int kind) {
        super(1);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        // A null value or controller does nothing; each new error pushes another error page, since
        // navigate is not single-top here.
        if (error != null && this.navController != null) {
            this.navController.navigate(R.id.pageErrorFragment);
        }
        return Unit.INSTANCE;
    }
}
