package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;

/**
 * Coroutine body for the verify-method screen. It calls the same setPin endpoint as SetPinAction
 * and relies on the shared static authorization in the same way.
 */
public final class VerifyMethodPinAction extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final String pin;

    public VerifyMethodPinAction(AccountVerifyMethodFragment fragment, String pin, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new VerifyMethodPinAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyMethodPinAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        // Only the base URL is refreshed; the authorization left by an earlier job is reused.
        a_2.a = baseUrl;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        jsonObject.g("pin", pin);
        return api.setPin(jsonObject).d();
    }
}
