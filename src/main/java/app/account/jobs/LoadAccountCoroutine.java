/*
 * Coroutine body that calls AccountApi.getAccount on a client from ApiFactory.create, whose
 * arguments are read back from the shared static fields a, b and c of
 * android.support.v4.media.session.a_2.
 */
package app.account.jobs;

import api.AccountApi;
import network.ApiFactory;

import id.lanmerio.whitelabel.view.account.AccountActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the account from the activity's base URL with the given authorization.
 */
public final class LoadAccountCoroutine extends i5.g implements o5.p_2 {
    public final AccountActivity activity;
    /**
     * Written to a_2.b, the same field the other jobs fill with an authorization value.
     */
    public final String accountId;

    public LoadAccountCoroutine(AccountActivity accountActivity, String str, Continuation continuation) {
        super(continuation);
        this.activity = accountActivity;
        this.accountId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountActivity accountActivity = this.activity;
        String str = this.accountId;
        return new LoadAccountCoroutine(accountActivity, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        // The local named token holds the base URL.
        String token = this.activity.getAccountState().baseUrl;
        android.support.v4.media.session.a_2.a = token;
        android.support.v4.media.session.a_2.b = this.accountId;
        // a_2.c is not set here, so the client uses the value the last job stored, such as false
        // from SubmitVerifyRequestCoroutine.
        return ((AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).getAccount().d();
    }
}
