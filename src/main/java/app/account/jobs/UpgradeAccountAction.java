/*
 * Sends an account upgrade from a coroutine body. It does not use a_2 like the other actions. It
 * stores the session's base URL and authorization in the static ApiConfig fields, builds a
 * BannerApi with true as the third argument, and returns upgradeAccount's outcome with no body.
 */
package app.account.jobs;

import P1.j0_2;
import app.api.BannerApi;
import app.config.ApiConfig;
import network.ApiFactory;

import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment;
import kotlin.coroutines.Continuation;

public final class UpgradeAccountAction extends i5.g implements o5.p_2 {
    public final AccountUpgradeFragment fragment;

    public UpgradeAccountAction(AccountUpgradeFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpgradeAccountAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpgradeAccountAction) create(scope, (Continuation) continuation)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0_2.y(result);
        String baseUrl = fragment.getSession().baseUrl;
        ApiConfig.baseUrl = baseUrl;
        ApiConfig.authorization = fragment.getSession().authorization();
        // Both ApiConfig fields are assigned before they are read here, so the two assignments
        // must stay above this line.
        BannerApi bannerApi = (BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.authorization, true, BannerApi.class, "create(...)");
        return bannerApi.upgradeAccount().d();
    }
}
