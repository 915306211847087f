package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountPasswordFragment;

/**
 * Coroutine body for a password change. The old password, the new one and its confirmation all go
 * to the server unchecked, so any match check happens elsewhere.
 */
public final class ChangePasswordAction extends i5.g implements o5.p_2 {
    public final AccountPasswordFragment fragment;
    public final String authorization;
    public final String oldPassword;
    public final String password;
    public final String passwordConfirmation;

    public ChangePasswordAction(AccountPasswordFragment fragment, String authorization, String oldPassword, String password, String passwordConfirmation, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        this.oldPassword = oldPassword;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new ChangePasswordAction(fragment, authorization, oldPassword, password, passwordConfirmation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChangePasswordAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        // The authorization is taken from the constructor, not from the session, and overwrites
        // the shared static value.
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        // The JSON keys must match the names the server expects: old_password, password and
        // password_confirmation.
        jsonObject.g("old_password", oldPassword);
        jsonObject.g("password", password);
        jsonObject.g("password_confirmation", passwordConfirmation);
        return api.changePassword(jsonObject).d();
    }
}
