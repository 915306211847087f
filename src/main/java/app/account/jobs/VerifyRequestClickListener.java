/*
 * Click handler that passes one fixed label string to VerifyRequestFragment.showGuideSheet; the
 * label is chosen from kind on every click, and the fragment decides what the sheet shows.
 */
package app.account.jobs;

import android.view.View;

import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;

/**
 * Opens the guide sheet for the document type picked by kind: 0 ID card, 1 document, any other
 * value selfie (the cards KTP, Dokumen, Selfie).
 */
public final class VerifyRequestClickListener implements View.OnClickListener {
    /**
     * Unchecked: only 0 and 1 pick their own label, so every other int, negative ones included,
     * falls to Selfie.
     */
    public final int kind;
    public final VerifyRequestFragment fragment;

    public VerifyRequestClickListener(VerifyRequestFragment verifyRequestFragment, int i) {
        this.kind = i;
        this.fragment = verifyRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VerifyRequestFragment verifyRequestFragment = this.fragment;
                p5.g.f("this$0", verifyRequestFragment);
                // Each branch first passes the fragment with "this$0" to p5.g.f, then makes the
                // call, in the same order in all three.
                verifyRequestFragment.showGuideSheet("KTP");
                return;
            case 1:
                VerifyRequestFragment verifyRequestFragment2 = this.fragment;
                p5.g.f("this$0", verifyRequestFragment2);
                verifyRequestFragment2.showGuideSheet("Dokumen");
                return;
            default:
                VerifyRequestFragment verifyRequestFragment3 = this.fragment;
                p5.g.f("this$0", verifyRequestFragment3);
                verifyRequestFragment3.showGuideSheet("Selfie");
                return;
        }
    }
}
