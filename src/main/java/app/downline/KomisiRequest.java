/*
 * A coroutine body that fetches one page of the "komisi" list. It stores the shared view model's
 * base URL and the captured authorization in the static ApiConfig fields, builds a BannerApi
 * client, and returns the result of executing fetchList with the view model's current komisiPage.
 * create copies the captured values into a new instance for each start.
 */
package app.downline;

import network.ApiFactory;
import app.api.BannerApi;
import app.config.ApiConfig;
import kotlin.coroutines.Continuation;
import app.coroutines.SharedViewModel;
import app.functions.BinaryFunction;
import app.jvm.NullChecks;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;
import app.unit.UnitValue;

public final class KomisiRequest extends SuspendLambda implements BinaryFunction {
    public final SharedViewModel $sharedViewModel;
    public final String $authorization;
    /**
     * komisiPage is read when invokeSuspend runs and must be non-null then. loadKomisi stores 1 in
     * place of a null page.
     */
    public final DownlineViewModel this$0;

    public KomisiRequest(SharedViewModel sharedViewModel, String str, DownlineViewModel downlineViewModel, Continuation continuation) {
        super(continuation);
        this.$sharedViewModel = sharedViewModel;
        this.$authorization = str;
        this.this$0 = downlineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$authorization;
        DownlineViewModel downlineViewModel = this.this$0;
        return new KomisiRequest(this.$sharedViewModel, str, downlineViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KomisiRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any request is built.
        ResultChecks.throwOnFailure(obj);
        String baseUrl = this.$sharedViewModel.baseUrl;
        NullChecks.checkParameter("<set-?>", baseUrl);
        // ApiConfig.baseUrl is static, so later requests reading ApiConfig see this URL.
        ApiConfig.baseUrl = baseUrl;
        // The inline assignment also stores the authorization in ApiConfig before the client is
        // created.
        BannerApi bannerApi = (BannerApi) ApiFactory.create(baseUrl, ApiConfig.authorization = this.$authorization, true, BannerApi.class, "create(...)");
        Integer page = this.this$0.komisiPage;
        NullChecks.checkNotNull(page);
        // The outcome of execute() is returned as the coroutine result without a status check.
        return bannerApi.fetchList("komisi", page).execute();
    }
}
