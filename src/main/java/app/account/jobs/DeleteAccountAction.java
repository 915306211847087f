package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountDeleteFragment;

/**
 * Coroutine body that asks the server to delete the account, sending the given reason. The
 * fragment supplies only the base URL; the authorization passed in is used for the request.
 */
public final class DeleteAccountAction extends i5.g implements o5.p_2 {
    public final AccountDeleteFragment fragment;
    public final String authorization;
    public final String reason;

    public DeleteAccountAction(AccountDeleteFragment fragment, String authorization, String reason, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        this.reason = reason;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new DeleteAccountAction(fragment, authorization, reason, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteAccountAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        // The base URL and authorization are written into shared static fields before the client
        // is built, so the last writer decides what a later job reads from them.
        a_2.a = baseUrl;
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        r_2 jsonObject = new r_2();
        jsonObject.g("reason", reason);
        // The call runs synchronously here, so this body must run off the main thread.
        return api.deleteAccount(jsonObject).d();
    }
}
