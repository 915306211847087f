/*
 * Fills a result view from one value whose type depends on mode. Mode 0 takes a JSONObject and
 * sets three text fields, and mode 1 takes a String and puts it into the customer number input.
 * Any other mode takes a TransferSesamaDetail and renders a transfer receipt. invoke casts value
 * to the type for its mode, so a value of the wrong type fails with ClassCastException.
 */
package app.task;

import app.banner.adapter.DetailAdapter;

import util.AmountFormatter;

import util.AmountUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import currency.CurrencyFormat;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.TransferSesamaDetail;
import id.lanmerio.whitelabel.modelnetwork.TransferSesamaMember;

import java.util.ArrayList;

import o5.l_2;

import org.json.JSONObject;


public final class ResultBinder extends p5.h_2 implements l_2 {
   public final int mode;
   public final View $transferResult;
   
   public ResultBinder(View view, int mode) {
      super(1);
      this.mode = mode;
      this.$transferResult = view;
   }

   @Override
   public final Object invoke(Object value) {
	   // Exceptions from the cases, such as JSONException when getString finds no key or
	   // NumberFormatException from parseLong, leave invoke through sneakyThrow unchanged.
	   try {
		   View root = this.$transferResult;
		   switch (this.mode) {
			   case 0: {
				   // A null result sets all three texts to null; a non-null result must contain
				   // title, message and additionalMessage, each read with getString.
				   JSONObject result = (JSONObject) value;
				   ((TextView)root.findViewById(R.id.tvTitle))
						   .setText(result != null ? result.getString("title") : null);
				   ((TextView)root.findViewById(R.id.tvMessage))
						   .setText(result != null ? result.getString("message") : null);
				   ((TextView)root.findViewById(R.id.tvAdditionalMessage))
						   .setText(result != null ? result.getString("additionalMessage") : null);
				   return c5.j_2.b;
			   }
			   case 1: {
				   String text = (String) value;
				   TextView input = (TextInputEditText) root.findViewById(R.id.input_customer_number);
				   // The layout may lack this input, so the text is set only when findViewById
				   // finds it.
				   if (input != null) {
					   input.setText(text);
				   }
				   return c5.j_2.b;
			   }
			   default: {
				   TransferSesamaDetail detail = (TransferSesamaDetail) value;
				   // A null detail leaves the view untouched and still returns the same result.
				   if (detail != null) {
					   ((MaterialButton) root.findViewById(R.id.btnPrint)).setVisibility(View.GONE);
					   View toolbar = (CpToolbar) root.findViewById(R.id.toolbar);
					   if (toolbar != null) {
						   View toolbarButton = (ImageButton) toolbar.findViewById(R.id.toolbar_notification);
						   if (toolbarButton != null) {
							   toolbarButton.setVisibility(View.GONE);
							   // The toolbar button is hidden and shown again only for PENDING, INQUIRY and HOLDON.
							   if (p5.g.a(detail.getStatus(), "PENDING") || p5.g.a(detail.getStatus(), "INQUIRY")
									   || p5.g.a(detail.getStatus(), "HOLDON")) {
								   toolbarButton.setVisibility(View.VISIBLE);
							   }
						   }
					   }
					   ImageView statusIcon = (ImageView) root.findViewById(R.id.imgStatus);
					   if (statusIcon != null) {
						   // "Berhasil" selects the success image, PENDING, INQUIRY and HOLDON
						   // select the pending image, and any other status selects the failed
						   // image.
						   statusIcon.setImageResource(p5.g.a(detail.getStatus(), "Berhasil") ? R.drawable.img_status_success
								   : !p5.g.a(detail.getStatus(), "PENDING")
								   && !p5.g.a(detail.getStatus(), "INQUIRY")
								   && !p5.g.a(detail.getStatus(), "HOLDON") ? R.drawable.img_status_failed : R.drawable.img_status_pending);
					   }
					   TextView statusText = (TextView) root.findViewById(R.id.tvStatusLabel);
					   if (statusText != null) {
						   statusText.setText(detail.getStatus());
					   }
					   // The transaction id is prefixed with "#", so an id of 12345 shows as
					   // "#12345".
					   String transactionId = "#" + detail.getId_transaction();
					   Boolean enabled = Boolean.TRUE;
					   Detail idDetail = new Detail("ID Transaksi", transactionId, null, enabled, 4, null);
					   String time = detail.getTime();
					   Detail timeDetail = new Detail("Waktu", time, null, enabled, 4, null);
					   String method = String.valueOf(detail.getTransfer_method());
					   Detail methodDetail = new Detail("Metode Transfer", method, null, enabled, 4, null);
					   TransferSesamaMember to_customer = detail.getTo_customer();
					   // When to_customer is null, String.valueOf receives a null reference and
					   // the row shows the text "null"; the same holds for the name row below.
					   String phone = String.valueOf(to_customer != null ? to_customer.getPhone() : null);
					   Detail phoneDetail = new Detail("No. Tujuan", phone, null, enabled, 4, null);
					   TransferSesamaMember to_customer1 = detail.getTo_customer();
					   String name = String.valueOf(to_customer1 != null ? to_customer1.getName() : null);
					   Detail nameDetail = new Detail("Nama Pengguna", name, null, enabled, 4, null);
					   CurrencyFormat currencyFormat = AmountUtils.currencyFormat;
					   String nominal = detail.getNominal();
					   // A null nominal counts as 0; otherwise the string must parse as a whole
					   // number, so "150000" gives 150000 while "150000.00" throws
					   // NumberFormatException.
					   String nominalText = AmountFormatter.format(nominal != null ? Long.parseLong(nominal) : 0L, true);
					   Detail nominalDetail = new Detail("Nominal Transfer", nominalText, null, enabled, 4, null);
					   Number fee = detail.getFee();
					   // longValue drops any fraction, so a fee of 2500.75 is formatted as 2500; a
					   // null fee or total formats as 0.
					   String feeText = AmountFormatter.format(fee != null ? fee.longValue() : 0L, true);
					   Detail feeDetail = new Detail("Biaya Admin", feeText, null, enabled, 4, null);
					   Number total = detail.getTotal();
					   String totalText = AmountFormatter.format(total != null ? total.longValue() : 0L, true);
					   // The eight rows go to the adapter in this order; only the total row is
					   // built with the four-argument Detail constructor.
					   ArrayList list = d5.j_2.E(new Detail[]{idDetail, timeDetail, methodDetail, phoneDetail, nameDetail,
							   nominalDetail, feeDetail, new Detail("Total Bayar", totalText, enabled, enabled)});
					   DetailAdapter adapter = new DetailAdapter(list);
					   RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
					   if (recyclerView != null) {
						   recyclerView.setAdapter(adapter);
					   }
					   // Both notes are hidden for transfer receipts, and each is changed only
					   // when it is present in the layout.
					   View firstNote = (TextView) root.findViewById(R.id.note_top);
					   if (firstNote != null) {
						   firstNote.setVisibility(View.GONE);
					   }
					   View secondNote = (TextView) root.findViewById(R.id.note_bottom);
					   if (secondNote != null) {
						   secondNote.setVisibility(View.GONE);
					   }
				   }
				   return c5.j_2.b;
			   }
		   }
	   } catch (Throwable thrown) {
		   throw sneakyThrow(thrown);
	   }
   }

   // Rethrows checked exceptions such as JSONException without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	   throw (T) thrown;
   }
}
