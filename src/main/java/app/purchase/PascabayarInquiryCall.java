package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import app.network.ApiFactory;

import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;

/**
 * Coroutine body for the pascabayar inquiry. It holds the text field itself, so the customer
 * number is read when the coroutine runs, not when it is created.
 */
public final class PascabayarInquiryCall extends i5.g implements o5.p_2 {
    public final TextInputEditText customerNumberField;
    public final PurchasePascabayarFragment fragment;
    public final Pascabayar product;
    public final String token;

    public PascabayarInquiryCall(PurchasePascabayarFragment purchasePascabayarFragment, String token, TextInputEditText textInputEditText, Pascabayar pascabayar, g5.d_2 continuation) {
        super(continuation);
        this.fragment = purchasePascabayarFragment;
        this.token = token;
        this.customerNumberField = textInputEditText;
        this.product = pascabayar;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new PascabayarInquiryCall(this.fragment, this.token, this.customerNumberField, this.product, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PascabayarInquiryCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.fragment.getAccountState().token;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        t4.r_2 jsonObject = new t4.r_2();
        // If getText() returns null, String.valueOf sends the text "null".
        jsonObject.g("no_pelanggan", String.valueOf(this.customerNumberField.getText()));
        Pascabayar pascabayar = this.product;
        // A null product sends a null product_id, with no error raised here.
        jsonObject.f("product_id", pascabayar != null ? pascabayar.getId() : null);
        return depositApi.inquiryPascabayar(jsonObject).d();
    }
}
