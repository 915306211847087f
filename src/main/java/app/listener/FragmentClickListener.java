/*
 * One click handler serves several screens, choosing its action from kind and reading the three
 * captured objects as that action's inputs. Kind 0 opens CameraActivity from a deposit sheet,
 * kinds 1 and 4 toggle masking on six PIN fields, and kind 2 copies a downline code to the
 * clipboard. Kind 3, kind 5 and every other kind show a loading sheet, then pass a
 * ReportSubmitTask, BankTransferValidator or TransferSesamaCheck with the fragment's lifecycle
 * scope to y5.v_2.g. Each branch casts the captured objects to the types its kind expects, so a
 * listener built with objects of the wrong types fails with ClassCastException on the first click.
 */
package app.listener;

import app.callback.ItemClickListener;
import app.sendmoney.BankTransferValidator;
import app.sendmoney.TransferSesamaCheck;
import app.downline.ReferralFragment;
import C4.AlertHelper;
import app.task.ReportSubmitTask;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpNominalSelector;
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import id.lanmerio.whitelabel.view.account.CameraActivity;
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import id.lanmerio.whitelabel.view.helper.ReportFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;
import kotlin.jvm.internal.Ref;

/**
 * All fields are final, so a listener's action and inputs are fixed at construction, and onClick
 * branches once on kind.
 */
