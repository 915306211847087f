package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;

/**
 * Coroutine body that sends a new PIN. Only the base URL is refreshed; the authorization comes
 * from whatever an earlier job left in the shared static field.
 */
public final class SetPinAction extends i5.g implements o5.p_2 {
    public final AccountPinSetFragment fragment;
    public final String pin;

    public SetPinAction(AccountPinSetFragment fragment, String pin, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new SetPinAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPinAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        // If no earlier job set the static authorization, the request goes out with whatever value
        // that field holds.
        a_2.a = baseUrl;
        // the stored authorization is left as it was
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        jsonObject.g("pin", pin);
        return api.setPin(jsonObject).d();
    }
}
