package app.account.jobs;

import api.AccountApi;
import util.ApiFactory;

import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;

/**
 * Sends the verification request body with the given authorization and returns the response.
 */
public final class SubmitVerifyRequestCoroutine extends i5.g implements o5.p_2 {
    public final VerifyRequestFragment fragment;
    public final String authorization;
    public final F5.z_2 body;

    public SubmitVerifyRequestCoroutine(VerifyRequestFragment verifyRequestFragment, String str, F5.t_2 requestBody, g5.d_2 continuation) {
        super(continuation);
        this.fragment = verifyRequestFragment;
        this.authorization = str;
        this.body = requestBody;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        VerifyRequestFragment verifyRequestFragment = this.fragment;
        F5.t_2 requestBody = (F5.t_2) this.body;
        return new SubmitVerifyRequestCoroutine(verifyRequestFragment, this.authorization, requestBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitVerifyRequestCoroutine) create((y5.t_2) obj, (g5.d_2) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        String token = this.fragment.getViewModel().token;
        android.support.v4.media.session.a_2.a = token;
        // Unlike the other jobs, this resets the shared flag to false before building the client,
        // so the third argument is always false here.
        android.support.v4.media.session.a_2.c = false;
        android.support.v4.media.session.a_2.b = this.authorization;
        return ((AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).submitVerifyRequest(this.body).d();
    }
}
