/*
 * Sends a verification code for the verify-method screen from a coroutine body. invokeSuspend
 * writes the session's base URL into the static a_2.a, builds AccountApi from a_2.a, a_2.b and
 * a_2.c, and posts a body holding the code through verifyCode.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import kotlin.coroutines.Continuation;

public final class VerifyCodeAction extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final String code;

    public VerifyCodeAction(AccountVerifyMethodFragment fragment, String code, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyCodeAction(fragment, code, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyCodeAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        // a_2.b is not assigned in this method, so the client receives whatever value the last
        // writer of a_2.b left in it.
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);
        return api.verifyCode(jsonObject).d();
    }
}
