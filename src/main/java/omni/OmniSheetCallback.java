/*
 * Starts an omni purchase from the details entered in the payment sheet. onDetailsEntered shows
 * the fragment's loading sheet, locked against cancelling, then launches PurchaseOmniLaunch on the
 * fragment with the invoice, PIN and price. The loading sheet is the state shared with the
 * purchase: it must be up before the launch, and its check keeps a second tap from starting
 * another purchase. Product selection is ignored.
 */
package omni;

import androidx.lifecycle.P_2;

import C4.AlertHelper;

import app.listener.OnItemActionListener;
import app.purchase.PurchaseOmniLaunch;

import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The omni payment sheet's listener: "Beli" (showAccount) reports the invoice, the price and the
 * PIN, and the omni purchase starts behind the loading sheet.
 */
public final class OmniSheetCallback implements OnItemActionListener {
    public final PurchaseOmniFragment fragment;

    public OmniSheetCallback(PurchaseOmniFragment fragment) {
        this.fragment = fragment;
    }

    /** nominal is the inquiry's invoice, numberPhone the price field, nama the PIN field. */
    @Override
    public void onDetailsEntered(String nominal, String numberPhone, String nama) {
        AlertHelper sheet = fragment.loadingSheet;
        // No second purchase while one is running.
        if (sheet == null || sheet.m()) {
            // A null loadingSheet also stops here, so nothing starts before the fragment has set
            // it.
            return;
        }
        sheet.prepare();
        // Made non-cancelable so the user cannot dismiss it while the purchase runs.
        sheet.setCancelable(false);
        sheet.show(fragment.I().getSupportFragmentManager(), "sheet_loading");
        // The PIN goes before the price here, the reverse of this method's parameter order.
        BuildersKt.launch(P_2.g(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseOmniLaunch(fragment, nominal, nama, numberPhone));
    }

    @Override
    public void onProductSelected(String priceOnly, Product product, String numberPhone, String nama) {
    }
}
