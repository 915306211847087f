/*
 * Suspend block that stores the shared view model's base URL and the given key in ApiConfig. It
 * then builds a BannerApi service from the same values and returns fetchSummary() wrapped by
 * asResult().
 */
package app.mainmenu.actions;

import app.api.BannerApi;
import kotlin.coroutines.Continuation;
import app.config.ApiConfig;
import app.coroutines.SharedViewModel;
import app.functions.TwoArgFunction;
import app.result.Results;
import app.runtime.Checks;
import app.suspend.SuspendBlock;
import network.ApiFactory;
import app.values.UnitValue;

public final class ApiSummaryCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String key;
    /**
     * Only its base URL is read, once per run.
     */
    public final SharedViewModel sharedViewModel;

    public ApiSummaryCoroutine(SharedViewModel sharedViewModel, String key, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and key into a fresh block for the new continuation, so runs do
        // not share an instance.
        return new ApiSummaryCoroutine(this.sharedViewModel, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body once with the Unit value as the resume input.
        return ((ApiSummaryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String baseUrl = sharedViewModel.baseUrl;
        // The base URL is null-checked before it is stored in shared static state.
        Checks.checkParameter("<set-?>", baseUrl);
        // ApiConfig keeps the last values written by any of these blocks.
        ApiConfig.baseUrl = baseUrl;
        String authKey = this.key;
        ApiConfig.authKey = authKey;
        // The service is built from the local values, not from ApiConfig, so a concurrent block
        // overwriting the statics does not change this request.
        return ((BannerApi) ApiFactory.createService(baseUrl, authKey, true, BannerApi.class, "create(...)")).fetchSummary().asResult();
    }
}
