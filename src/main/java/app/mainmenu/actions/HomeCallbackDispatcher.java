/*
 * Page change callback whose behaviour is fixed by kind at construction. Kind 0 ties the banner
 * auto-scroll timer to the drag state and records the selected page in HomeFragment. Kind 1
 * refreshes its controller with update(false) on both scroll-state and selection events. Kind 2
 * forwards every event to each listed callback in list order. Only kind 2 reacts to
 * onPageScrolled.
 */
package app.mainmenu.actions;

import android.os.CountDownTimer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pager.PagerController;
import app.runtime.Checks;
import app.ui.transform.PageChangeCallback;

import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

// Kind 0 drives the home banner, kind 1 refreshes a pager controller, kind 2 forwards to the callbacks listed in target.
public final class HomeCallbackDispatcher extends PageChangeCallback {
    /**
     * Its type must match kind: HomeFragment for 0, PagerController for 1, ArrayList of
     * PageChangeCallback for the rest. A mismatch fails with ClassCastException at the first
     * event.
     */
    public final Object target;
    public final int kind;

    /**
     * Always yields kind 2 with an empty list of initial capacity 3.
     */
    public HomeCallbackDispatcher() {
        super();
        this.kind = 2;
        this.target = new ArrayList<PageChangeCallback>(3);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                // Going idle restarts the banner countdown; any other state cancels it, so the
                // timer does not move the page while the user is swiping.
                boolean idle = state == 0;
                HomeFragment homeFragment = (HomeFragment) this.target;
                SwipeRefreshLayout swipeRefreshLayout = homeFragment.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(idle);
                }
                if (idle) {
                    CountDownTimer countDownTimer = homeFragment.bannerTimer;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                        break;
                    } else {
                        // Reaching an event before the banner timer is set is treated as an error
                        // rather than skipped.
                        Checks.throwUninitialized("countDownTimerBanner");
                        throw null;
                    }
                }
                CountDownTimer countDownTimer2 = homeFragment.bannerTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    break;
                } else {
                    Checks.throwUninitialized("countDownTimerBanner");
                    throw null;
                }
            case 1:
                ((PagerController) this.target).update(false);
                break;
            // Any kind other than 0 or 1 is treated as the list form, not only kind 2.
            default:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    // The list iterator detects a change made during the loop. Adding or removing
                    // a callback from inside a callback therefore fails with this
                    // IllegalStateException, with the original cause attached.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Kinds 0 and 1 ignore scroll offsets; only the list form forwards them.
        switch (this.kind) {
            case 2:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, offset, offsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            // Recording the selected position lets BannerAutoScrollTimer continue from the page
            // the user swiped to.
            case 0:
                ((HomeFragment) this.target).bannerPage = position;
                break;
            case 1:
                ((PagerController) this.target).update(false);
                break;
            default:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    /**
     * Used for kinds 0 and 1, where target is the fragment or controller rather than a list.
     */
    public HomeCallbackDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
