/*
 * Base activity for account screens that share one SharedViewModel. At creation it seeds that
 * model with the server base URL and the token saved under "account" prefs, and watches its
 * response state so that a reply sends navigation to the sign-verify-method screen.
 */
package C4;

import A.ViewModelLazy;

import app.coroutines.ObserverAdapter;
import app.coroutines.SharedViewModel;
import app.coroutines.ViewModelSourceLambda;

import androidx.navigation.NavController;

import M4.AmountFormatter;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.B_2;

import f.k_2;

import p5.Intrinsics;
import p5.Reflection;

public abstract class BaseAccountActivity extends k_2 {

    /**
     * Navigation controller used by ActionLambda case 0; while it is null, replies cause no
     * navigation.
     */
    public NavController messenger;

    /**
     * Every getter reads the shared view model through this provider.
     */
    public final ViewModelLazy viewModelProvider;

    public BaseAccountActivity() {
        ViewModelSourceLambda owner = new ViewModelSourceLambda(this, 9);
        this.viewModelProvider = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelSourceLambda(this, 10),
                owner,
                new ViewModelSourceLambda(this, 11)
        );
    }

    public final SharedViewModel getAccountState() {
        return (SharedViewModel) this.viewModelProvider.getValue();
    }

    /** getAccountState(), under the name some callers use. */
    public final SharedViewModel getSharedViewModel() {
        return getAccountState();
    }

    /** The activity's NavController (messenger), under the name the Kotlin jobs read. */
    public final NavController getNavController() {
        return this.messenger;
    }

    /**
     * All setup, including the response observer, runs before super.onCreate; a missing saved
     * token leaves token null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        SharedViewModel accountState = getAccountState();
        Object obj = AmountFormatter.currencyFormat;
        String baseUrl = AmountFormatter.getBaseUrl(this);
        accountState.getClass();
        Intrinsics.checkNotNullParameter("<set-?>", baseUrl);
        accountState.language = baseUrl;
        // The API code reads the same base URL as baseUrl and sessionKey.
        accountState.baseUrl = baseUrl;
        accountState.sessionKey = baseUrl;

        SharedPreferences sharedIn = getSharedPreferences("account", 0);
        getAccountState().getClass();
        String string = sharedIn.getString("token", null);
        getAccountState().token = string;

        B_2 loginState = getAccountState().response;
        ActionLambda lambda = new ActionLambda(0, this);

        loginState.f(new ObserverAdapter(lambda, 2));

        super.onCreate(bundle);
    }
}
