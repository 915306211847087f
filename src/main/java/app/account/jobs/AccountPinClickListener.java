/*
 * Handles two kinds of click on the account PIN screen. Action 0 opens a confirmation dialog
 * before the PIN switch setting is changed. Any other action sends a back press through the host
 * Activity's OnBackPressedDispatcher.
 */
package app.account.jobs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import app.coroutines.UiCallbackAction;
import graphics.DrawableUtils;
import util.AmountUtils;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.account.AccountPinFragment;

public final class AccountPinClickListener implements View.OnClickListener {
    public final int action;
    public final AccountPinFragment fragment;

    public AccountPinClickListener(AccountPinFragment accountPinFragment, int action) {
        this.action = action;
        this.fragment = accountPinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountPinFragment accountPinFragment = this.fragment;
                CompoundButton pinSwitch = accountPinFragment.pinSwitch;
                // Computed once, at click time: "1" when pinSwitch exists and is checked, and "0"
                // when it is unchecked or null. The string travels inside the dialog's
                // UiCallbackAction, and the fragment keeps that dialog in its dialog field.
                String valueOf = String.valueOf((pinSwitch != null && pinSwitch.isChecked()) ? 1 : 0);
                // The drawable shown in the confirmation dialog
                Drawable drawable = DrawableUtils.getDrawable(accountPinFragment.J(), R.drawable.img_info);
                (accountPinFragment.dialog = AmountUtils.createDialog(accountPinFragment.J(), "Simpan", "Anda yakin akan merubah pin akun?", drawable, "Ya", "Batal", new UiCallbackAction(accountPinFragment, 6, valueOf))).show();
                return;
            default:
                androidx.fragment.app.y_2 hostFragment = this.fragment;
                // The dispatcher runs any registered back callbacks, so back handling stays the
                // same as a hardware back press.
                hostFragment.I().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
