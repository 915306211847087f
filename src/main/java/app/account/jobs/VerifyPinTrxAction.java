package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountPinFragment;

/**
 * Coroutine body that sends the transaction PIN to the server to be checked.
 */
public final class VerifyPinTrxAction extends i5.g implements o5.p_2 {
    public final AccountPinFragment fragment;
    public final String pinTrx;

    public VerifyPinTrxAction(AccountPinFragment fragment, String pinTrx, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pinTrx = pinTrx;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new VerifyPinTrxAction(fragment, pinTrx, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyPinTrxAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        // Unlike most jobs here, the authorization comes from the current session rather than a
        // constructor argument, so it reflects whoever is logged in when the job runs.
        a_2.b = fragment.getSession().authorization();
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        jsonObject.g("pin_trx", pinTrx);
        // The call is synchronous, so this must run on a background dispatcher.
        return api.verifyPinTrx(jsonObject).d();
    }
}
