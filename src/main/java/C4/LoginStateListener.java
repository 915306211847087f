/*
 * Reacts to login-state changes for a BaseAccountActivity. When the state is non-null and differs
 * from expectedLogin, it stops observing and persists or clears the saved token under "account"
 * prefs. It then restarts MainActivity with the stored account JSON and the new login flag.
 */
package C4;

import android.content.Intent;
import android.content.SharedPreferences;

import c5.Unit;

import id.lanmerio.whitelabel.MainActivity;

import o5.Function1;

import p5.Lambda;

public final class LoginStateListener extends Lambda implements Function1 {
    public final boolean expectedLogin;
    public final BaseAccountActivity activity;

    public LoginStateListener(boolean expectedLogin, BaseAccountActivity activity) {
        super(1);
        this.expectedLogin = expectedLogin;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isLoggedIn = (Boolean) obj;

        // Null or expected values do nothing; e.g. with expectedLogin true, an arriving false
        // clears the token and restarts.
        if (isLoggedIn != null && !Boolean.valueOf(expectedLogin).equals(isLoggedIn)) {
            // Observers are removed first, so later changes no longer reach this listener.
            activity.getAccountState().loginRelay.removeObservers(activity);

            String token = activity.getAccountState().token;

            if (isLoggedIn.equals(Boolean.FALSE)) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("account", 0).edit();
                editor.putString("token", null);
                editor.commit();
            } else if (isLoggedIn && token != null) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("account", 0).edit();
                editor.putString("token", token);

                if (activity.getAccountState().getSession() != null) {
                    editor.putString("session", activity.getAccountState().getSession());
                }

                editor.commit();
            }

            Intent intent = new Intent(activity, MainActivity.class);
            // The account JSON as last stored (customer): the sign screens store it there, and
            // userInfoString holds only what this activity was started with.
            intent.putExtra("userInfoString", activity.getAccountState().getCustomer());
            intent.putExtra("login", isLoggedIn.booleanValue());
            intent.addFlags(67108864);
            intent.addFlags(65536);
            intent.addFlags(268468224);

            activity.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
