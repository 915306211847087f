/*
 * Reads the login flag and user info from the intent into the shared account state, then loads
 * either the full main navigation graph or a blank one. Only the logged-in path wires up the rest:
 * the bottom navigation bar, an exit confirmation dialog for back presses, and observers on the
 * banner view model. That path also sets addon-driven menu items and transfer entries from saved
 * application settings, then follows a deep-link route chosen by the "nav", "tab" and "id" extras.
 * Two view models are resolved lazily through ViewModelLazy, and the activity-result launcher is
 * registered in the constructor.
 */
package id.lanmerio.whitelabel;

import A.MultiCallback;
import common.ViewModelLazy;

import app.coroutines.BottomNavListener;
import app.coroutines.ViewModelSourceLambda;
import app.coroutines.ObserverAdapter;
import app.coroutines.MainActivityAction;

import C4.LoginStateListener;
import C4.BaseAccountActivity;

import navbar.OnItemSelectedListener;

import app.listener.CardInfoSheet;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.deposit.ui.TransactionHistoryViewModel;

import app.mainmenu.actions.BannerViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.O_2;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.d_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import collections.ListUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;

import resources.ResourceHelper;

import androidx.activity.result.ActivityResultLauncher;

import runtime.Intrinsics;
import runtime.Reflection;

import util.AmountUtils;

public final class MainActivity extends BaseAccountActivity implements OnItemSelectedListener {
    /** Read (and discarded) by callers of this activity before they use it; no behaviour hangs on it. */
    public static final int DEFAULT_NAV_ACTION = 0;

    public BottomNavigationView bottomNavigation;
    /**
     * Built only on the logged-in path of onCreate; it stays null when the blank graph is loaded.
     */
    public AlertDialog confirmDialog;
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Created in onCreate on both the logged-in and the blank-graph path.
     */
    public CardInfoSheet orderAccount;

    public final ViewModelLazy viewModel;

    /**
     * Added as a destination-changed listener only after the full main graph is set.
     */
    public final BottomNavListener navigationListener;

    public final ViewModelLazy transferViewModel;

