/*
 * Sends an account request for the upgrade screen from a coroutine body. The caller supplies the
 * authorization. invokeSuspend copies the session's base URL and that value into the static a_2
 * fields, builds AccountApi from them and returns the outcome of requestAccount.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;

import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment;
import kotlin.coroutines.Continuation;

public final class RequestAccountAction extends i5.g implements o5.p_2 {
    public final AccountUpgradeFragment fragment;
    public final String authorization;

    public RequestAccountAction(AccountUpgradeFragment fragment, String authorization, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestAccountAction(fragment, authorization, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestAccountAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = authorization;
        AccountApi api = (AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)");
        // No JSON body is built, because requestAccount takes no argument.
        return api.requestAccount().d();
    }
}
