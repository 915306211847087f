package app.coroutines;

import api.AccountApi;
import network.ApiFactory;

import P1.j0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine that stores the view model's base URL and the authorization in shared static fields, then
 * fetches through a freshly built account API.
 */
public final class SessionInitCoroutine extends i5.g implements o5.p_2 {
    public final SharedViewModel $viewModel;
    public final String $sessionId;

    public SessionInitCoroutine(SharedViewModel viewModel, String sessionId, Continuation continuation) {
        super(continuation);
        this.$viewModel = viewModel;
        this.$sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionInitCoroutine(this.$viewModel, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the captured view model and session
        // id are never shared between runs.
        return ((SessionInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws at once if the previous step passed a failure result.
        j0_2.y(obj);
        String str = this.$viewModel.baseUrl;
        // A null base URL fails here, before the shared static fields are changed.
        p5.g.f("<set-?>", str);
        android.support.v4.media.session.a_2.a = str;
        android.support.v4.media.session.a_2.b = this.$sessionId;
        // The API is built from the static fields just written, so concurrent runs can overwrite
        // each other's base URL and authorization.
        return ((AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
                android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).getApi().d();
    }
}
