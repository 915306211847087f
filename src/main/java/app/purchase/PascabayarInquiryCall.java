/*
 * Sends a pascabayar inquiry. It builds a DepositApi from the fragment's current base URL and the
 * token, then posts no_pelanggan and product_id through inquiryPascabayar. create and invoke give
 * each run its own copy with the same fragment, token, text field and product.
 */
package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;

import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PascabayarInquiryCall extends i5.g implements o5.p_2 {
    /**
     * The text field is held rather than its text, so the number is read when invokeSuspend runs,
     * not when the call is built.
     */
    public final TextInputEditText customerNumberField;
    public final PurchasePascabayarFragment fragment;
    public final Pascabayar product;
    public final String token;

    public PascabayarInquiryCall(PurchasePascabayarFragment purchasePascabayarFragment, String token, TextInputEditText textInputEditText, Pascabayar pascabayar, Continuation continuation) {
        super(continuation);
        this.fragment = purchasePascabayarFragment;
        this.token = token;
        this.customerNumberField = textInputEditText;
        this.product = pascabayar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PascabayarInquiryCall(this.fragment, this.token, this.customerNumberField, this.product, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PascabayarInquiryCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.fragment.getAccountState().baseUrl;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // If getText() returns null, String.valueOf sends the four letters "null" rather than JSON
        // null.
        jsonObject.addProperty("no_pelanggan", String.valueOf(this.customerNumberField.getText()));
        Pascabayar pascabayar = this.product;
        // A null product sends product_id as JSON null instead of failing; getId() is called only
        // when a product is present.
        jsonObject.addProperty("product_id", pascabayar != null ? pascabayar.getId() : null);
        return depositApi.inquiryPascabayar(jsonObject).d();
    }
}
