/*
 * Formats a money input as the user types and shows an error or hint line under it.
 * beforeTextChanged hides and clears messageView before every edit. afterTextChanged then either
 * cuts overlong text with an error message, or reformats the number with formatRupiah and moves
 * the cursor to the end. Because setText inside afterTextChanged runs this watcher again,
 * lastLength lets the nested call skip reformatting its own output.
 */
package app.ui2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import p5.g;
import w5.n_2;

import id.lanmerio.whitelabel.R;

public final class CurrencyTextWatcher implements TextWatcher {
    public final Context context;
    public final EditText input;
    public int lastLength;
    public final TextView messageView;

    public CurrencyTextWatcher(Context context, TextInputEditText textInputEditText, TextView textView) {
        this.context = context;
        this.input = textInputEditText;
        this.messageView = textView;
    }

    public final void afterTextChanged(Editable editable) {
        g.f("editable", editable);
        String text = editable.toString();
        if (text.length() >= 20) {
            // This setText re-enters the watcher with 19 characters, so the shortened text also
            // goes through the formatting branch. The error is set afterwards because that nested
            // edit runs beforeTextChanged, which would hide it again.
            this.input.setText(text.subSequence(0, 19));
            I1.e_2 options = AmountFormatter.imageOptions;
            int colorCompat = AmountUtils.getColorCompat(this.context, R.color.text_error);
            TextView textView = this.messageView;
            textView.setTextColor(colorCompat);
            textView.setVisibility(View.VISIBLE);
            textView.setText(this.context.getString(2132017264));
        } else if (text.length() > 0 && this.lastLength != text.length()) {
            I1.e_2 options = AmountFormatter.imageOptions;
            String formatRupiah = AmountUtils.formatRupiah(Long.parseLong(n_2.w(n_2.w(text, ".", ""), ",", "")), false);
            // lastLength is set to the formatted length before setText, so the nested
            // afterTextChanged that setText causes sees an equal length and does nothing. It is
            // then reset to 0 so the next user edit is formatted.
            this.lastLength = formatRupiah.length();
            EditText editText = this.input;
            editText.setText(formatRupiah);
            editText.setSelection(editText.getText().length());
            this.lastLength = 0;
        } else if (text.equals("0")) {
            this.input.setText("");
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        g.f("arg0", charSequence);
        I1.e_2 options = AmountFormatter.imageOptions;
        int colorCompat = AmountUtils.getColorCompat(this.context, R.color.text_hint);
        TextView textView = this.messageView;
        textView.setTextColor(colorCompat);
        textView.setVisibility(View.GONE);
        textView.setText("");
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        g.f("arg0", charSequence);
    }
}
