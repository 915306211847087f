/*
 * Hosts the purchase navigation graph and seeds the shared purchase state from the launching
 * intent. onCreate copies the user info into the account state and copies category, id and
 * customer into the purchase view model. It decides whether the PIN input is visible from the
 * account's pin_trx value, then inflates the layout and navigates to the destination given in the
 * "page" extra. Finally it installs a back handler bound to the nav host and registers
 * contact-pick and permission launchers, which it stores in the view model.
 */
package id.lanmerio.whitelabel.view.purchase;

import A.Lazy;

import C4.ActionLambda;
import C4.BaseAccountActivity;
import C4.LoginStateListener;

import app.coroutines.ObserverAdapter;
import app.coroutines.ViewModelSourceLambda;
import app.purchase.ContactPickCallback;
import app.purchase.PurchaseViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.O_2;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.d_2;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.Account;

import runtime.Intrinsics;
import runtime.Reflection;

import json.Gson;

public final class PurchaseActivity extends BaseAccountActivity {

    public Intent launchIntent;

    /**
     * Fallback for a missing "id" extra, so id becomes 0 rather than null when the intent carries
     * none.
     */
    public static final int DEFAULT_VALUE = 0;

    /** Request code of the contact pick (read by ContactPickCallback). */
    public static final int REQUEST_CODE = 1;

    /** The purchase graph's controller (nav_host_purchase); also kept in messenger. */
    public NavController navController;

    public boolean initialized = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing "page" extra gives 0, which the check below treats as no start destination.
        int page = intent.getIntExtra("page", 0);

        getAccountState().setActive(true);
        // The login state is observed with the activity as lifecycle owner, so the observer stops
        // when the activity is destroyed.
        getAccountState().loginState.e(this, new ObserverAdapter(new LoginStateListener(true, this), 2));
        getAccountState().userInfo = getIntent().getStringExtra("userInfoString");
        getViewModel().categoryName = getIntent().getStringExtra("category_name");
        // The postpaid screen's toolbar shows the category (its binding reads title).
        getViewModel().title = getViewModel().categoryName;
        getViewModel().categoryId = getIntent().getStringExtra("category_id");
        // getIntExtra always returns an int, so id is never null after this line.
        getViewModel().id = getIntent().getIntExtra("id", DEFAULT_VALUE);
        getViewModel().customer = getIntent().getStringExtra("customer");

        if (getAccountState().userInfo != null) {
            Gson gson = new Gson();
            Account account = (Account) gson.fromJson(Account.class, getAccountState().userInfo);
            // Only the exact value "DISABLED" hides the PIN input. Any other value, including
            // null, shows it, because areEqual compares null safely.
            getViewModel().inputVisibility = Intrinsics.areEqual(account.getPin_trx(), "DISABLED") ? View.GONE : View.VISIBLE;
        }

        setContentView(R.layout.new_activity_purchase);
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_purchase);
        // Stays null if nav_host_purchase is not a NavHostFragment in the layout; navigation below
        // is then skipped.
        navController = hostFragment != null ? hostFragment.getNavController() : null;
        // The back handler (ActionLambda 19) reads the controller as messenger.
        messenger = navController;

        // When currentPage already equals page, navigation is skipped, so running onCreate again
        // with the same model doesn't push the destination a second time.
        if (getViewModel().currentPage == null || getViewModel().currentPage != page) {
            // Page 0 means no start page was given, so there is nothing to navigate to.
            if (page != 0) {
                if (navController != null) {
                    navController.navigate(page, null);
                }
                // currentPage is recorded only when a non-zero page was requested.
                getViewModel().currentPage = page;
            }
        }

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue("<get-onBackPressedDispatcher>(...)", dispatcher);
        d_2.a(dispatcher, hostFragment, new ActionLambda(19, this));

        // Both launchers are registered in onCreate because AndroidX requires
        // registerForActivityResult to be called before the activity is started. The contact
        // launcher gets callback variant 1 and the permission launcher variant 0.
        getViewModel().contactLauncher = registerForActivityResult(new O_2(3), new ContactPickCallback(this, 1));
        getViewModel().permissionLauncher = registerForActivityResult(new O_2(2), new ContactPickCallback(this, 0));
    }

    public final PurchaseViewModel getViewModel() {
        return (PurchaseViewModel) viewModelDelegate.getValue();
    }

    public final Lazy viewModelDelegate = new Lazy(Reflection.kotlinClass(PurchaseViewModel.class), new ViewModelSourceLambda(this, 19), new ViewModelSourceLambda(this, 18), new ViewModelSourceLambda(this, 20));
}
