package app.account.jobs;

import P1.j0_2;
import api.AccountApi;
import api.AccountApiFactory;
import t4.r_2;

import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;

/**
 * Variant of the set-PIN job that builds its client through a different factory, passing the
 * context, base URL and session authorization explicitly, so it does not depend on the shared
 * static fields.
 */
public final class SetPinWithAuthAction extends i5.g implements o5.p_2 {
    public final AccountPinSetFragment fragment;
    public final String pin;

    public SetPinWithAuthAction(AccountPinSetFragment fragment, String pin, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final g5.d_2 create(Object value, g5.d_2 continuation) {
        return new SetPinWithAuthAction(fragment, pin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPinWithAuthAction) create(scope, (g5.d_2) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        AccountPinSetFragment accountPinSetFragment = fragment;
        AccountApi api = AccountApiFactory.create(accountPinSetFragment.J(), accountPinSetFragment.getSession().baseUrl, accountPinSetFragment.getSession().authorization(), 8);
        r_2 jsonObject = new r_2();
        jsonObject.g("pin", pin);
        // The call is synchronous, so this must not run on the main thread.
        return api.setPinWithAuth(jsonObject).d();
    }
}
