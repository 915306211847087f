/*
 * One Function1 whose action code picks one of four MainActivity reactions. Code 0 closes the
 * confirm dialog and may finish the activity. Code 1 handles a back press. Code 2 launches an
 * intent. Any other code starts an InfoSheetLambda coroutine for a number. Each branch null-checks
 * the activity fields it uses, and every branch returns EmptyResult.INSTANCE.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlinx.coroutines.BuildersKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import id.lanmerio.whitelabel.MainActivity;
import id.lanmerio.whitelabel.R;

import kotlin.jvm.internal.Lambda;

import result.EmptyResult;

import com.google.android.material.navigation.NavigationBarView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityAction extends Lambda implements Function1 {
    public final int action;
    public final MainActivity activity;

    /**
     * The action code is fixed for the life of the instance; any value other than 0, 1 or 2
     * selects the number branch.
     */
    public MainActivityAction(MainActivity mainActivity, int i) {
        super(1);
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                // The argument must be a non-null Boolean. The dialog is dismissed whatever its
                // value, and only true also finishes the activity.
                boolean shouldFinish = ((Boolean) obj).booleanValue();
                AlertDialog dialog = mainActivity.confirmDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (shouldFinish) {
                    mainActivity.finish();
                }
                return EmptyResult.INSTANCE;
            }
            case 1: {
                // Back press: on home show the dialog, otherwise close the panel or go up.
                NavController navController = mainActivity.messenger;
                NavDestination current;
                // The && chain null-checks the controller and its current destination before
                // comparing the id, so a missing graph never throws here.
                if (navController != null && (current = navController.getCurrentDestination()) != null && current.getId() == R.id.menu_home) {
                    Dialog dialog = mainActivity.confirmDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    NavigationBarView navigationBar = mainActivity.bottomNavigation;
                    // If the home tab is already selected and the overlay is visible (0), the back
                    // stack is popped back to home, keeping home itself because inclusive is
                    // false, and the method returns early.
                    if (navigationBar != null && navigationBar.getSelectedItemId() == R.id.menu_home) {
                        View panel = (LinearLayout) mainActivity.findViewById(R.id.progress_overlay);
                        Integer panelVisibility;
                        if (panel != null) {
                            panelVisibility = panel.getVisibility();
                        } else {
                            panelVisibility = null;
                        }
                        if (panelVisibility != null && panelVisibility.intValue() == 0) {
                            NavController controller = mainActivity.messenger;
                            if (controller != null) {
                                controller.popBackStack(R.id.menu_home, false);
                            }
                            return EmptyResult.INSTANCE;
                        }
                    }
                    // Reached when not on the home destination and the early pop did not happen,
                    // so the overlay is looked up again.
                    View panel = (LinearLayout) mainActivity.findViewById(R.id.progress_overlay);
                    Integer visibility = null;
                    if (panel != null) {
                        visibility = panel.getVisibility();
                    }
                    // A missing overlay or any non-zero visibility leads to normal upward
                    // navigation. For example, visibility 8 calls navigateUp, while visibility 0
                    // selects the home tab instead.
                    if (visibility == null || visibility.intValue() != 0) {
                        NavController controller = mainActivity.messenger;
                        if (controller != null) {
                            controller.navigateUp();
                        }
                    } else {
                        // Reached only when the overlay is visible but the bar was null or had a
                        // tab other than home selected.
                        NavigationBarView bar = mainActivity.bottomNavigation;
                        if (bar != null) {
                            bar.setSelectedItemId(R.id.menu_home);
                        }
                    }
                }
                return EmptyResult.INSTANCE;
            }
            case 2: {
                Intent intent = (Intent) obj;
                // A null intent skips both the launch and the l call on the view model.
                if (intent != null) {
                    mainActivity.activityResultLauncher.launch(intent);
                    mainActivity.getTransferViewModel().launchIntent.l(null);
                }
                return EmptyResult.INSTANCE;
            }
            default: {
                Number number = (Number) obj;
                if (number != null) {
                    // The coroutine runs only for a non-null number when orderAccount exists and
                    // its m() returns false. It uses an empty context and default start, so it is
                    // scheduled immediately with nothing added.
                    C4.AlertHelper orderAccount = mainActivity.orderAccount;
                    if (orderAccount != null && !orderAccount.m()) {
                        BuildersKt.launch(P_2.g(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoSheetLambda(mainActivity, number, null));
                    }
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
