/*
 * Suspend block that fetches account data for a given token. It writes the session base URL and
 * the token into the static fields a and b of a_2, then builds an AccountApi service from those
 * fields together with c. It returns fetchAccount() wrapped by asResult().
 */
package app.mainmenu.actions;

import api.AccountApi;
import kotlin.coroutines.Continuation;
import app.functions.TwoArgFunction;
import app.result.Results;
import app.runtime.Checks;
import app.suspend.SuspendBlock;
import network.ApiFactory;
import app.values.UnitValue;

import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;

public final class AccountTokenCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AccountFragment fragment;
    public final String token;

    public AccountTokenCoroutine(AccountFragment accountFragment, String token, Continuation continuation) {
        super(continuation);
        this.fragment = accountFragment;
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountTokenCoroutine(this.fragment, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh copy and runs its body once with the Unit value as the resume input.
        return ((AccountTokenCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        String baseUrl = this.fragment.getSessionViewModel().baseUrl;
        // The base URL is null-checked before it is stored in shared static state.
        Checks.checkParameter("<set-?>", baseUrl);
        // createService reads the values back from these statics, so both writes must happen
        // before the call below.
        android.support.v4.media.session.a_2.a = baseUrl;
        android.support.v4.media.session.a_2.b = this.token;
        return ((AccountApi) ApiFactory.createService(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).fetchAccount().asResult();
    }
}
