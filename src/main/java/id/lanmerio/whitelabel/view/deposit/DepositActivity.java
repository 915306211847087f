/*
 * Hosts the deposit navigation graph. onCreate reads the "page" and "customer" intent extras,
 * stores the customer text as the view model's title, and moves the NavController to the requested
 * destination once. The DepositViewModel comes through the viewModel reference, and its resultCode
 * remembers which page was already opened so that a repeated onCreate does not navigate again.
 * Back presses and account errors go to handlers built around this activity and the nav
 * controller.
 */
package id.lanmerio.whitelabel.view.deposit;

import lifecycle.ViewModelLazyRef;

import C4.ActionLambda;
import C4.BaseAccountActivity;

import navigation.NavigationAction;
import androidx.navigation.NavController;

import app.coroutines.ObserverAdapter;
import app.coroutines.ViewModelSourceLambda;

import app.deposit.DepositViewModel;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.B_2;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.d_2;

import id.lanmerio.whitelabel.R;

public final class DepositActivity extends BaseAccountActivity {

    public static final int DEFAULT_PAGE = 0;
    /**
     * Resolved through getValue in getViewModel. The constructor builds it from three
     * ViewModelSourceLambda producers bound to this activity.
     */
    public final ViewModelLazyRef viewModel;

    public final DepositViewModel getViewModel() {
        return (DepositViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int page = this.getIntent().getIntExtra("page", 0);
        this.getViewModel().title = this.getIntent().getStringExtra("customer");
        this.setContentView(R.layout.activity_loans);

        NavHostFragment hostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = null;
        if (hostFragment != null) {
            navController = hostFragment.getNavController();
        }

        // Navigate only when the requested page differs from the one already shown
        Integer currentPage = this.getViewModel().resultCode;
        // Page 0 means no target. Example: page 7 with resultCode null navigates and stores 7. A
        // later onCreate with page 7 finds 7 stored and skips the jump.
        if ((currentPage == null || currentPage != page) && page != 0) {
            if (navController != null) {
                navController.navigate(page, (Bundle) null);
            }
            this.getViewModel().resultCode = page;
        }

        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        d_2.a(onBackPressedDispatcher, hostFragment, new ActionLambda(16, this));

        // Account-state errors are passed to a NavigationAction holding the nav controller, which
        // is null if the host fragment was not found.
        B_2 errorLiveData = this.getAccountState().errorLiveData;
        NavigationAction navigationAction = new NavigationAction(navController, 2);
        errorLiveData.f(new ObserverAdapter(navigationAction, 17));
    }

    public DepositActivity() {
        ViewModelSourceLambda factoryProducer = new ViewModelSourceLambda(this, 15);
        this.viewModel = new ViewModelLazyRef(Reflection.getOrCreateKotlinClass(DepositViewModel.class), new ViewModelSourceLambda(this, 16), factoryProducer, new ViewModelSourceLambda(this, 17));
    }
}
