/*
 * Submits a bank transfer request from a transaction sheet, then closes the sheet. On a click it
 * builds the request from the stored nominal, phone and customer name plus the current PIN field
 * text. It hands the request to the sheet's context when that is a DispatchAdapter. Both branches
 * of onClick are identical, so the type value does not change the behaviour.
 */
package app.listener;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.version.DispatchAdapter;

import app.model.BankTransferRequest;

public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final String customerName;
    public final TextInputEditText pinField;
    /**
     * Fixed when the listener is built. Only the PIN is read when the click happens.
     */
    public final String nominal;
    public final MaterialButton submitButton;
    public final String phone;
    /**
     * Its context field must be a DispatchAdapter or null, and its dialog must be non-null.
     */
    public final TransactionSheet owner;

    public SubmitClickListener(TransactionSheet transactionSheet, String nominal, String phone, String customerName, TextInputEditText pinField, MaterialButton submitButton, int i) {
        this.type = i;
        this.owner = transactionSheet;
        this.nominal = nominal;
        this.phone = phone;
        this.customerName = customerName;
        this.pinField = pinField;
        this.submitButton = submitButton;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 and every other value run the same steps.
        switch (this.type) {
            case 0:
                TransactionSheet transactionSheet = this.owner;
                String nominalValue = this.nominal;
                String numberPhone = this.phone;
                String nama = this.customerName;
                TextInputEditText textInputEditText = this.pinField;
                MaterialButton materialButton = this.submitButton;
                // When the context is null the request is skipped, but the button and dialog are
                // still handled below.
                DispatchAdapter dispatchAdapter = (DispatchAdapter) transactionSheet.context;
                if (dispatchAdapter != null) {
                    // The PIN is read now, so edits made after construction are included. A null
                    // field gives the text "null" through String.valueOf.
                    dispatchAdapter.submitTransfer(new BankTransferRequest(nominalValue, numberPhone, nama, String.valueOf(textInputEditText != null ? textInputEditText.getText() : null)));
                }
                // The listener is cleared before the dismiss, so a second tap cannot send the
                // transfer again.
                materialButton.setOnClickListener(null);
                transactionSheet.dialog.dismiss();
                return;
            default:
                TransactionSheet transactionSheet2 = this.owner;
                String nominalValue2 = this.nominal;
                String numberPhone2 = this.phone;
                String nama2 = this.customerName;
                TextInputEditText textInputEditText2 = this.pinField;
                MaterialButton materialButton2 = this.submitButton;
                DispatchAdapter dispatchAdapter2 = (DispatchAdapter) transactionSheet2.context;
                if (dispatchAdapter2 != null) {
                    dispatchAdapter2.submitTransfer(new BankTransferRequest(nominalValue2, numberPhone2, nama2, String.valueOf(textInputEditText2 != null ? textInputEditText2.getText() : null)));
                }
                materialButton2.setOnClickListener(null);
                transactionSheet2.dialog.dismiss();
                return;
        }
    }
}
