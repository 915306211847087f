/*
 * Sends a PIN from a coroutine body started by the verify-method screen. Only the fragment and the
 * pin are captured. invokeSuspend reads the base URL and authorization from the fragment's session
 * when it runs, stores them in the static a_2 fields, and builds AccountApi from a_2.a, a_2.b and
 * a_2.c.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body for the verify-method screen. It calls the same setPin endpoint as SetPinAction,
 * with the session's authorization in the same way.
 */
public final class VerifyMethodPinAction extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final String pin;

    public VerifyMethodPinAction(AccountVerifyMethodFragment fragment, String pin, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyMethodPinAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyMethodPinAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        // Assigning a_2.b here, and not only a_2.a, replaces any value an earlier action left
        // before the client is built.
        a_2.b = fragment.getSession().authorization();
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pin", pin);
        return api.setPin(jsonObject).d();
    }
}
