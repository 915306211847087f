/*
 * Sends a transaction PIN to verifyPinTrx from a coroutine body started for the PIN screen. The
 * base URL and authorization are read from the fragment's session when invokeSuspend runs. They
 * are written to the static a_2 fields before AccountApi is built from them.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountPinFragment;
import kotlin.coroutines.Continuation;

public final class VerifyPinTrxAction extends i5.g implements o5.p_2 {
    public final AccountPinFragment fragment;
    public final String pinTrx;

    public VerifyPinTrxAction(AccountPinFragment fragment, String pinTrx, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pinTrx = pinTrx;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyPinTrxAction(fragment, pinTrx, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyPinTrxAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = fragment.getSession().authorization();
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // The key is pin_trx, not pin as in the PIN set actions. The value of d() on the call is
        // the coroutine's result.
        jsonObject.addProperty("pin_trx", pinTrx);
        return api.verifyPinTrx(jsonObject).d();
    }
}