    public MainActivity() {
        ViewModelSourceLambda viewModelSourceLambda = new ViewModelSourceLambda(this, 0);
        // Resolves lazily to a BannerViewModel, which getTransferViewModel returns; this view
        // model holds the transfer menu, the notification id and the selected tab.
        this.transferViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BannerViewModel.class), new ViewModelSourceLambda(this, 1), viewModelSourceLambda, new ViewModelSourceLambda(this, 2));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), new ViewModelSourceLambda(this, 4), new ViewModelSourceLambda(this, 3), new ViewModelSourceLambda(this, 5));
        this.navigationListener = new BottomNavListener(this);
        // Registering during construction gives a launcher that exists before the activity starts,
        // as the Activity Result API requires.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new O_2(3), new MultiCallback(1, this));
        Intrinsics.e("registerForActivityResult(...)", registerForActivityResult);
        this.activityResultLauncher = registerForActivityResult;
    }

    public final BannerViewModel getTransferViewModel() {
        return (BannerViewModel) this.transferViewModel.getValue();
    }

    /**
     * Bottom-bar item selection. An item that is already checked, or that is the current
     * destination, does nothing; the home item pops the back stack to home, any other item
     * navigates to the destination with the item's id. Every path returns true, so the bar shows
     * the item as selected (the shrunk bar callback returned the negation, false, on every path).
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.f("item", item);
        if (!item.isChecked()) {
            NavController navController = this.messenger;
            if (navController != null) {
                NavDestination currentEntry = navController.getCurrentDestination();
                // Menu item ids serve as navigation destination ids, so tapping the item for the
                // current destination returns without navigating.
                if (currentEntry != null && currentEntry.getId() == item.getItemId()) {
                    return true;
                }
            }
            // The home item pops back to home, the graph's start (MainActivityAction's back handling
            // does the same); any other item is navigated to. The shrunk copy of this body named the
            // account item here, which is never below the current page, so "Akun" did nothing.
            if (item.getItemId() == R.id.menu_home) {
                NavController messenger = this.messenger;
                if (messenger != null) {
                    // With inclusive false, the home entry itself stays; if home is not on the
                    // back stack, popBackStack returns false and the stack is left as it is.
                    messenger.popBackStack(R.id.menu_home, false);
                }
            } else {
                NavController messenger = this.messenger;
                if (messenger != null) {
                    messenger.navigate(item.getItemId(), null);
                }
            }
        }
        return true;
    }
    public final void setProgressVisibility(int visibility) {
        // The overlay is looked up on each call and a missing one is tolerated; callers pass
        // View.GONE (8) or View.VISIBLE (0).
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.progress_overlay);
        if (linearLayout != null) {
            linearLayout.setVisibility(visibility);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, which selects the blank graph below.
        boolean booleanExtra = getIntent().getBooleanExtra("login", false);
        getAccountState().setLoggedIn(booleanExtra);

        getAccountState().userInfoString = getIntent().getStringExtra("userInfoString");
        getAccountState().loadUserInfo();
        setContentView(R.layout.activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        this.messenger = navHostFragment != null ? navHostFragment.getNavController() : null;
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavView);
        setProgressVisibility(8);

        // Registered on both paths, with the login flag from the intent and this activity.
        getAccountState().loginState.e(this, new ObserverAdapter(new LoginStateListener(booleanExtra, this), 2));
        this.orderAccount = new CardInfoSheet(this);
        // Without login, only the blank graph is set; the bottom bar, exit dialog, back handling,
        // observers and deep-link routing below are all skipped.
        if (!booleanExtra) {
            NavController navController = this.messenger;
            if (navController != null) {
                navController.setGraph(navController.getNavInflater().inflate(R.navigation.nav_main_blank), null);
            }
            return;
        }
        NavController navController2 = this.messenger;
        if (navController2 != null) {
            navController2.setGraph(navController2.getNavInflater().inflate(R.navigation.nav_main), null);
        }
        NavController navController3 = this.messenger;
        if (navController3 != null) {
            BottomNavListener navigationListener = this.navigationListener;
            Intrinsics.f("listener", navigationListener);
            navController3.addOnDestinationChangedListener(navigationListener);
        }

        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnItemSelectedListener(this);
        }
        // The overlay hidden earlier is shown once the main graph and bottom bar are wired up.
        setProgressVisibility(0);
        this.confirmDialog = AmountUtils.createConfirmDialog(this, "Konfirmasi", "Yakin ingin keluar?", ResourceHelper.getDrawable(this, R.drawable.ic_exit), "Ya", "Tidak", new MainActivityAction(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.e("<get-onBackPressedDispatcher>(...)", onBackPressedDispatcher);
        d_2.a(onBackPressedDispatcher, navHostFragment, new MainActivityAction(this, 1));

        getTransferViewModel().event.e(this, new ObserverAdapter(new MainActivityAction(this, 2), 0));

        // The stored application settings JSON supplies the addon flags read below.
        String string = getSharedPreferences("application", 0).getString("assets", "");
        Application application = (Application) new Gson().fromJson(string, Application.class);

        BottomNavigationView bottomNavigationView2 = this.bottomNavigation;
        if (bottomNavigationView2 != null) {
            Menu menu = bottomNavigationView2.getMenu();
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.mainReferralListFragment);
                Intrinsics.e("findItem(...)", findItem);
                // The referral list item is shown only when the downline addon flag is set.
                findItem.setVisible(application.getDataAddon().getMIX_ADDON_DOWNLINE());
            }
        }

        // Two transfer entries, bank and member, each with its destination id, icon, title and the
        // addon flag for that kind of transfer.
        getTransferViewModel().transferMenu.l(ListUtils.arrayListOf(new Transfer[]{new Transfer(R.id.mainRegisterTransferFragment, R.drawable.ic_transfer_bank, getString(R.string.transfer_information_title_1), application.getDataAddon().getMIX_ADDON_TRF_SALDO_BANK()), new Transfer(R.id.mainRegisterTransferMemberFragment, R.drawable.ic_transfer_member, getString(R.string.transfer_information_title_2), application.getDataAddon().getMIX_ADDON_TRF_SALDO_MEMBER())}));
        getTransferViewModel().notificationId.e(this, new ObserverAdapter(new MainActivityAction(this, 3), 0));

        Intent intent = getIntent();
        // All three extras default to 0, so an intent without them, such as one from
        // OnboardActivity with no notification action, matches none of the branches below.
        int navAction = intent.getIntExtra("nav", 0);
        int tabAction = intent.getIntExtra("tab", 0);
        int idAction = intent.getIntExtra("id", 0);

        // Example: a notification of type type_type_2 arrives as nav 0, tab 3. The transfer screen
        // opens with "sendmoney", and the transfer action screen is then pushed with the
        // type_type_2 string and the id as text.
        if (navAction == 0 && tabAction == 3) {
            NavController navController4 = this.messenger;
            if (navController4 != null) {
                Bundle bundle = new Bundle();
                bundle.putString("typeTransfer", "sendmoney");
                navController4.navigate(R.id.mainTransferFragment, bundle);
                String typeTransfer = getString(R.string.type_type_2);
                String idString = String.valueOf(idAction);
                Intrinsics.f("idTransfer", idString);
                NavController navController5 = this.messenger;
                if (navController5 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("typeTransfer", typeTransfer);
                    bundle2.putString("idTransfer", idString);
                    navController5.navigate(R.id.mainTransferActionFragment, bundle2);
                }
            }
        } else if (navAction == 1) {
            // Tab 0 gives mutation_title_1 as the category name and any other tab gives
            // mutation_title_2; OnboardActivity sends tab 0 for type_type_3 and tab 1 for
            // type_type_4. PurchaseActivity is started only when the controller is non-null.
            getTransferViewModel().selectedTab = tabAction;
            NavController navController6 = this.messenger;
            if (navController6 != null) {
                navController6.navigate(R.id.mainTransactionFragment, null);
                String accountTitleTransaction = getString(tabAction == 0 ? R.string.mutation_title_1 : R.string.mutation_title_2);
                Intrinsics.checkNotNull(accountTitleTransaction);
                Intent intent1 = new Intent(this, (Class<?>) PurchaseActivity.class);
                intent1.putExtra("page", R.id.registerPurchaseFragment);
                intent1.putExtra("id", idAction);
                intent1.putExtra("token", getAccountState().token);
                intent1.putExtra("userInfoString", getAccountState().userInfoString);
                intent1.putExtra("category_name", accountTitleTransaction);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent1.addFlags(268435456);
                startActivity(intent1);
            }
        } else if (navAction == 3) {
            // The observer registered on notificationId earlier in this method receives this id;
            // OnboardActivity sends nav 3 for any notification type it does not map.
            getTransferViewModel().notificationId.l(Integer.valueOf(idAction));
        }
    }
}
