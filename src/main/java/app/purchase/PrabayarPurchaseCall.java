/*
 * Sends a prabayar purchase. It builds a DepositApi from the fragment's current base URL and the
 * token, then posts destination, pin, price_selling and the product's id through purchasePrabayar.
 * create copies the six captured values onto a new Continuation, and invoke runs that copy's
 * invokeSuspend.
 */
package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PrabayarPurchaseCall extends i5.g implements o5.p_2 {
    public final String destination;
    public final PurchasePrabayarFragment fragment;
    public final String pin;
    /**
     * product must be non-null by the time invokeSuspend runs, because its id is read without a
     * check; this differs from the pascabayar inquiry, which sends JSON null for a missing
     * product.
     */
    public final Product product;
    public final String priceSelling;
    public final String token;

    /**
     * Four String parameters sit side by side (token, destination, pin, priceSelling), so the
     * compiler can't catch swapped values; create relies on this same order.
     */
    public PrabayarPurchaseCall(PurchasePrabayarFragment purchasePrabayarFragment, String token, String destination, String pin, String priceSelling, Product product, Continuation continuation) {
        super(continuation);
        this.fragment = purchasePrabayarFragment;
        this.token = token;
        this.destination = destination;
        this.pin = pin;
        this.priceSelling = priceSelling;
        this.product = product;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrabayarPurchaseCall(this.fragment, this.token, this.destination, this.pin, this.priceSelling, this.product, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PrabayarPurchaseCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The base URL comes from the fragment. The request fields are sent as strings
        // exactly as they were given.
        j0_2.y(obj);
        String str = this.fragment.getAccountState().baseUrl;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("destination", this.destination);
        jsonObject.addProperty("pin", this.pin);
        jsonObject.addProperty("price_selling", this.priceSelling);
        // The product id is read only at run time; a null product throws NullPointerException
        // here, before any request is sent.
        jsonObject.addProperty("product_id", this.product.getProduct_id());
        return depositApi.purchasePrabayar(jsonObject).d();
    }
}
