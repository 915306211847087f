/*
 * Suspend block that loads one information item. It stores the shared view model's base URL and
 * the given key in ApiConfig, builds a BannerApi service from those values, and returns
 * fetchInformation() for the request's informationId wrapped by asResult().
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

public final class BannerInfoCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String key;
    /**
     * Read only for its informationId, at run time rather than at construction, so the id current
     * when the block runs is used.
     */
    public final TransferClickListener request;
    public final SharedViewModel sharedViewModel;

    public BannerInfoCoroutine(SharedViewModel sharedViewModel, String key, TransferClickListener request, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.key = key;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured values are copied into a fresh block for the new continuation.
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String key = this.key;
        TransferClickListener request = this.request;
        return new BannerInfoCoroutine(sharedViewModel, key, request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body once with the Unit value as the resume input.
        return ((BannerInfoCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String baseUrl = sharedViewModel.baseUrl;
        // The base URL is null-checked before it is stored in shared static state.
        Checks.checkParameter("<set-?>", baseUrl);
        ApiConfig.baseUrl = baseUrl;
        String authKey = this.key;
        ApiConfig.authKey = authKey;
        // Built from the local values, so later writes to ApiConfig by other blocks do not affect
        // this request.
        BannerApi bannerApi = (BannerApi) ApiFactory.createService(baseUrl, authKey, true, BannerApi.class, "create(...)");
        TransferClickListener transferClickListener = this.request;
        Integer informationId = transferClickListener.informationId;
        // informationId is a nullable Integer. A null id fails here, before any request is issued.
        Checks.checkNotNull(informationId);
        return bannerApi.fetchInformation(informationId).asResult();
    }
}
