/*
 * Click handler for the two copy buttons on the deposit detail screen. It puts either the payment
 * account number or the transfer amount of one deposit response on the clipboard and shows a short
 * confirmation toast. The mode passed by the binder picks the value, so one class serves both
 * buttons.
 */
package app.deposit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import id.lanmerio.whitelabel.model.ResponseFactoryDeposit;
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;

import jvm.Intrinsics;

public final class CopyClickListener implements View.OnClickListener {
    public final int mode;
    public final ResponseFactoryDeposit deposit;
    public final ClipboardManager clipboard;
    public final DepositDetailFragment fragment;

    public CopyClickListener(ResponseFactoryDeposit newDeposit, ClipboardManager clipboard, DepositDetailFragment fragment, int mode) {
        this.mode = mode;
        this.deposit = newDeposit;
        this.clipboard = clipboard;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 copies the payment number; any other mode, including the 1 the binder passes,
        // copies the transfer amount.
        switch (this.mode) {
            case 0:
                // These checks run before the clipboard is touched, so a null captured reference
                // fails here rather than midway.
                Intrinsics.checkNotNullParameter("$newDeposit", this.deposit);
                Intrinsics.checkNotNullParameter("$clipboard", this.clipboard);
                DepositDetailFragment depositDetailFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", depositDetailFragment);
                this.clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", this.deposit.getDeposit().getPayment_number()));
                // The 0 passed to makeText is Toast.LENGTH_SHORT.
                Toast.makeText(depositDetailFragment.J(), "Nomor akun berhasil disalin", 0).show();
                break;
            default:
                Intrinsics.checkNotNullParameter("$newDeposit", this.deposit);
                Intrinsics.checkNotNullParameter("$clipboard", this.clipboard);
                DepositDetailFragment depositDetailFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", depositDetailFragment2);
                // String.valueOf turns a null transfer amount into the text "null" instead of
                // throwing.
                this.clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", String.valueOf(this.deposit.getDeposit().getNominal_transfer())));
                Toast.makeText(depositDetailFragment2.J(), "Nominal bayar berhasil disalin", 0).show();
                break;
        }
    }
}
