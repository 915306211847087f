/*
 * Hosts the transfer navigation graph. onCreate copies the userInfoString extra into the shared
 * view model and loads it, sets the layout, and takes the NavController from nav_host_transfer. It
 * then exposes that controller to the base class as messenger and may jump to the destination
 * given by the "page" extra. TransferViewModel.page remembers the last page navigated to, so the
 * same page is not opened twice.
 */
package id.lanmerio.whitelabel.view.transfer;

import A.Lazy;

import app.coroutines.ViewModelSourceLambda;

import C4.BaseAccountActivity;

import androidx.navigation.NavController;

import app.sendmoney.TransferViewModel;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import p5.Reflection;

import id.lanmerio.whitelabel.R;

public final class TransferActivity extends BaseAccountActivity {

    /**
     * Built from three ViewModelSourceLambda producers (22, 21 and 23) and resolved on the first
     * getValue call.
     */
    public final Lazy viewModel = new Lazy(Reflection.a(TransferViewModel.class), new ViewModelSourceLambda(this, 22), new ViewModelSourceLambda(this, 21), new ViewModelSourceLambda(this, 23));

    /** The controller of the transfer graph's host, set in onCreate. */
    public NavController navController;

    public TransferActivity() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSharedViewModel().userInfoString = this.getIntent().getStringExtra("userInfoString");
        // The fragments read it as the current account (accountJson), as MainActivity does.
        this.getSharedViewModel().loadUserInfo();

        TransferViewModel viewModel = (TransferViewModel) this.viewModel.getValue();
        this.getIntent().getIntExtra("page", 0);
        viewModel.getClass();

        int page = this.getIntent().getIntExtra("page", 0);
        // The layout must be set before findFragmentById, because the host fragment only exists
        // once it is inflated.
        this.setContentView(R.layout.new_activity_transfer);
        NavHostFragment navHostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_transfer);
        this.navController = navHostFragment != null ? navHostFragment.getNavController() : null;
        // The base class's observers and getNavController() read the controller as messenger.
        this.messenger = this.navController;

        Integer currentPage = ((TransferViewModel) this.viewModel.getValue()).page;
        // Example: a page extra of 0 keeps the graph's start destination. A non-zero page
        // navigates when the stored page is null or different, and then it is stored. If the view
        // model already holds that page, no second navigation happens. The page is stored even
        // when navController is null.
        if ((currentPage == null || currentPage.intValue() != page) && page != 0)
        {
            NavController navController = this.navController;
            if (navController != null)
            {
                navController.navigate(page, null);
            }
            ((TransferViewModel) this.viewModel.getValue()).page = page;
        }

    }

}
