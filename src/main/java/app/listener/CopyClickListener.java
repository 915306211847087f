/*
 * Copies one fixed text to the clipboard on every tap and confirms with a short toast. Text,
 * clipboard and fragment are fixed when the listener is built, so the same text is copied every
 * time.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Copies a text to the clipboard: mode 2 is the referral code of ReferralFragment (the deposit
 * copy buttons are app.deposit.CopyClickListener modes 0 and 1).
 */
public final class CopyClickListener implements View.OnClickListener {
    public final String text;
    public final ClipboardManager clipboard;
    public final Fragment fragment;
    public final int mode;

    public CopyClickListener(String text, ClipboardManager clipboard, Fragment fragment, int mode) {
        this.text = text;
        this.clipboard = clipboard;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Replaces whatever clip was there before; "Copied Text" is only the clip's label, and the
        // copied content is the text alone.
        this.clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", this.text));
        // The toast is the same for every mode; requireContext throws IllegalStateException if the
        // fragment is detached when the tap arrives.
        Toast.makeText(this.fragment.requireContext(), "Kode referral berhasil disalin", Toast.LENGTH_SHORT).show();
    }
}
