package app.account.jobs;

import api.AccountApi;
import C4.BaseFragment;
import util.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;

/**
 * Coroutine body that asks the server to resend a verification code through the chosen verify
 * method; each run builds a fresh client from the view model's token.
 */
public final class ResendVerificationCodeCoroutine extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final VerifyMethod verifyMethod;

    public ResendVerificationCodeCoroutine(AccountVerifyMethodFragment accountVerifyMethodFragment, VerifyMethod verifyMethod, g5.d_2 completion) {
        super(completion);
        this.fragment = accountVerifyMethodFragment;
        this.verifyMethod = verifyMethod;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        AccountVerifyMethodFragment accountVerifyMethodFragment = this.fragment;
        VerifyMethod verifyMethod = this.verifyMethod;
        return new ResendVerificationCodeCoroutine(accountVerifyMethodFragment, verifyMethod, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendVerificationCodeCoroutine) create((y5.t_2) obj, (g5.d_2) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        BaseFragment owner = this.fragment;
        String token = owner.getViewModel().token;
        // The request arguments are kept in shared static fields and read back for the API call
        android.support.v4.media.session.a_2.a = token;
        android.support.v4.media.session.a_2.b = owner.getViewModel().authorization();
        AccountApi accountApi = (AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)");
        t4.r_2 meta = new t4.r_2();
        // The method id is sent as a string under "sender_id"; a null id throws here before any
        // request is made.
        meta.g("sender_id", this.verifyMethod.getId().toString());
        // Blocks on the call, so this must run off the main thread.
        return accountApi.sendSenderId(meta).d();
    }
}
