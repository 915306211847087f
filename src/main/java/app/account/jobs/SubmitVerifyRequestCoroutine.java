/*
 * Coroutine body that sends a multipart verify request through AccountApi.submitVerifyRequest. It
 * stores the fragment's base URL, the given authorization and c = false in the shared static
 * fields of a_2, and ApiFactory.create reads them back to build the client.
 */
package app.account.jobs;

import api.AccountApi;
import network.ApiFactory;

import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitVerifyRequestCoroutine extends i5.g implements o5.p_2 {
    public final VerifyRequestFragment fragment;
    public final String authorization;
    /**
     * Typed as RequestBody but only ever assigned a MultipartBody by the constructor, which is why
     * create can cast it back.
     */
    public final okhttp3.RequestBody body;

    public SubmitVerifyRequestCoroutine(VerifyRequestFragment verifyRequestFragment, String str, okhttp3.MultipartBody requestBody, Continuation continuation) {
        super(continuation);
        this.fragment = verifyRequestFragment;
        this.authorization = str;
        this.body = requestBody;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyRequestFragment verifyRequestFragment = this.fragment;
        okhttp3.MultipartBody requestBody = (okhttp3.MultipartBody) this.body;
        return new SubmitVerifyRequestCoroutine(verifyRequestFragment, this.authorization, requestBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitVerifyRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        String token = this.fragment.getSession().baseUrl;
        android.support.v4.media.session.a_2.a = token;
        // The false written here stays in the shared field after this job and is read by later
        // jobs that do not set c.
        android.support.v4.media.session.a_2.c = false;
        android.support.v4.media.session.a_2.b = this.authorization;
        return ((AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).submitVerifyRequest(this.body).d();
    }
}
