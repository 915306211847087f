/*
 * Opens a navigation host and routes to the page named by the "page" intent extra. Three string
 * values pick the contact, terms or privacy fragment, and the shared account state's currentPage
 * records the choice, so a request for the page already recorded does not navigate again. Any
 * other value, or no string at all, falls through to reading "page" as an int destination id.
 */
package id.lanmerio.whitelabel;

import C4.BaseAccountActivity;

import androidx.navigation.NavController;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

public final class LinksActivity extends BaseAccountActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_links);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The controller stays null when no nav host fragment is found; every navigate below
        // checks for null first.
        this.messenger = navHostFragment != null ? navHostFragment.getNavController() : null;
        String stringExtra = getIntent().getStringExtra("page");
        if (stringExtra != null) {
            // The hash picks a case and equals confirms it, since unequal strings can share a
            // hash; a hash match that fails equals breaks out to the int path below.
            switch (stringExtra.hashCode()) {
                case -1112643545:
                    if (stringExtra.equals("app://contact")) {
                        Integer num = getAccountState().currentPage;
                        // For example, when currentPage already equals contactFragment, the method
                        // returns without navigating; otherwise it navigates and stores the id,
                        // and it stores the id even if the controller is null.
                        if (num == null || num.intValue() != R.id.contactFragment) {
                            NavController navController = this.messenger;
                            if (navController != null) {
                                navController.navigate(R.id.contactFragment, null);
                            }
                            getAccountState().currentPage = Integer.valueOf(R.id.contactFragment);
                            return;
                        }
                        return;
                    }
                    break;
                case 718414047:
                    if (stringExtra.equals("app://tos")) {
                        Integer num2 = getAccountState().currentPage;
                        if (num2 == null || num2.intValue() != R.id.tosFragment) {
                            NavController navController2 = this.messenger;
                            if (navController2 != null) {
                                navController2.navigate(R.id.tosFragment, null);
                            }
                            getAccountState().currentPage = Integer.valueOf(R.id.tosFragment);
                            return;
                        }
                        return;
                    }
                    break;
                case 1916299151:
                    if (stringExtra.equals("app://privacy")) {
                        Integer num3 = getAccountState().currentPage;
                        if (num3 == null || num3.intValue() != R.id.privacyFragment) {
                            NavController navController3 = this.messenger;
                            if (navController3 != null) {
                                navController3.navigate(R.id.privacyFragment, null);
                            }
                            getAccountState().currentPage = Integer.valueOf(R.id.privacyFragment);
                            return;
                        }
                        return;
                    }
                    break;
            }
        }
        // Reached when "page" is absent or an unknown string; if the extra is stored as a String,
        // getIntExtra returns the default 0.
        int intExtra = getIntent().getIntExtra("page", 0);
        NavController navController4 = this.messenger;
        if (navController4 != null) {
            navController4.navigate(intExtra, null);
        }
    }
}
