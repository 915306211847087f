/*
 * Runs a PIN update for the PIN set screen as a coroutine body. Only the fragment and the pin are
 * captured. The authorization is read when invokeSuspend runs, not at construction, so a session
 * change between the two is reflected in the request.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that sends a new PIN, with the session's base URL and authorization.
 */
public final class SetPinAction extends i5.g implements o5.p_2 {
    public final AccountPinSetFragment fragment;
    public final String pin;

    public SetPinAction(AccountPinSetFragment fragment, String pin, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes the same fragment and pin to a new instance bound to the given Continuation.
        return new SetPinAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPinAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = fragment.getSession().authorization();
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // The body has a single pin key holding the string as given, so leading zeros such as in
        // "0123" are kept.
        jsonObject.addProperty("pin", pin);
        return api.setPin(jsonObject).d();
    }
}
