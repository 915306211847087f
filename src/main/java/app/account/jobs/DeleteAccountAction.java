/*
 * Sends an account deletion with a reason from a coroutine body. It uses the authorization passed
 * in by the caller, not the session's. invokeSuspend points the static a_2 fields at the session's
 * base URL and that authorization, builds AccountApi and posts a JSON body.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountDeleteFragment;
import kotlin.coroutines.Continuation;

public final class DeleteAccountAction extends i5.g implements o5.p_2 {
    public final AccountDeleteFragment fragment;
    public final String authorization;
    public final String reason;

    public DeleteAccountAction(AccountDeleteFragment fragment, String authorization, String reason, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAccountAction(fragment, authorization, reason, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteAccountAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // The body has one key, reason; Gson's addProperty stores a null reason as JSON null.
        jsonObject.addProperty("reason", reason);
        // The value of d() on the call becomes the coroutine's result.
        return api.deleteAccount(jsonObject).d();
    }
}
