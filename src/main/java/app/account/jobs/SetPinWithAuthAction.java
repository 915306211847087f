/*
 * Sends a PIN through setPinWithAuth from a coroutine body. Unlike the actions that fill the
 * static a_2 fields, it builds its AccountApi through ApiClients.create. That call takes the
 * fragment's J() result, the session's base URL and authorization, and the number 8, so no shared
 * static state is written here.
 */
package app.account.jobs;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import kotlin.coroutines.Continuation;

public final class SetPinWithAuthAction extends i5.g implements o5.p_2 {
    public final AccountPinSetFragment fragment;
    public final String pin;

    public SetPinWithAuthAction(AccountPinSetFragment fragment, String pin, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetPinWithAuthAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPinWithAuthAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        AccountPinSetFragment accountPinSetFragment = fragment;
        AccountApi api = ApiClients.create(accountPinSetFragment.J(), accountPinSetFragment.getSession().baseUrl, accountPinSetFragment.getSession().authorization(), 8);
        JsonObject jsonObject = new JsonObject();
        // The body has one pin key, and d() on the call gives the coroutine's result.
        jsonObject.addProperty("pin", pin);
        return api.setPinWithAuth(jsonObject).d();
    }
}
