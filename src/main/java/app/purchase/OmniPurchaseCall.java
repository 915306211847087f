/*
 * Sends an omni purchase for PurchaseOmniFragment. It builds a DepositApi from the fragment's
 * current base URL and the stored token, then posts invoice, pin and price_selling as a JSON body
 * through purchaseOmni. create copies the five captured values onto a new Continuation, and invoke
 * runs that copy's invokeSuspend, so each run works on its own instance.
 */
package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class OmniPurchaseCall extends i5.g implements o5.p_2 {
    public final PurchaseOmniFragment fragment;
    public final String invoice;
    public final String pin;
    public final String priceSelling;
    public final String token;

    public OmniPurchaseCall(PurchaseOmniFragment fragment, String token, String invoice, String pin, String priceSelling, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.token = token;
        this.invoice = invoice;
        this.pin = pin;
        this.priceSelling = priceSelling;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured fields and the new continuation carry
        // over to the copy.
        return new OmniPurchaseCall(this.fragment, this.token, this.invoice, this.pin, this.priceSelling, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        // scope and completion are cast to CoroutineScope and Continuation, so arguments of any
        // other type make invoke throw ClassCastException.
        return ((OmniPurchaseCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    /**
     * The base URL comes from the fragment, and the token field is passed as createService's
     * second argument. The blocking d() call runs the request on the coroutine's thread.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.fragment.getAccountState().baseUrl;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // All three values go in as JSON strings exactly as given, and Gson adds a null one as
        // JSON null.
        jsonObject.addProperty("invoice", this.invoice);
        jsonObject.addProperty("pin", this.pin);
        jsonObject.addProperty("price_selling", this.priceSelling);
        return depositApi.purchaseOmni(jsonObject).d();
    }
}
