/*
 * Dispatches a click to one of eight actions chosen by type, using four untyped slots whose
 * meaning changes from case to case. Types 0 to 2 serve transaction sheets: they read PIN or price
 * fields, hand the values to a listener or a withdraw coroutine, clear the button's listener and
 * close the sheet. Type 3 restores a saved Bluetooth printer. Type 4 and the default type open
 * confirmation dialogs, type 5 submits security answers, and type 6 turns a deposit sheet into a
 * confirmation step. Callers must put objects of the types each case casts to into the matching
 * slots, or onClick throws ClassCastException.
 */
package app.listener;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpDepositSelector;
import id.lanmerio.whitelabel.component.CpNominalSelector;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.view.account.AccountPasswordFragment;
import id.lanmerio.whitelabel.view.account.AccountQuestionFragment;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import id.lanmerio.whitelabel.view.downline.DownlineNewFragment;
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment;

import java.util.ArrayList;
import java.util.Objects;

import actions.ConfirmAction;
import app.account.jobs.SecurityQuestionSubmitter;
import app.banner.adapter.DetailAdapter;
import app.downline.SubmitWithdrawPin;
import app.printer.PrinterCallback;
import app.printer.PrinterManager;
import app.version.DispatchAdapter;
import collections.ListUtils;
import kotlinx.coroutines.BuildersKt;
import resources.ResourceUtils;
import C4.AlertHelper;
import util.AmountUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 6 select a case, and any other value runs the
     * downline terms dialog.
     */
    public final int type;

    /**
     * Holds the TransactionSheet for types 0 to 2, the Context for type 3 and the confirm-password
     * field for type 4. For type 5 it holds the causes dropdown, for type 6 the deposit fragment,
     * and for the default type the root view.
     */
    public final Object second;

    /**
     * Holds the nominal String for types 0 to 2 and the owning fragment for type 4. For type 5 it
     * holds the birth field, for type 6 the deposit selector, and for the default type a text
     * field.
     */
    public final Object fourth;

    /**
     * Holds the Product for type 1 and a TextView for type 3. Types 0, 2, 4, 5 and the default
     * type take a text field here, and type 6 takes the FragmentManager used to show the confirm
     * sheet.
     */
    public final Object third;

    /**
     * Holds the MaterialButton whose listener is cleared for types 0 to 2, the PrinterManager for
     * type 3 and the new-password field for type 4. For type 5 and the default type it holds the
     * fragment, and for type 6 the nominal selector.
     */
    public final Object first;

    /**
     * General form. The slot order given here must match the casts in the case that type selects.
     */
    public MultiClickListener(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Stays empty unless types 0 or 1 find text in their second field, so the listener then
        // receives an empty string rather than null.
        String inputText = "";
        BluetoothDevice device = null;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // Type 0: read the PIN from the sheet's dialog and the value field from third,
                // report them with the nominal, then close the sheet.
                TransactionSheet transactionSheet = (TransactionSheet) secondValue;
                ((MaterialButton) firstValue).setOnClickListener(null);
                Dialog dialog = transactionSheet.dialog;
                TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.pin_input);
                Editable nameEditable;
                String name;
                // Each null check short-circuits, so a missing pin_input view or missing text
                // gives an empty name instead of an exception.
                if (textInputEditText == null || (nameEditable = textInputEditText.getText()) == null || (name = nameEditable.toString()) == null) {
                    name = "";
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) thirdValue;
                Editable inputEditable;
                String inputValue;
                // The negated chain assigns inputText only when the view, its Editable and the
                // string are all non-null.
                if (!(textInputEditText2 == null || (inputEditable = textInputEditText2.getText()) == null || (inputValue = inputEditable.toString()) == null)) {
                    inputText = inputValue;
                }
                // The sheet's extraRef must hold an OnItemActionListener for this cast and call to
                // succeed.
                OnItemActionListener onItemClickListener = (OnItemActionListener) transactionSheet.extraRef;
                // The argument order is the nominal first, then the field text, with the pin_input
                // text last.
                onItemClickListener.onDetailsEntered((String) fourthValue, inputText, name);
                transactionSheet.close(false, false);
                return;
            case 1:
                // Type 1 works like type 0, but takes the second field from the dialog's
                // selling_price_input view instead of a slot, and forwards the Product.
                TransactionSheet transactionSheet2 = (TransactionSheet) secondValue;
                Product product = (Product) thirdValue;
                ((MaterialButton) firstValue).setOnClickListener(null);
                Dialog dialog2 = transactionSheet2.dialog;
                TextInputEditText textInputEditText3 = (TextInputEditText) dialog2.findViewById(R.id.pin_input);
                Editable nameEditable2;
                String name2;
                if (textInputEditText3 == null || (nameEditable2 = textInputEditText3.getText()) == null || (name2 = nameEditable2.toString()) == null) {
                    name2 = "";
                }
                TextInputEditText textInputEditText4 = (TextInputEditText) dialog2.findViewById(R.id.selling_price_input);
                Editable inputEditable2;
                String inputValue2;
                if (!(textInputEditText4 == null || (inputEditable2 = textInputEditText4.getText()) == null || (inputValue2 = inputEditable2.toString()) == null)) {
                    inputText = inputValue2;
                }
                OnItemActionListener onItemClickListener2 = (OnItemActionListener) transactionSheet2.extraRef;
                // The nominal comes first, then the product, then the selling-price text, with the
                // pin_input text last.
                onItemClickListener2.onProductSelected((String) fourthValue, product, inputText, name2);
                transactionSheet2.close(false, false);
                return;
            case 2:
                // Type 2: start a downline withdraw with the PIN when the sheet's extraRef is a
                // DispatchAdapter. The sheet closes either way.
                TransactionSheet transactionSheet3 = (TransactionSheet) secondValue;
                String withdrawNominal = (String) fourthValue;
                DispatchAdapter dispatchAdapter = (DispatchAdapter) transactionSheet3.extraRef;
                if (dispatchAdapter != null) {
                    TextInputEditText textInputEditText5 = (TextInputEditText) thirdValue;
                    // If the PIN field is null, String.valueOf receives a null Editable and yields
                    // the four-letter text "null" rather than throwing.
                    String pin = String.valueOf(textInputEditText5 != null ? textInputEditText5.getText() : null);
                    // The adapter's target must be a DownlineWithdrawFragment. Its loadingSheet
                    // decides whether the request starts.
                    DownlineWithdrawFragment downlineWithdrawFragment = (DownlineWithdrawFragment) dispatchAdapter.target;
                    AlertHelper loadingSheet = downlineWithdrawFragment.loadingSheet;
                    // Nothing is submitted when the fragment has no loading sheet or the sheet's
                    // m() check returns true.
                    if (loadingSheet != null && !loadingSheet.m()) {
                        AlertHelper loadingSheet2 = downlineWithdrawFragment.loadingSheet;
                        if (loadingSheet2 != null) {
                            loadingSheet2.reset();
                        }
                        AlertHelper loadingSheet3 = downlineWithdrawFragment.loadingSheet;
                        if (loadingSheet3 != null) {
                            loadingSheet3.T(downlineWithdrawFragment.I().getSupportFragmentManager(), "sheet_loading");
                        }
                        // The withdraw runs in a coroutine tied to the fragment's lifecycle,
                        // carrying the nominal and PIN captured above.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(downlineWithdrawFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitWithdrawPin(downlineWithdrawFragment, withdrawNominal, pin, null));
                    }
                }
                ((MaterialButton) firstValue).setOnClickListener(null);
                transactionSheet3.dialog.dismiss();
                return;
            case 3:
                // Type 3: restore the printer address saved under "printAddress" in the private
                // "print" preferences, show its name and address, then connect or report the
                // connection.
                PrinterManager printerManager = (PrinterManager) firstValue;
                Context context = (Context) secondValue;
                TextView textView = (TextView) thirdValue;
                TextView textView2 = (TextView) fourthValue;
                String string = context.getSharedPreferences("print", 0).getString("printAddress", null);
                // Without a saved address the click does nothing.
                if (string != null) {
                    BluetoothAdapter bluetoothAdapter = printerManager.bluetoothAdapter;
                    if (bluetoothAdapter != null) {
                        device = bluetoothAdapter.getRemoteDevice(string);
                    }
                    // selectedDevice is overwritten even when it is null, which happens when there
                    // is no Bluetooth adapter.
                    printerManager.selectedDevice = device;
                    if (device != null) {
                        textView.setText(device.getName());
                        textView2.setText(device.getAddress());
                    }
                    BluetoothSocket bluetoothSocket = printerManager.socket;
                    // The manager reconnects when there is no socket, the socket is closed, or the
                    // connected device differs from the selected one. For example, a live socket
                    // to device A with B just selected leads to reconnect().
                    if (bluetoothSocket == null || !bluetoothSocket.isConnected() || !Objects.equals(printerManager.connectedDevice, printerManager.selectedDevice)) {
                        printerManager.reconnect();
                        return;
                    }
                    BluetoothDevice bluetoothDevice2 = printerManager.selectedDevice;
                    if (bluetoothDevice2 != null) {
                        PrinterCallback printerCallback = printerManager.callback;
                        if (printerCallback != null) {
                            // Already connected to the selected device, so the callback is told
                            // directly.
                            printerCallback.onDeviceConnected(bluetoothDevice2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Type 4: the slots hold the existing password in third, the new one in first and
                // the confirmation in second, matching the convenience constructor.
                AccountPasswordFragment accountPasswordFragment = (AccountPasswordFragment) fourthValue;
                String existingPassword = String.valueOf(((TextInputEditText) thirdValue).getText());
                String newPassword = String.valueOf(((TextInputEditText) firstValue).getText());
                String confirmPassword = String.valueOf(((TextInputEditText) secondValue).getText());
                Drawable drawable = ResourceUtils.getDrawable(accountPasswordFragment.J(), R.drawable.img_info);
                // The dialog is stored on the fragment before show(). ConfirmAction with mode 1
                // receives all three passwords, so they are taken at tap time and not when the
                // dialog is confirmed.
                accountPasswordFragment.dialog = AmountUtils.createConfirmDialog(accountPasswordFragment.J(), "Konfirmasi", "Anda yakin akan merubah kata sandi akun?", drawable, "Ya", "Batal", new ConfirmAction(accountPasswordFragment, existingPassword, newPassword, confirmPassword, 1));
                accountPasswordFragment.dialog.show();
                return;
            case 5:
                AccountQuestionFragment accountQuestionFragment = (AccountQuestionFragment) firstValue;
                AlertHelper loadingDialog = accountQuestionFragment.loadingDialog;
                // Same guard as type 2: no loading dialog, or a true m() result, means the click
                // is ignored.
                if (loadingDialog != null && !loadingDialog.m()) {
                    AlertHelper loadingDialog2 = accountQuestionFragment.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.reset();
                    }
                    AlertHelper loadingDialog3 = accountQuestionFragment.loadingDialog;
                    if (loadingDialog3 != null) {
                        loadingDialog3.T(accountQuestionFragment.I().getSupportFragmentManager(), "sheet_loading");
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(accountQuestionFragment);
                    TextInputEditText edEmail = (TextInputEditText) thirdValue;
                    TextInputEditText edBirth = (TextInputEditText) fourthValue;
                    AutoCompleteTextView dropdownCauses = (AutoCompleteTextView) secondValue;
                    // The submitter gets the causes dropdown, the fragment and the email and birth
                    // fields, and reads the answers itself.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecurityQuestionSubmitter(dropdownCauses, accountQuestionFragment, edEmail, edBirth, null));
                }
                return;
            case 6:
                DepositFeatureFragment fragment = (DepositFeatureFragment) secondValue;
                FragmentManager fragmentManager = (FragmentManager) thirdValue;
                // Type 6: confirm a deposit from the nominal selector and the fragment's chosen
                // bank, or mark the deposit selector in error when no bank is chosen.
                String nominal = ((CpNominalSelector) firstValue).getNominal();
                DepositSheet nominalSheet = fragment.nominalSheet;
                // All three must hold for the confirm step. Otherwise control falls through to the
                // bank check below.
                if (nominalSheet != null && !nominalSheet.m() && nominal != null) {
                    Bank bank = fragment.bank;
                    if (bank != null) {
                        DepositSheet depositSheet = fragment.nominalSheet;
                        if (depositSheet != null) {
                            Dialog sheetDialog = depositSheet.dialog;
                            // The existing nominal sheet's dialog is reused and its content
                            // replaced with the confirm layout.
                            sheetDialog.setContentView(R.layout.df_sheet_confirm_deposit);
                            // Non-digits are stripped before parsing. Long.parseLong throws
                            // NumberFormatException if the cleaned text is not a valid long, for
                            // example an empty string.
                            String amount = AmountUtils.formatAmount(Long.parseLong(AmountUtils.cleanNumber(nominal)), true);
                            Detail detail = new Detail("Nominal", amount, null, Boolean.TRUE, 4, null);
                            String payment_name = bank.getPayment_name();
                            // Two detail rows are shown in order: the formatted nominal, then the
                            // bank's payment name.
                            ArrayList details = ListUtils.arrayListOf(new Detail[]{detail, new Detail("Metode Pembayaran", payment_name, null, Boolean.TRUE, 4, null)});
                            RecyclerView recyclerView = (RecyclerView) sheetDialog.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                recyclerView.setAdapter(new DetailAdapter(details));
                            }
                            MaterialButton materialButton = (MaterialButton) sheetDialog.findViewById(R.id.positive_button);
                            MaterialButton materialButton2 = (MaterialButton) sheetDialog.findViewById(R.id.negative_button);
                            if (materialButton != null) {
                                materialButton.setText("Deposit");
                            }
                            if (materialButton2 != null) {
                                materialButton2.setText("Nanti");
                            }
                            if (materialButton != null) {
                                // The positive and negative buttons get ButtonClickHandler
                                // instances built with the arguments in opposite order, so each
                                // button can select its own behaviour.
                                materialButton.setOnClickListener(new ButtonClickHandler(depositSheet, materialButton));
                            }
                            if (materialButton2 != null) {
                                materialButton2.setOnClickListener(new ButtonClickHandler(materialButton2, depositSheet));
                            }
                        }
                        DepositSheet depositSheet2 = fragment.nominalSheet;
                        if (depositSheet2 != null) {
                            // The sheet is shown again through the FragmentManager taken from
                            // third, under the tag "sheet_confirm_deposit".
                            depositSheet2.T(fragmentManager, "sheet_confirm_deposit");
                            return;
                        }
                        return;
                    }
                }
                // Reached when the sheet, the nominal or the bank is missing. Only a missing bank
                // gives feedback, by colouring the deposit name with text_error.
                if (fragment.bank == null) {
                    CpDepositSelector cpDepositSelector = (CpDepositSelector) fourthValue;
                    if (cpDepositSelector != null) {
                        TextView textView3 = (TextView) cpDepositSelector.findViewById(R.id.deposit_name);
                        if (textView3 != null) {
                            Context textContext = textView3.getContext();
                            textView3.setTextColor(AmountUtils.getColor(textContext, R.color.text_error));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default type: show a terms dialog that cannot be cancelled, whose ConfirmAction
                // in mode 2 holds the fragment, the root view and the two text fields.
                DownlineNewFragment downlineNewFragment = (DownlineNewFragment) firstValue;
                View rootView = (View) secondValue;
                downlineNewFragment.progressDialog = AmountUtils.createTermsDialog(downlineNewFragment.J(), "<span>Dengan melakukan pendaftaran berarti anda dan referral anda telah menyetujui</span>", new ConfirmAction(downlineNewFragment, rootView, (TextInputEditText) thirdValue, (TextInputEditText) fourthValue, 2));
                // Back presses and outside taps cannot dismiss it, so the user must act on the
                // dialog itself.
                downlineNewFragment.progressDialog.setCancelable(false);
                Dialog dialog3 = downlineNewFragment.progressDialog;
                if (dialog3 != null) {
                    dialog3.show();
                    return;
                }
                return;
        }
    }

    /**
     * Builds a type 2 withdraw listener, placing the sheet in second, the nominal in fourth, the
     * PIN field in third and the button in first.
     */
    public MultiClickListener(TransactionSheet transactionSheet, String str, TextInputEditText textInputEditText, MaterialButton materialButton) {
        this.type = 2;
        this.second = transactionSheet;
        this.fourth = str;
        this.third = textInputEditText;
        this.first = materialButton;
    }

    /**
     * Builds a type 1 product listener. The product goes in third and the nominal in fourth.
     */
    public MultiClickListener(MaterialButton materialButton, TransactionSheet transactionSheet, String str, Product product) {
        this.type = 1;
        this.first = materialButton;
        this.second = transactionSheet;
        this.fourth = str;
        this.third = product;
    }

    /**
     * Builds a type 4 listener. The parameter order differs from the slots, which case 4 reads
     * back in the same mapping.
     */
    public MultiClickListener(TextInputEditText existingPasswordField, TextInputEditText newPasswordField, TextInputEditText confirmPasswordField, AccountPasswordFragment accountPasswordFragment) {
        this.type = 4;
        this.third = existingPasswordField;
        this.first = newPasswordField;
        this.second = confirmPasswordField;
        this.fourth = accountPasswordFragment;
    }
}
