/*
 * Fills the inherited bottom-sheet dialog with one of several layouts and wires its buttons. The
 * layouts are a purchase confirmation built from account details, another built from a product and
 * a destination number (or an info message when that number is empty), an acknowledgement notice,
 * and two transfer confirmations. Each show method replaces the content view, looks views up by id
 * and skips any the layout lacks. Every click listener is built with this sheet. Which price and
 * pin fields appear depends on the user's role, pin_trx and a premium add-on flag parsed from
 * shared preferences.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.banner.adapter.DetailAdapter;
import C4.AlertHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.format.CurrencyFormat;
import app.util.AmountFormatter;
import app.util.AmountUtils;
import d5.j_2;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.Product;
import p5.g;
import t4.l_2;

import java.util.ArrayList;

public final class TransactionSheet extends AlertHelper {
    public Object payload;
    /**
     * Set only by the one-argument constructor. showPurchase reads a string resource through it,
     * so its product branch needs a sheet built that way.
     */
    public Object contextRef;
    /**
     * What the sheet's own content uses: its binding, the adapter of its list, or the listener its
     * item buttons report to (OnItemActionListener, DispatchAdapter).
     */
    public Object extraRef;
    /** The owner's callback the sheet reports a choice or a confirmation to (DispatchAdapter, DepositFormState). */
    public Object context;
    /** The adapter of the transfer options list. */
    public Object optionAdapter;

    public TransactionSheet(Context context) {
        super(context);
        contextRef = context;
    }

    /**
     * Shows the purchase layout for an account-based purchase. list fills the details and nominal
     * prefills the selling price input. kode goes to the Beli button's MultiClickListener together
     * with that input view.
     */
    public static void showAccount(TransactionSheet sheet, Account userInfo, ArrayList list, String nominal, String kode) {
        g.f("userInfo", userInfo);

        BottomSheetDialog it = sheet.dialog;
        it.setContentView(R.layout.df_sheet_purchase);
        CpInputEditText pin = it.findViewById(R.id.selling_price);
        TextInputEditText nominalText = it.findViewById(R.id.selling_price_input);

        // The selling_price view is hidden first and shown again only in the "Premium" role branch
        // below. Any other role therefore ends with it hidden, whatever the layout says.
        if (pin != null)
            pin.setVisibility(View.GONE);

        // pin_trx can only hide the pin field here; when the g.a test fails, the field keeps its
        // layout visibility.
        if (g.a(userInfo.getPin_trx(), "DISABLED")) {
            CpInputEditText altPin = it.findViewById(R.id.pin);
            if (altPin != null)
                altPin.setVisibility(View.GONE);
        }

        // This branch also shows the selling price input, which otherwise keeps its layout
        // visibility.
        if (g.a(userInfo.getRole(), "Premium")) {
            if (pin != null)
                pin.setVisibility(View.VISIBLE);
            if (nominalText != null)
                nominalText.setVisibility(View.VISIBLE);
        }

        RecyclerView detailsRecycler = it.findViewById(R.id.recyclerView);
        if (detailsRecycler != null)
            detailsRecycler.setAdapter(new DetailAdapter(list));

        if (nominalText != null)
            nominalText.setText(nominal);

        TextView kodePromo = (TextInputEditText) it.findViewById(R.id.pin_input);
        if (kodePromo != null)
            kodePromo.setText("");

        MaterialButton accept = it.findViewById(R.id.positive_button);
        if (accept != null)
            accept.setText("Beli");
        if (accept != null)
            accept.setOnClickListener(new MultiClickListener(accept, sheet, nominalText, kode, 0));

        MaterialButton cancel = it.findViewById(R.id.negative_button);
        if (cancel != null)
            cancel.setText("Nanti");
        if (cancel != null)
            cancel.setOnClickListener(new DismissClickListener2(cancel, sheet, 1));
    }

    /** showAccount(this, userInfo, list, nominal, kode), called on the sheet. */
    public void showAccount(Account userInfo, ArrayList list, String nominal, String kode) {
        showAccount(this, userInfo, list, nominal, kode);
    }

    /**
     * Shows either an info message or a product purchase confirmation depending on msisdn, and
     * makes the dialog cancelable in both cases.
     */
    public void showPurchase(Account userInfo, Product product, String msisdn, boolean showNanti) {
        g.f("userInfo", userInfo);

        BottomSheetDialog it = this.dialog;
        View nominalField;
        CharSequence msisdnCharSeq;
        // The instanceof test always holds for a non-null String, so the info branch runs only for
        // a null or empty msisdn. For example, "" shows the info message, while "123" goes to the
        // purchase branch.
        if (msisdn == null || ((msisdnCharSeq = msisdn) instanceof CharSequence && msisdnCharSeq.length() == 0)) {
            it.setContentView(R.layout.df_sheet_purchase_info);
            it.setCancelable(true);

            TextView subTitle = it.findViewById(R.id.sheet_subtitle);
            TextView pesan = it.findViewById(R.id.sheet_message);
            ImageView gambar = it.findViewById(R.id.highlight);
            MaterialButton tutup = it.findViewById(R.id.btn_close_info);

            if (gambar != null)
                gambar.setImageResource(R.drawable.img_info);
            if (subTitle != null)
                subTitle.setText("Info");
            if (pesan != null)
                pesan.setText("Nomor pengisian tidak boleh kosong!\nHarap memasukkan dulu Nomor tujuan!");
            if (tutup != null)
                tutup.setText("Tutup");
            if (tutup != null)
                tutup.setOnClickListener(new DismissClickListener2(tutup, this, 3));
        } else {
            it.setContentView(R.layout.df_sheet_purchase);
            it.setCancelable(true);
            // The two opening rows are the destination number and the product name, the latter
            // under a string resource read through contextRef. More rows are appended below, so
            // the list returned by j_2.E must accept add.
            ArrayList arrayList = j_2.E(new Detail[]{
                    new Detail("No. Pengisian", msisdn, null, Boolean.TRUE, 4, null),
                    new Detail(((Context) contextRef).getString(2132017387), product.getProduct_name(), null, Boolean.TRUE, 4, null)});

            // Add-on settings come from the "assets" entry of the "application" preferences, read
            // in private mode (0) and parsed with l_2's c. getDataAddon is called on the result
            // without a null check, so the stored entry must parse to an Application with add-on
            // data.
            String string = it.getContext().getSharedPreferences("application", 0).getString("assets", "");
            Application assets = (Application) new l_2().c(Application.class, string);

            nominalField = it.findViewById(R.id.selling_price);
            if (nominalField != null)
                nominalField.setVisibility(View.GONE);
            // With the premium add-on, the rows show "Harga Modal" from the price and "Cashback
            // (Premium)" from the cashback, and Premium users also get the selling price field.
            // Without the add-on, a single "Harga" row shows the price.
            if (assets.getDataAddon().getMIX_ADDON_MEMBER_PREMIUM()) {
                CurrencyFormat formatter = AmountFormatter.currencyFormat;
                String f6 = AmountUtils.formatPrice(product.getPrice(), true);
                arrayList.add(new Detail("Harga Modal", f6, null, Boolean.TRUE, 4, null));

                String f7 = AmountUtils.formatPrice(product.getCashback(), true);
                arrayList.add(new Detail("Cashback (Premium)", f7, null, Boolean.TRUE, 4, null));
                if (g.a(userInfo.getRole(), "Premium") && nominalField != null)
                    nominalField.setVisibility(View.VISIBLE);
            } else {
                CurrencyFormat formatter = AmountFormatter.currencyFormat;
                String f8 = AmountUtils.formatPrice(product.getPrice(), true);
                arrayList.add(new Detail("Harga", f8, null, Boolean.TRUE, 4, null));
            }

            if (g.a(userInfo.getPin_trx(), "DISABLED")) {
                CpInputEditText pin = it.findViewById(R.id.pin);
                if (pin != null)
                    pin.setVisibility(View.GONE);
            }

            RecyclerView detailsRecycler = it.findViewById(R.id.recyclerView);
            if (detailsRecycler != null)
                detailsRecycler.setAdapter(new DetailAdapter(arrayList));

            TextView nominalText = (TextInputEditText) it.findViewById(R.id.selling_price_input);
            // The input is prefilled with the raw price through String.valueOf, not with the
            // formatPrice text used in the rows.
            String str = String.valueOf(product.getPrice());

            if (nominalText != null)
                nominalText.setText(str);

            TextView kodePromo = (TextInputEditText) it.findViewById(R.id.pin_input);
            if (kodePromo != null)
                kodePromo.setText("");

            MaterialButton accept = it.findViewById(R.id.positive_button);
            if (accept != null)
                accept.setText("Beli");
            if (accept != null)
                accept.setOnClickListener(new MultiClickListener(accept, this, msisdn, product));

            MaterialButton cancel = it.findViewById(R.id.negative_button);
            if (cancel != null)
                cancel.setText("Nanti");
            if (cancel != null)
                cancel.setOnClickListener(new DismissClickListener2(cancel, this, 2));

            // With showNanti true, the cancel button is wired but then hidden, so only the Beli
            // button of the two remains.
            if (showNanti && cancel != null)
                cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a details list with a single "Ok, Mengerti" button, wired to DismissClickListener2
     * with code 0, and makes the dialog cancelable.
     */
    public void showNotice(ArrayList list) {
        BottomSheetDialog it = this.dialog;
        it.setContentView(R.layout.df_sheet_confirm_notice);
        it.setCancelable(true);

        RecyclerView skuRecycler = it.findViewById(R.id.recyclerView);
        if (skuRecycler != null) {
            skuRecycler.setAdapter(new DetailAdapter(list));
        }

        MaterialButton button = it.findViewById(R.id.positive_button);
        if (button != null) {
            button.setText("Ok, Mengerti");
        }

        if (button != null) {
            button.setOnClickListener(new DismissClickListener2(button, this, 0));
        }
    }

    /**
     * Uses the same layout and wiring as showTransfer, except that the submit and cancel listeners
     * get codes 1 and 2 instead of 0 and 1.
     */
    public void showTransferAlt(ArrayList list, String accountNumber, String bankName, String accountName) {
        BottomSheetDialog it = this.dialog;
        it.setContentView(R.layout.df_sheet_transfer_confirm);

        RecyclerView skuRecycler = it.findViewById(R.id.recyclerView);
        if (skuRecycler != null) {
            skuRecycler.setAdapter(new DetailAdapter(list));
        }

        MaterialButton button = it.findViewById(R.id.positive_button);
        MaterialButton cancel = it.findViewById(R.id.negative_button);
        CpInputEditText nominalField = (CpInputEditText) it.findViewById(R.id.pin);
        if (nominalField != null) {
            nominalField.setVisibility(View.VISIBLE);
        }

        TextInputEditText kodePromo = it.findViewById(R.id.pin_input);

        if (button != null) {
            button.setText("Transfer Sekarang");
        }
        if (cancel != null) {
            cancel.setText("Batal");
        }

        if (button != null) {
            button.setOnClickListener(new SubmitClickListener(this, accountName, accountNumber, bankName, kodePromo, button, 1));
        }

        if (cancel != null) {
            cancel.setOnClickListener(new DismissClickListener(cancel, this, 2));
        }

        if (cancel != null) {
            cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a transfer confirmation: list fills the details, the pin field is shown, and "Transfer
     * Sekarang" submits the account details with the pin input.
     */
    public void showTransfer(ArrayList list, String accountNumber, String bankName, String accountName) {
        BottomSheetDialog it = this.dialog;
        it.setContentView(R.layout.df_sheet_transfer_confirm);

        RecyclerView skuRecycler = it.findViewById(R.id.recyclerView);
        if (skuRecycler != null) {
            skuRecycler.setAdapter(new DetailAdapter(list));
        }

        MaterialButton button = it.findViewById(R.id.positive_button);
        MaterialButton cancel = it.findViewById(R.id.negative_button);
        CpInputEditText nominalField = (CpInputEditText) it.findViewById(R.id.pin);
        if (nominalField != null) {
            nominalField.setVisibility(View.VISIBLE);
        }

        TextInputEditText kodePromo = (TextInputEditText) it.findViewById(R.id.pin_input);

        if (button != null) {
            button.setText("Transfer Sekarang");
        }
        if (cancel != null) {
            cancel.setText("Batal");
        }

        if (button != null) {
            // SubmitClickListener takes accountName, accountNumber and bankName in that order,
            // which differs from this method's parameter order. It also gets the pin input and the
            // button itself.
            button.setOnClickListener(new SubmitClickListener(this, accountName, accountNumber, bankName, kodePromo, button, 0));
        }

        if (cancel != null) {
            cancel.setOnClickListener(new DismissClickListener(cancel, this, 1));
        }

        // Cancel is wired and then hidden, so its listener runs only if the button is made visible
        // again. Neither transfer method changes cancelability.
        if (cancel != null) {
            cancel.setVisibility(View.GONE);
        }
    }

    /**
     * contextRef stays null here, so showPurchase's product branch cannot read its label resource
     * on a sheet built this way.
     */
    public TransactionSheet(Context context, int i) {
        super(context);
    }
}
