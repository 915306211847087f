/*
 * Sends a name update for the outlet screen from a coroutine body. The caller's authorization and
 * the new name are captured at construction. invokeSuspend writes the session's base URL and that
 * authorization into the static a_2 fields, builds AccountApi and sends a one-key body through
 * updateName.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountOutletFragment;
import kotlin.coroutines.Continuation;

public final class UpdateNameAction extends i5.g implements o5.p_2 {
    public final AccountOutletFragment fragment;
    public final String authorization;
    public final String name;

    public UpdateNameAction(AccountOutletFragment fragment, String authorization, String name, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateNameAction(fragment, authorization, name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateNameAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // Only the name key is sent; an empty string goes out as an empty value and null as JSON
        // null.
        jsonObject.addProperty("name", name);
        return api.updateName(jsonObject).d();
    }
}
