/*
 * Submits a question form from a coroutine body. The caller builds the JSON body and it is passed
 * through unchanged, together with the caller's authorization. invokeSuspend sets the static a_2
 * base URL and authorization from the session and that value, then sends the body with
 * submitQuestion.
 */
package app.account.jobs;

import P1.j0_2;
import android.support.v4.media.session.a_2;
import api.AccountApi;
import network.ApiFactory;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.account.AccountQuestionFragment;
import kotlin.coroutines.Continuation;

public final class SubmitQuestionAction extends i5.g implements o5.p_2 {
    public final AccountQuestionFragment fragment;
    public final String authorization;
    public final JsonObject body;

    public SubmitQuestionAction(AccountQuestionFragment fragment, String authorization, JsonObject body, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.authorization = authorization;
        // Only the reference is stored, and create hands the same object to each new instance, so
        // edits the caller makes to it before the request runs are sent.
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubmitQuestionAction(fragment, authorization, body, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitQuestionAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        a_2.a = baseUrl;
        a_2.b = authorization;
        return ((AccountApi) ApiFactory.create(a_2.a, a_2.b, a_2.c, AccountApi.class, "create(...)")).submitQuestion(body).d();
    }
}
