package app.account.jobs;

import api.AccountApi;
import C4.BaseFragment;
import network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

/**
 * Coroutine body that asks the server to resend a verification code through the chosen verify
 * method; each run builds a fresh client from the session's base URL.
 */
public final class ResendVerificationCodeCoroutine extends i5.g implements o5.p_2 {
    public final AccountVerifyMethodFragment fragment;
    public final VerifyMethod verifyMethod;

    public ResendVerificationCodeCoroutine(AccountVerifyMethodFragment accountVerifyMethodFragment, VerifyMethod verifyMethod, Continuation completion) {
        super(completion);
        this.fragment = accountVerifyMethodFragment;
        this.verifyMethod = verifyMethod;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountVerifyMethodFragment accountVerifyMethodFragment = this.fragment;
        VerifyMethod verifyMethod = this.verifyMethod;
        return new ResendVerificationCodeCoroutine(accountVerifyMethodFragment, verifyMethod, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendVerificationCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        BaseFragment owner = this.fragment;
        String token = owner.getSession().baseUrl;
        // The request arguments are kept in shared static fields and read back for the API call
        android.support.v4.media.session.a_2.a = token;
        android.support.v4.media.session.a_2.b = owner.getSession().authorization();
        AccountApi accountApi = (AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)");
        JsonObject meta = new JsonObject();
        // The method id is sent as a string under "sender_id"; a null id throws here before any
        // request is made.
        meta.addProperty("sender_id", this.verifyMethod.getId().toString());
        // Blocks on the call, so this must run off the main thread.
        return accountApi.sendSenderId(meta).d();
    }
}
