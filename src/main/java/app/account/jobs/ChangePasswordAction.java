/*
 * Sends a password change from a coroutine body. The fragment, the authorization and three
 * password strings are fixed at construction. create copies them onto a new Continuation, invoke
 * runs that copy, and invokeSuspend builds the API client and JSON body and returns the call's
 * outcome.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountPasswordFragment;
import kotlin.coroutines.Continuation;

public final class ChangePasswordAction extends i5.g implements o5.p_2 {
    public final AccountPasswordFragment fragment;
    public final String authorization;
    public final String oldPassword;
    public final String password;
    public final String passwordConfirmation;

    public ChangePasswordAction(AccountPasswordFragment fragment, String authorization, String oldPassword, String password, String passwordConfirmation, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        this.oldPassword = oldPassword;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChangePasswordAction(fragment, authorization, oldPassword, password, passwordConfirmation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a fresh instance through create, so the captured strings are reused
        // with a new Continuation.
        return ((ChangePasswordAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        // a_2.a and a_2.b are static and are written by other actions in this package as well.
        // They are set just before ApiFactory.create so the client gets this request's base URL
        // and authorization, and the values remain after the call.
        a_2.a = baseUrl;
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // The keys are sent as old_password, password and password_confirmation, with no check
        // here that the two new values match.
        jsonObject.addProperty("old_password", oldPassword);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("password_confirmation", passwordConfirmation);
        return api.changePassword(jsonObject).d();
    }
}
