// Stands for androidx.fragment.app.DialogFragment: maps the obfuscated DialogFragment member names app code uses.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class p_2 extends DialogFragment {
    /** The dialog (mDialog), kept equal to getDialog(). */
    public Dialog S0;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The dialog is created during onGetLayoutInflater, so reading getDialog() after super
        // returns captures the new one.
        S0 = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read after super, so S0 matches getDialog() once the library has torn the dialog down.
        S0 = getDialog();
    }

    /** show(manager, tag). */
    public final void T(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): only ever called as (false, false) = dismiss(). */
    public final void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        // true skips the saved-state check, so it still works after onSaveInstanceState; false
        // uses dismiss(), which throws IllegalStateException if state was already saved.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** isAdded(). */
    public final boolean m() {
        return isAdded();
    }
}
