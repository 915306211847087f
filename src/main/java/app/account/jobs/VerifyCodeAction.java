package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;

/**
 * Coroutine body that sends a verification code. The authorization is not set here, so it uses
 * whatever value the shared static field already holds.
 */
public final class VerifyCodeAction extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final String code;

    public VerifyCodeAction(AccountVerifyMethodFragment fragment, String code, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new VerifyCodeAction(fragment, code, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyCodeAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        // If no earlier job wrote a_2.b, the client is built with its existing value.
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        jsonObject.g("code", code);
        return api.verifyCode(jsonObject).d();
    }
}
