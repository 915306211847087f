/*
 * Text watcher shared by three input behaviours chosen by mode, with target and view cast to a
 * different type for each. Mode 0, built by the two-EditText constructor, moves focus to the next
 * code field after one character and keeps only the last character when more arrive. Mode 1
 * enables a MaterialButton in onTextChanged once the entry is longer than one character and the
 * postpaid fragment's view model has a selected product. Any other mode handles prepaid number
 * entry: it rewrites a leading prefix, tracks the first four characters in the view model's
 * lastPrefix and restarts the fragment's countdown timer when the operator may have changed.
 */
package app.ui2;

import C4.BaseFragment;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import p5.g;
import w5.f_2;

public class FormTextWatcher implements TextWatcher {
    /**
     * 0 is code field focus, 1 is button enabling, and any other value is prepaid number handling.
     */
    public final int mode;
    public final Object target;
    public final TextView view;

    public FormTextWatcher(BaseFragment baseFragment, TextView textView, int mode) {
        this.mode = mode;
        this.target = baseFragment;
        this.view = textView;
    }

    private final void onBeforeChange(int start, int before, int count, CharSequence text) {
    }

    private final void onChangeNotify(int start, int before, int count, CharSequence text) {
    }

    private final void onChangeSequence(int start, int before, int count, CharSequence text) {
    }

    private final void onEditableChanged(Editable editable) {
    }

    public final void afterTextChanged(Editable editable) {
        TextView textView = this.view;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                g.f("editable", editable);
                EditText currentText = (EditText) target;
                String text = editable.toString();
                EditText nextText = (EditText) textView;
                // One character means this field is complete, so focus moves on.
                if (nextText != null && text.length() == 1) {
                    nextText.requestFocus();
                }
                // Example: a field holding "4" that receives "7" becomes "47" and is reset to "7"
                // with the cursor after it. That setText re-enters this watcher with a single
                // character, which moves focus to nextText.
                if (text.length() > 1) {
                    String lastChar = String.valueOf(text.charAt(text.length() - 1));
                    currentText.setText(lastChar);
                    currentText.setSelection(1);
                    return;
                }
                return;
            case 1:
                return;
            default:
                PurchasePrabayarFragment purchasePrabayarFragment = (PurchasePrabayarFragment) target;
                // The timer is cancelled on every edit and restarted only on the paths that end in
                // start(). It therefore fires only after an edit that reaches start() when no
                // later edit has cancelled it.
                purchasePrabayarFragment.adapterListener.cancel();
                String input = String.valueOf(editable);
                // localPrefix replaces the two-character prefix matched at the start of the input,
                // and it is also the reset value for the view model's lastPrefix.
                String localPrefix = purchasePrabayarFragment.j(2132017391);
                g.e("getString(...)", localPrefix);
                String number = input;
                // Example: with prefix P matched, input P812 becomes localPrefix followed by 812,
                // and input exactly P becomes localPrefix alone. The setText re-enters this
                // watcher with the rewritten text, and number is read back from the field.
                if (input.length() > 1 && g.a(input.subSequence(0, 2), purchasePrabayarFragment.j(2132017389))) {
                    TextInputEditText textInputEditText = (TextInputEditText) textView;
                    if (input.length() > 2) {
                        textInputEditText.setText(localPrefix + input.subSequence(2, input.length()));
                    } else {
                        textInputEditText.setText(localPrefix);
                    }
                    textInputEditText.setSelection(String.valueOf(textInputEditText.getText()).length());
                    number = String.valueOf(textInputEditText.getText());
                }
                // title gets the number as finally shown, after any prefix rewrite.
                purchasePrabayarFragment.title = number;
                Operator operator = (Operator) purchasePrabayarFragment.getViewModel().operator.d();
                CountDownTimer countDownTimer = purchasePrabayarFragment.adapterListener;
                // Three cases follow. An operator is known and the input is under four characters
                // or its first four match lastPrefix; no operator is known under that same
                // condition; or the first four characters differ from lastPrefix.
                if (operator != null && (input.length() < 4 || g.a(purchasePrabayarFragment.getViewModel().lastPrefix, number.subSequence(0, 4)))) {
                    // Under four characters, the operator is kept only when the f_2.A test on its
                    // prefix and number passes; otherwise the operator is cleared, lastPrefix is
                    // reset and the timer restarts.
                    if (number.length() < 4) {
                        Operator operator2 = (Operator) purchasePrabayarFragment.getViewModel().operator.d();
                        String prefix = operator2 != null ? operator2.getPrefix() : null;
                        if (prefix == null || !f_2.A(prefix, number)) {
                            purchasePrabayarFragment.getViewModel().setOperator(null);
                            purchasePrabayarFragment.getViewModel().lastPrefix = localPrefix;
                            countDownTimer.start();
                            return;
                        }
                    }
                    // A non-empty number with a known operator needs nothing more, so the timer
                    // stays cancelled. An emptied field clears the operator and falls through to
                    // restart the timer.
                    if (number.length() != 0) {
                        return;
                    }
                    purchasePrabayarFragment.getViewModel().setOperator(null);
                    purchasePrabayarFragment.getViewModel().lastPrefix = localPrefix;
                } else if (input.length() < 4 || g.a(purchasePrabayarFragment.getViewModel().lastPrefix, number.subSequence(0, 4))) {
                    // With no operator, the timer restarts only for a number under four characters
                    // while lastPrefix differs from localPrefix. lastPrefix is reset first, so
                    // further short edits do not restart it again.
                    if (number.length() >= 4 || g.a(purchasePrabayarFragment.getViewModel().lastPrefix, localPrefix)) {
                        return;
                    }
                    purchasePrabayarFragment.getViewModel().setOperator(null);
                    purchasePrabayarFragment.getViewModel().lastPrefix = localPrefix;
                } else {
                    // The first four characters changed. If the known operator's prefix passes the
                    // f_2.A test against them, the timer stays stopped; otherwise they become the
                    // new lastPrefix and the timer restarts.
                    Operator operator3 = (Operator) purchasePrabayarFragment.getViewModel().operator.d();
                    String prefix2 = operator3 != null ? operator3.getPrefix() : null;
                    if (prefix2 != null && f_2.A(prefix2, number.subSequence(0, 4))) {
                        return;
                    }
                    purchasePrabayarFragment.getViewModel().lastPrefix = number.subSequence(0, 4).toString();
                }
                countDownTimer.start();
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                g.f("arg0", charSequence);
                return;
            default:
                return;
        }
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextView textView = this.view;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                g.f("arg0", charSequence);
                return;
            case 1:
                // A null sequence counts as length 0. Example: "1" keeps the button disabled,
                // while "12" enables it only if selectedProduct.d() is non-null.
                if ((charSequence != null ? charSequence.length() : 0) <= 1 || ((PurchasePascabayarFragment) target).getViewModel().selectedProduct.d() == null) {
                    ((MaterialButton) textView).setEnabled(false);
                    return;
                } else {
                    ((MaterialButton) textView).setEnabled(true);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Mode 0 constructor: target is the field being typed in, and view is the field that receives
     * focus next.
     */
    public FormTextWatcher(EditText currentView, EditText nextView) {
        this.mode = 0;
        g.f("currentView", currentView);
        g.f("nextView", nextView);
        this.target = currentView;
        this.view = nextView;
    }
}
