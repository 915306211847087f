/*
 * Counts down 60 seconds in one-second steps for one of two verify-method fragments, writing the
 * seconds left into a TextView and, when the count ends, setting the resend label and a click
 * listener on it. If the watched view is no longer attached to a window, a tick writes nothing; it
 * cancels the timer stored in the fragment's view model and clears that reference.
 */
package app.account.jobs;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.banner.adapter.DispatchClickListener;
import app.ui.ClickHandler;
import C4.BaseFragment;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class ResendCountdownTimer extends CountDownTimer {
    public final BaseFragment owner;
    /**
     * 0 means owner is an AccountVerifyMethodFragment; any other value means a
     * SignVerifyMethodFragment. A mismatched owner fails with ClassCastException on the first
     * callback.
     */
    public final int kind;
    /**
     * Only checked for being attached to a window; the text always goes to tv.
     */
    public final View view;
    public final TextView tv;

    public ResendCountdownTimer(View view, TextView textView, BaseFragment owner, int i) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000L, 1000L);
        this.kind = i;
        this.view = view;
        this.tv = textView;
        this.owner = owner;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                AccountVerifyMethodFragment accountVerifyMethodFragment = (AccountVerifyMethodFragment) this.owner;
                this.tv.setText(accountVerifyMethodFragment.getString(R.string.resend));
                this.tv.setOnClickListener(new ClickHandler(12, accountVerifyMethodFragment));
                return;
            default:
                SignVerifyMethodFragment signVerifyMethodFragment = (SignVerifyMethodFragment) this.owner;
                this.tv.setText(signVerifyMethodFragment.getString(R.string.resend));
                this.tv.setOnClickListener(new DispatchClickListener(signVerifyMethodFragment, 17, this.tv));
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millis) {
        String string;
        switch (this.kind) {
            case 0:
                AccountVerifyMethodFragment accountVerifyMethodFragment = (AccountVerifyMethodFragment) this.owner;
                if (this.view.isAttachedToWindow()) {
                    TextView tv = this.tv;
                    string = accountVerifyMethodFragment.getString(R.string.seconds);
                    p5.g.e("getString(...)", string);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Seconds left within the current minute
                    tv.setText(String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millis)))}, 1)));
                } else {
                    // Stops the countdown held by the view model and drops the reference, so later
                    // ticks do not write into a detached view.
                    CountDownTimer timer = accountVerifyMethodFragment.getAccountViewModel().countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    accountVerifyMethodFragment.getAccountViewModel().countDownTimer = null;
                }
                return;
            default:
                SignVerifyMethodFragment signVerifyMethodFragment = (SignVerifyMethodFragment) this.owner;
                if (this.view.isAttachedToWindow()) {
                    TextView tv = this.tv;
                    string = signVerifyMethodFragment.getString(R.string.seconds);
                    p5.g.e("getString(...)", string);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    tv.setText(String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millis)))}, 1)));
                } else {
                    // The sign flow keeps its timer in the sign view model and clears it the same
                    // way.
                    CountDownTimer timer = signVerifyMethodFragment.getSignViewModel().countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    signVerifyMethodFragment.getSignViewModel().countDownTimer = null;
                }
                return;
        }
    }
}