public class FragmentClickListener implements View.OnClickListener {
    // Selects which screen's click action runs; the three objects are that action's captured values.
    public final int kind;
    /**
     * Per kind: 0 holds button, DepositSheet, type string; 1 and 4 hold the ObjectRef-like show
     * state, the PIN fragment and the eye ImageView; 2 holds the code ObjectRef, ClipboardManager
     * and ReferralFragment; 3 holds ReportFragment, input field and view; 5 and default hold root
     * view, transfer fragment and input field.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in field order with kind last, and each kind must be paired with objects of
     * the types its branch casts to.
     */
    public FragmentClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Cases 0 to 5 are explicit, and any other kind value, including a negative one, runs the
        // TransferSesamaFragment branch.
        switch (i) {
            case 0:
                DepositSheet depositSheet = (DepositSheet) secondArg;
                String type = (String) thirdArg;
                p5.g.f("this$0", depositSheet);
                p5.g.f("$type", type);
                ((MaterialButton) firstArg).setOnClickListener(null);
                // contentRef must hold an ItemClickListener whose fragment is a
                // VerifyRequestFragment. If it is null, the branch ends in p5.g.k and then throw
                // null, so it never returns normally and the sheet is left open.
                ItemClickListener itemClickListener = (ItemClickListener) depositSheet.contentRef;
                if (itemClickListener != null) {
                    VerifyRequestFragment verifyFragment = (VerifyRequestFragment) itemClickListener.fragment;
                    Intent intent = new Intent(verifyFragment.I(), CameraActivity.class);
                    Bundle bundle = new Bundle();
                    // The type string captured when the listener was built reaches CameraActivity
                    // as the string extra named type.
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    // The intent goes through the fragment's photoPickerLauncher, and only after
                    // that launch is Q(false, false) called on the sheet.
                    verifyFragment.photoPickerLauncher.launch(intent);
                    depositSheet.Q(false, false);
                    return;
                } else {
                    p5.g.k("onItemClickListener");
                    throw null;
                }
            case 1:
                p5.j_2 showState = (p5.j_2) firstArg;
                p5.g.f("$show", showState);
                AccountPinSetFragment accountPinSetFragment = (AccountPinSetFragment) secondArg;
                p5.g.f("this$0", accountPinSetFragment);
                ImageView imageView = (ImageView) thirdArg;
                // iconRes starts as ic_eye and changes to ic_eye_off only in the unmasking branch,
                // so masking leaves ic_eye and unmasking shows ic_eye_off.
                int iconRes = R.drawable.ic_eye;
                // Trace: with M false, a tap sets M true, clears the transformation on all six
                // fields and sets ic_eye_off. The next tap sets M false, applies
                // PasswordTransformationMethod again and restores ic_eye.
                if (showState.M) {
                    showState.M = false;
                    TextView pinField1 = accountPinSetFragment.editTextNumber1;
                    // Each field is checked separately, so a null field stops the toggle part way,
                    // after earlier fields have already changed and before the icon or any later
                    // field is updated.
                    if (pinField1 == null) {
                        p5.g.k("editTextNumber1");
                        throw null;
                    }
                    pinField1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField2 = accountPinSetFragment.editTextNumber2;
                    if (pinField2 == null) {
                        p5.g.k("editTextNumber2");
                        throw null;
                    }
                    pinField2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField3 = accountPinSetFragment.editTextNumber3;
                    if (pinField3 == null) {
                        p5.g.k("editTextNumber3");
                        throw null;
                    }
                    pinField3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField4 = accountPinSetFragment.editTextNumber4;
                    if (pinField4 == null) {
                        p5.g.k("editTextNumber4");
                        throw null;
                    }
                    pinField4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField5 = accountPinSetFragment.editTextNumber5;
                    if (pinField5 == null) {
                        p5.g.k("editTextNumber5");
                        throw null;
                    }
                    pinField5.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField6 = accountPinSetFragment.editTextNumber6;
                    if (pinField6 == null) {
                        p5.g.k("editTextNumber6");
                        throw null;
                    }
                    pinField6.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    showState.M = true;
                    TextView pinField1 = accountPinSetFragment.editTextNumber1;
                    if (pinField1 == null) {
                        p5.g.k("editTextNumber1");
                        throw null;
                    }
                    // A null transformation method makes the field display its raw text.
                    pinField1.setTransformationMethod(null);
                    TextView pinField2 = accountPinSetFragment.editTextNumber2;
                    if (pinField2 == null) {
                        p5.g.k("editTextNumber2");
                        throw null;
                    }
                    pinField2.setTransformationMethod(null);
                    TextView pinField3 = accountPinSetFragment.editTextNumber3;
                    if (pinField3 == null) {
                        p5.g.k("editTextNumber3");
                        throw null;
                    }
                    pinField3.setTransformationMethod(null);
                    TextView pinField4 = accountPinSetFragment.editTextNumber4;
                    if (pinField4 == null) {
                        p5.g.k("editTextNumber4");
                        throw null;
                    }
                    pinField4.setTransformationMethod(null);
                    TextView pinField5 = accountPinSetFragment.editTextNumber5;
                    if (pinField5 == null) {
                        p5.g.k("editTextNumber5");
                        throw null;
                    }
                    pinField5.setTransformationMethod(null);
                    TextView pinField6 = accountPinSetFragment.editTextNumber6;
                    if (pinField6 == null) {
                        p5.g.k("editTextNumber6");
                        throw null;
                    }
                    pinField6.setTransformationMethod(null);
                    iconRes = R.drawable.ic_eye_off;
                }
                imageView.setImageResource(iconRes);
                return;
            case 2:
                // The code is read from the ref's element at click time, not at construction, so
                // the value most recently written to the ref is the one copied.
                Ref.ObjectRef downlineCode = (Ref.ObjectRef) firstArg;
                p5.g.f("$kodeDownline", downlineCode);
                ClipboardManager clipboardManager = (ClipboardManager) secondArg;
                p5.g.f("$clipboard", clipboardManager);
                ReferralFragment referralFragment = (ReferralFragment) thirdArg;
                p5.g.f("this$0", referralFragment);
                // The copied content is the ref's element cast to CharSequence, and Copied Text is
                // only the clip's label.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", (CharSequence) downlineCode.element));
                // Duration 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(referralFragment.J(), "Berhasil disalin", 0).show();
                return;
            case 3:
                ReportFragment reportFragment = (ReportFragment) firstArg;
                p5.g.f("this$0", reportFragment);
                View reportView = (View) thirdArg;
                p5.g.f("$view", reportView);
                Fragment fragment = reportFragment.loadingSheet;
                // The guard returns when there is no loadingSheet or it is already added, so a
                // second tap while the sheet is attached starts no second submission.
                if (fragment == null || fragment.isAdded()) {
                    return;
                }
                AlertHelper alertHelper = reportFragment.loadingSheet;
                if (alertHelper != null) {
                    // dismissLoading runs before T receives the activity's support fragment
                    // manager and the tag sheet_loading; both transfer branches keep the same
                    // order and tag.
                    alertHelper.dismissLoading();
                }
                AlertHelper reportSheetToShow = reportFragment.loadingSheet;
                if (reportSheetToShow != null) {
                    reportSheetToShow.T(reportFragment.I().getSupportFragmentManager(), "sheet_loading");
                }
                // Unlike the transfer branches, this task gets the TextInputEditText itself rather
                // than a String read here, together with the fragment and the captured view.
                y5.v_2.g(LifecycleOwnerKt.getLifecycleScope(reportFragment), null, new ReportSubmitTask((TextInputEditText) secondArg, reportFragment, reportView, null), 3);
                return;
            case 4:
                // Same toggle as kind 1, applied to SignPinFragment's pinInput1 to pinInput6; the
                // names passed to p5.g.k are the editTextNumber strings that kind 1 also uses.
                p5.j_2 signShowState = (p5.j_2) firstArg;
                p5.g.f("$show", signShowState);
                SignPinFragment signPinFragment = (SignPinFragment) secondArg;
                p5.g.f("this$0", signPinFragment);
                ImageView signImageView = (ImageView) thirdArg;
                int signIconRes = R.drawable.ic_eye;
                if (signShowState.M) {
                    signShowState.M = false;
                    TextView pinField1 = signPinFragment.pinInput1;
                    if (pinField1 == null) {
                        p5.g.k("editTextNumber1");
                        throw null;
                    }
                    pinField1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField2 = signPinFragment.pinInput2;
                    if (pinField2 == null) {
                        p5.g.k("editTextNumber2");
                        throw null;
                    }
                    pinField2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField3 = signPinFragment.pinInput3;
                    if (pinField3 == null) {
                        p5.g.k("editTextNumber3");
                        throw null;
                    }
                    pinField3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField4 = signPinFragment.pinInput4;
                    if (pinField4 == null) {
                        p5.g.k("editTextNumber4");
                        throw null;
                    }
                    pinField4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField5 = signPinFragment.pinInput5;
                    if (pinField5 == null) {
                        p5.g.k("editTextNumber5");
                        throw null;
                    }
                    pinField5.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    TextView pinField6 = signPinFragment.pinInput6;
                    if (pinField6 == null) {
                        p5.g.k("editTextNumber6");
                        throw null;
                    }
                    pinField6.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    signShowState.M = true;
                    TextView pinField1 = signPinFragment.pinInput1;
                    if (pinField1 == null) {
                        p5.g.k("editTextNumber1");
                        throw null;
                    }
                    pinField1.setTransformationMethod(null);
                    TextView pinField2 = signPinFragment.pinInput2;
                    if (pinField2 == null) {
                        p5.g.k("editTextNumber2");
                        throw null;
                    }
                    pinField2.setTransformationMethod(null);
                    TextView pinField3 = signPinFragment.pinInput3;
                    if (pinField3 == null) {
                        p5.g.k("editTextNumber3");
                        throw null;
                    }
                    pinField3.setTransformationMethod(null);
                    TextView pinField4 = signPinFragment.pinInput4;
                    if (pinField4 == null) {
                        p5.g.k("editTextNumber4");
                        throw null;
                    }
                    pinField4.setTransformationMethod(null);
                    TextView pinField5 = signPinFragment.pinInput5;
                    if (pinField5 == null) {
                        p5.g.k("editTextNumber5");
                        throw null;
                    }
                    pinField5.setTransformationMethod(null);
                    TextView pinField6 = signPinFragment.pinInput6;
                    if (pinField6 == null) {
                        p5.g.k("editTextNumber6");
                        throw null;
                    }
                    pinField6.setTransformationMethod(null);
                    signIconRes = R.drawable.ic_eye_off;
                }
                signImageView.setImageResource(signIconRes);
                return;
            case 5:
                View bankView = (View) firstArg;
                p5.g.f("$view", bankView);
                TransferBankFragment transferBankFragment = (TransferBankFragment) secondArg;
                p5.g.f("this$0", transferBankFragment);
                // The nominal comes from the CpNominalSelector with id nominal inside the captured
                // view. A null nominal becomes the string 0, so a selector with no value sends 0
                // to BankTransferValidator.
                CpNominalSelector cpNominalSelector = (CpNominalSelector) bankView.findViewById(R.id.nominal);
                String nominal = cpNominalSelector.getNominal();
                if (nominal == null) {
                    nominal = "0";
                }
                // Both values are read before the guard, so a tap ignored because the sheet is
                // already added still reads the inputs but starts nothing.
                String inputText = String.valueOf(((TextInputEditText) thirdArg).getText());
                Fragment bankSheet = transferBankFragment.loadingSheet;
                if (bankSheet == null || bankSheet.isAdded()) {
                    return;
                }
                AlertHelper bankLoading = transferBankFragment.loadingSheet;
                if (bankLoading != null) {
                    bankLoading.dismissLoading();
                }
                AlertHelper bankCancelable = transferBankFragment.loadingSheet;
                if (bankCancelable != null) {
                    // Unlike the report branch, the Dialog held in S0, when present, is made
                    // non-cancelable before T is called.
                    Dialog dialog = bankCancelable.S0;
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                }
                AlertHelper bankSheetToShow = transferBankFragment.loadingSheet;
                if (bankSheetToShow != null) {
                    bankSheetToShow.T(transferBankFragment.I().getSupportFragmentManager(), "sheet_loading");
                }
                // The authorization string is taken from the fragment's session at click time and
                // passed by value to the validator.
                String authorization = transferBankFragment.getSession().authorization();
                // BankTransferValidator takes fragment, nominal, input text, authorization in that
                // order, while the default branch's TransferSesamaCheck takes input text before
                // nominal, so the two orders must not be mixed up when editing.
                y5.v_2.g(LifecycleOwnerKt.getLifecycleScope(transferBankFragment), null, new BankTransferValidator(transferBankFragment, nominal, inputText, authorization, null), 3);
                return;
            default:
                View sesamaView = (View) firstArg;
                p5.g.f("$view", sesamaView);
                TransferSesamaFragment transferSesamaFragment = (TransferSesamaFragment) secondArg;
                p5.g.f("this$0", transferSesamaFragment);
                CpNominalSelector sesamaSelector = (CpNominalSelector) sesamaView.findViewById(R.id.nominal);
                String sesamaNominal = String.valueOf(sesamaSelector.getNominal());
                String sesamaInput = String.valueOf(((TextInputEditText) thirdArg).getText());
                // progressDialog plays the part that loadingSheet plays in kinds 3 and 5: the
                // click is ignored when it is null or already added.
                Fragment sesamaSheet = transferSesamaFragment.progressDialog;
                if (sesamaSheet == null || sesamaSheet.isAdded()) {
                    return;
                }
                AlertHelper sesamaLoading = transferSesamaFragment.progressDialog;
                if (sesamaLoading != null) {
                    sesamaLoading.dismissLoading();
                }
                AlertHelper sesamaCancelable = transferSesamaFragment.progressDialog;
                if (sesamaCancelable != null) {
                    Dialog dialog = sesamaCancelable.S0;
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                }
                AlertHelper sesamaSheetToShow = transferSesamaFragment.progressDialog;
                if (sesamaSheetToShow != null) {
                    sesamaSheetToShow.T(transferSesamaFragment.I().getSupportFragmentManager(), "sheet_loading");
                }
                // No authorization is read in this branch; TransferSesamaCheck gets the fragment,
                // the input text and then the nominal.
                y5.v_2.g(LifecycleOwnerKt.getLifecycleScope(transferSesamaFragment), null, new TransferSesamaCheck(transferSesamaFragment, sesamaInput, sesamaNominal, null), 3);
                return;
        }
    }
}
