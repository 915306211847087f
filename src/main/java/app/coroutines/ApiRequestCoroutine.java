/*
 * Fetches one banner by id as a coroutine body without suspension points. invoke clones the lambda
 * through create and runs invokeSuspend at once. invokeSuspend stores the account's authorization
 * in the shared ApiConfig.authToken, then returns the result of executing a BannerApi call built
 * with that value.
 */
package app.coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import id.lanmerio.whitelabel.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import app.api.BannerApi;

import network.ApiFactory;

import app.config.ApiConfig;

import C4.BaseAccountActivity;

public final class ApiRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Number bannerId;

    public ApiRequestCoroutine(MainActivity mainActivity, Number number, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.bannerId = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy carrying the same activity and banner id; the scope
        // argument is dropped.
        return new ApiRequestCoroutine(this.activity, this.bannerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The casts fail with ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((ApiRequestCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Takes the account token as the API auth token, then requests the banner.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        BaseAccountActivity accountActivity = this.activity;
        // A null token throws on the next line, before the shared auth token is changed.
        String token = accountActivity.getAccountState().token;
        Intrinsics.checkNotNullParameter(token, "<set-?>");
            ApiConfig.authToken = accountActivity.getAccountState().authorization();
            accountActivity.getAccountState().authorization();
        // This must stay after the assignment, because the client is built from
        // ApiConfig.authToken; whatever execute returns becomes the coroutine's result.
        return ((BannerApi) ApiFactory.create(accountActivity.getAccountState().baseUrl, ApiConfig.authToken, true, BannerApi.class, "create(...)")).bannerById(this.bannerId).execute();
    }
}
