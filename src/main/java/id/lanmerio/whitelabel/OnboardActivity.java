/*
 * Fills the shared session view model at startup and prepares the intent for MainActivity. It
 * records the device id, the API base URL and any saved token. When a notification "action" JSON
 * is present, it turns the notification's type and id into the "nav", "tab" and "id" extras that
 * MainActivity's onCreate routes on. The login-state observer registered last receives the
 * original intent extras.
 */
package id.lanmerio.whitelabel;

import common.ViewModelLazy;

import app.coroutines.ObserverAdapter;
import app.coroutines.ViewModelSourceLambda;
import app.coroutines.UiCallbackAction;
import app.coroutines.SharedViewModel;

import util.AmountFormatter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import compat.BaseActivity;

import id.lanmerio.whitelabel.modelnetwork.FCMNotif;

import runtime.Intrinsics;
import runtime.Reflection;

import com.google.gson.Gson;

public final class OnboardActivity extends BaseActivity {
    /** Read (and discarded) by callers of this activity before they use it; no behaviour hangs on it. */
    public static final int DEFAULT_NAV_ACTION = 0;

    /**
     * Lazily resolves the SharedViewModel that getSessionState returns and that onCreate fills.
     */
    public final ViewModelLazy sessionViewModel;

    public Intent mainIntent;

    public OnboardActivity() {
        this.sessionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelSourceLambda(this, 7), new ViewModelSourceLambda(this, 6), new ViewModelSourceLambda(this, 8));
    }

    public final SharedViewModel getSessionState() {
        return (SharedViewModel) this.sessionViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The package info is discarded; a NameNotFoundException is rethrown unchecked, so
            // onCreate needs no throws clause.
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrowUnchecked(e);
        }
        getSessionState().deviceId = AmountFormatter.INSTANCE.getDeviceId(this);
        // The API base URL, stored under the names BaseAccountActivity uses on the other screens:
        // the splash requests and the customer fetch started from here read it.
        String baseUrl = app.ui2.AmountFormatter.buildApiUrl(this);
        getSessionState().language = baseUrl;
        getSessionState().baseUrl = baseUrl;
        getSessionState().sessionKey = baseUrl;
        SharedPreferences sharedPreferences = getSharedPreferences("account", 0);
        getSessionState().getClass();
        // Null when no token has been saved in the "account" preferences.
        getSessionState().token = sharedPreferences.getString("token", null);

        Bundle extras = getIntent().getExtras();
        // Null when the intent has no extras or no "action" key.
        getSessionState().action = extras != null ? extras.getString("action", null) : null;
        // Created before the branch below, which writes the routing extras into it.
        this.mainIntent = new Intent(this, (Class<?>) MainActivity.class);
        setContentView(R.layout.activity_boarding);

        String action = getSessionState().action;
        // A null or empty action leaves mainIntent without "nav", "tab" and "id", so
        // MainActivity's defaults of 0 route nowhere.
        if (action != null && action.length() != 0) {
            String actionJson = getSessionState().action;
            FCMNotif notif = (FCMNotif) new Gson().fromJson(actionJson, FCMNotif.class);
            int idal = notif.getId();
            String typefcm = notif.getType();
            int navActionAl;
            int tabActionAl;
            // Mapping to MainActivity's routing: type_type_2 gives nav 0 and tab 3 (transfer), and
            // type_type_3 and type_type_4 give nav 1 with tab 0 or 1. Any other type gives nav 3,
            // with the id used as a notification id.
            if (Intrinsics.areEqual(typefcm, getString(R.string.type_type_2))) {
                navActionAl = 0;
                tabActionAl = 3;
            } else if (Intrinsics.areEqual(typefcm, getString(R.string.type_type_3))) {
                navActionAl = 1;
                tabActionAl = 0;
            } else if (Intrinsics.areEqual(typefcm, getString(R.string.type_type_4))) {
                navActionAl = 1;
                tabActionAl = 1;
            } else {
                navActionAl = 3;
                tabActionAl = 0;
            }
            Intent intent = this.mainIntent;
            if (intent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainIntent");
                throw null;
            }
            intent.putExtra("id", idal);
            intent.putExtra("nav", navActionAl);
            intent.putExtra("tab", tabActionAl);
        }

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_onboard_host);
        if (navHostFragment != null) {
            navHostFragment.getNavController();
        }
        // The observer gets this activity and the original extras, which may be null.
        getSessionState().loginState.e(this, new ObserverAdapter(new UiCallbackAction(this, 0, extras), 1));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original checked exception is thrown
        // unchanged; the declared return type lets callers write throw.
        throw (T) thrown;
    }
}
