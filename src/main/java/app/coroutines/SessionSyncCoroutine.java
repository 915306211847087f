/*
 * Runs as the coroutine that SharedViewModel.sendFirebaseToken launches on its scope, and posts a
 * JSON body holding session_id and firebase_token to AccountApi.syncSession. Before building the
 * service it writes the view model's session key and authorization into static fields of a_2.
 * ApiFactory.createService then reads those fields, so other requests share them.
 */
package app.coroutines;

import P1.j0_2;

import api.AccountApi;

import c5.j_2;

import kotlin.coroutines.Continuation;

import network.ApiFactory;

import o5.p_2;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;

public final class SessionSyncCoroutine extends i5.g implements p_2 {
    public final JsonObject repository;
    public final SharedViewModel viewModel;

    public SessionSyncCoroutine(SharedViewModel viewModel, JsonObject repository2, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.repository = repository2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance that carries the same view model and body.
        return new SessionSyncCoroutine(viewModel, repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body at once by running invokeSuspend on a new instance.
        return ((SessionSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        j0_2.y(result);

        // sessionKey starts out as an empty string in the view model, not null.
        String key = this.viewModel.sessionKey;
        p5.g.f("<set-?>", key);

        android.support.v4.media.session.a_2.a = key;
        // The session's own authorization, as every other request stores it here: left as it was,
        // the header is whatever request ran last ("Bearer null" right after a sign-in).
        android.support.v4.media.session.a_2.b = this.viewModel.authorization();

        // Returns whatever d() yields on the syncSession result.
        return ((AccountApi) ApiFactory.createService(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b, android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).syncSession(this.repository).d();
    }
}
