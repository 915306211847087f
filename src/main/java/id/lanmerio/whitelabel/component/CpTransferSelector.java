/*
 * Builds a transfer selector. After inflating its layout, it sets part of the info text in a
 * semi-bold font and creates a SelectionBottomSheet whose listener is a SelectorCallback holding
 * this view. The transfer view model, item click listener and sheet are kept in public fields with
 * accessors, and the setters only store values.
 */
package id.lanmerio.whitelabel.component;

import app.listener.SelectionBottomSheet;

import app.selection.ItemSelectionListener;

import app.ui2.FontSpan;

import app.sendmoney.TransferViewModel;

import app.callback.SelectorCallback;

import w5.f_2;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpTransferSelector extends ConstraintLayout {

    public TransferViewModel secureTransferViewModel;
    public ItemSelectionListener onItemClickListener;
    public SelectionBottomSheet cpDfDepositSheet;

    public CpTransferSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        g.f("context", context);
        g.f("attrs", attrs);
        
        inflate(getContext(), R.layout.cp_transfer_selector, this);

        // Skipped when the layout has no info view.
        TextView infoView = (TextView) this.findViewById(R.id.transfer_info);
        if (infoView != null) {
            CharSequence infoText = infoView.getText();
            SpannableString spannable = new SpannableString(infoText);
            
            String highlight = this.getContext().getString(2132017265);
            g.e("getString(...)", highlight);
            
            // The start index comes from f_2.F, called with the text and the highlight string. The
            // span covers everything from that index to the end of the text.
            int start = f_2.F((CharSequence) spannable, highlight, 0, false, 6);
            int end = spannable.length();
            
            Context spanContext = this.getContext();
            g.e("getContext(...)", spanContext);
            
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the
            // span also gets the font.
            spannable.setSpan(new FontSpan(spanContext, R.font.kumbhsans_semibold), start, end, 18);
            // The styled copy replaces the view's text, because the text read from the view is not
            // changed in place.
            infoView.setText((CharSequence) spannable);
        }

        Context sheetContext = this.getContext();
        g.e("getContext(...)", sheetContext);
        this.cpDfDepositSheet = new SelectionBottomSheet(sheetContext);
        SelectionBottomSheet sheet = this.cpDfDepositSheet;
        // The listener is set right after the sheet is created, so it is in place before any
        // caller gets the sheet through getCpDfDepositSheet.
        sheet.listener = (SelectorCallback) (new SelectorCallback(this));
    }

    public final SelectionBottomSheet getCpDfDepositSheet() {
        return this.cpDfDepositSheet;
    }

    public final TransferViewModel getSecureTransferViewModel() {
        return this.secureTransferViewModel;
    }

    /**
     * Replaces the sheet reference as given. No listener is wired onto the new sheet here.
     */
    public final void setCpDfDepositSheet(SelectionBottomSheet cpDfDepositSheet) {
        this.cpDfDepositSheet = cpDfDepositSheet;
    }

    public final void setOnItemClickListener(ItemSelectionListener onItemClickListener) {
        g.f("onItemClickListener", onItemClickListener);
        this.onItemClickListener = onItemClickListener;
    }

    public final void setSecureTransferViewModel(TransferViewModel secureTransferViewModel) {
        this.secureTransferViewModel = secureTransferViewModel;
    }
}
