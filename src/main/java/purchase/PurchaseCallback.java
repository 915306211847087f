/*
 * Fills the transaction detail view from a loaded result. invoke builds the label and value rows
 * of the prepaid or postpaid model, chosen by kind. It then sets the status icon, the status
 * label, the raw status text, the detail list adapter and the footer message. Each view is looked
 * up by id and skipped when absent, so a layout that lacks one still shows the rest. The helper
 * amount formats the postpaid bill fields, which arrive as text.
 */
package purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.adapter.DetailAdapter;
import app.ui2.AmountUtils;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * Shows a loaded transaction on DetailPurchaseFragment's view: kind 0 a prepaid one (DataPrabayar),
 * kind 1 a postpaid one (DataPascabayar). The status picks the icon and label, the rows go to the
 * detail list and the server's message to the footer. A null value leaves the view as it is.
 */
public final class PurchaseCallback implements Function1<Object, Unit> {
    public final View view;
    public final DetailPurchaseFragment fragment;
    /**
     * 0 means prepaid; any other value is treated as postpaid, and value is then cast to
     * DataPascabayar.
     */
    public final int kind;

    public PurchaseCallback(View view, DetailPurchaseFragment fragment, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        Boolean bold = Boolean.TRUE;
        ArrayList<Detail> rows = new ArrayList<>();
        String status;
        String message;
        if (kind == 0) {
            DataPrabayar data = (DataPrabayar) value;
            status = data.getStatus();
            message = data.getMessage();
            // The id gets a # prefix, so an id of 1520 shows as #1520.
            rows.add(new Detail("ID Transaksi", "#" + data.getId(), null, bold, 4, null));
            rows.add(new Detail("Waktu", data.getCreated_at(), null, bold, 4, null));
            rows.add(new Detail("Produk", data.getProduct_name(), null, bold, 4, null));
            rows.add(new Detail("No. Tujuan", data.getDestination(), null, bold, 4, null));
            // The prepaid price goes straight to formatRupiah, unlike the postpaid bill fields,
            // which pass through amount.
            rows.add(new Detail("Harga", AmountUtils.formatRupiah(data.getPrice_selling(), true), null, bold, 4, null));
            // A null serial number is shown as the text null by String.valueOf rather than
            // throwing.
            rows.add(new Detail("SN", String.valueOf(data.getSerial_number()), null, bold, 4, null));
        } else {
            DataPascabayar data = (DataPascabayar) value;
            status = data.getStatus();
            message = data.getMessage();
            rows.add(new Detail("ID Transaksi", "#" + data.getId(), null, bold, 4, null));
            rows.add(new Detail("Waktu", data.getCreated_at(), null, bold, 4, null));
            rows.add(new Detail("Produk", data.getProduct_name(), null, bold, 4, null));
            rows.add(new Detail("No. Pelanggan", data.getNo_pelanggan(), null, bold, 4, null));
            rows.add(new Detail("Nama", data.getNama_pelanggan(), null, bold, 4, null));
            rows.add(new Detail("Periode", data.getBill_periode(), null, bold, 4, null));
            // Bill fields are text, so amount parses them before formatting and falls back to the
            // raw text.
            rows.add(new Detail("Tagihan", amount(data.getBill_tagihan()), null, bold, 4, null));
            rows.add(new Detail("Biaya Admin", amount(data.getBill_admin()), null, bold, 4, null));
            rows.add(new Detail("Total Bayar", amount(data.getBill_total_bayar()), null, bold, 4, null));
            rows.add(new Detail("SN", String.valueOf(data.getSerial_number()), null, bold, 4, null));
        }
        ImageView statusImage = (ImageView) view.findViewById(R.id.imgStatus);
        if (statusImage != null) {
            int icon;
            // A paid bill is "PAID" (the postpaid history's status map); a purchase is "SUCCESS".
            if ("SUCCESS".equals(status) || "PAID".equals(status)) {
                icon = R.drawable.ic_circle_check;
            } else if ("PENDING".equals(status) || "INQUIRY".equals(status) || "HOLDON".equals(status)) {
                icon = R.drawable.ic_clock;
            } else {
                icon = R.drawable.ic_close;
            }
            statusImage.setImageResource(icon);
        }
        TextView statusLabel = (TextView) view.findViewById(R.id.tvStatusLabel);
        if (statusLabel != null) {
            try {
                // The status is mapped to a JSON object by the helper for this kind, and that
                // object's status field is shown; a null status is passed as the text null.
                statusLabel.setText((kind == 0 ? AmountUtils.toStatusJson(String.valueOf(status))
                        : AmountUtils.toDepositStatusJson(String.valueOf(status))).getString("status"));
            } catch (JSONException e) {
                // getString throws when the mapped object has no usable status field, and the raw
                // status is then shown instead.
                statusLabel.setText(status);
            }
        }
        TextView statusText = (TextView) view.findViewById(R.id.tvDetailStatus);
        if (statusText != null) {
            // This view always shows the raw status, while tvStatusLabel shows the mapped one.
            statusText.setText(status);
        }
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (list != null) {
            // A new adapter is set on every call, so rows from an earlier value are replaced, not
            // appended.
            list.setAdapter(new DetailAdapter(rows));
        }
        TextView footer = (TextView) view.findViewById(R.id.tvFooter);
        if (footer != null) {
            footer.setText(message);
        }
        return Unit.INSTANCE;
    }

    /** A bill amount as rupiah; a missing or non-numeric amount is shown as it is. */
    private static String amount(String value) {
        try {
            // A value of "15000" is parsed to 15000 before formatRupiah formats it.
            return AmountUtils.formatRupiah(Long.parseLong(value), true);
        } catch (NumberFormatException e) {
            // Long.parseLong throws for null, for "12.5" and for numbers beyond the long range;
            // the value is then shown unchanged, with null as the text null.
            return String.valueOf(value);
        }
    }
}
