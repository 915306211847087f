/*
 * Click handler for the verify detail screen: kind 0 or 1 performs a back press through the
 * OnBackPressedDispatcher obtained from I(), and any other kind navigates to the camera activity
 * destination with no arguments.
 */
package app.account.jobs;

import android.view.View;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.account.VerifyDetailFragment;

public final class VerifyDetailClickListener implements View.OnClickListener {
    /**
     * 0 and 1 behave the same; every other value, negative ones included, opens the camera.
     */
    public final int kind;
    public final VerifyDetailFragment fragment;

    public VerifyDetailClickListener(VerifyDetailFragment verifyDetailFragment, int i) {
        this.kind = i;
        this.fragment = verifyDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VerifyDetailFragment verifyDetailFragment = this.fragment;
                p5.g.f("this$0", verifyDetailFragment);
                // Going through the dispatcher runs any registered back callbacks rather than only
                // closing the screen.
                verifyDetailFragment.I().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                VerifyDetailFragment verifyDetailFragment = this.fragment;
                p5.g.f("this$0", verifyDetailFragment);
                verifyDetailFragment.I().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                VerifyDetailFragment verifyDetailFragment = this.fragment;
                p5.g.f("this$0", verifyDetailFragment);
                z.c_2.l(verifyDetailFragment).navigate(R.id.cameraActivity, null);
                return;
            }
        }
    }
}
