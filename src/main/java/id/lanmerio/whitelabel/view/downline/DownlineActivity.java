/*
 * Opens the downline navigation graph. It copies the "userInfoString" intent extra into the
 * account state for the screens it hosts, then navigates once to the "page" destination.
 */
package id.lanmerio.whitelabel.view.downline;

import C4.BaseAccountActivity;

import androidx.navigation.NavController;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import id.lanmerio.whitelabel.R;

public final class DownlineActivity extends BaseAccountActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int page = this.getIntent().getIntExtra("page", 0);

        this.getAccountState();
        this.getIntent().getIntExtra("page", 0);

        String userInfoString = this.getIntent().getStringExtra("userInfoString");
        this.getAccountState().userInfoString = userInfoString;

        this.setContentView(R.layout.activity_downline);
        NavHostFragment hostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_downline);
        NavController navController = null;
        if (hostFragment != null) {
            navController = hostFragment.getNavController();
        }

        // Navigate only when the requested page differs from the one already shown
        Integer currentPage = this.getAccountState().page;
        // Page 0 means no target, and a page already stored in account state is not opened again.
        // The page is stored even when no NavController was found.
        if ((currentPage == null || currentPage != page) && page != 0) {
            if (navController != null) {
                navController.navigate(page, (Bundle) null);
            }
            this.getAccountState().page = page;
        }
    }
}
