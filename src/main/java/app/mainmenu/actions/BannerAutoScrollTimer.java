/*
 * Countdown that advances the home banner pager every three seconds and restarts itself on finish,
 * so it keeps looping until something cancels it.
 */
package app.mainmenu.actions;

import android.os.CountDownTimer;

import androidx.viewpager2.widget.ViewPager2;

import app.banner.adapter.BannerAdapter;
import app.runtime.Checks;

import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;

public final class BannerAutoScrollTimer extends CountDownTimer {
    public final HomeFragment fragment;
    public final ViewPager2 pager;

    public BannerAutoScrollTimer(HomeFragment homeFragment, ViewPager2 viewPager2) {
        // Runs for 3000 ms with a tick every 1000 ms; the ticks are ignored, so only the finish
        // matters.
        super(3000L, 1000L);
        this.fragment = homeFragment;
        this.pager = viewPager2;
    }

    // Moves the banner pager one page on, wrapping to the start, then runs the countdown again.
    @Override
    public final void onFinish() {
        HomeFragment homeFragment = this.fragment;
        // bannerPage is also set by HomeCallbackDispatcher kind 0 when the user selects a page, so
        // auto-scroll continues from there.
        int page = homeFragment.bannerPage;
        BannerAdapter bannerAdapter = homeFragment.bannerAdapter;
        if (bannerAdapter == null) {
            Checks.throwUninitialized("vpBannerAdapter");
            throw null;
        }
        // With 3 banners, once bannerPage reaches 3 it resets to 0, so the pager wraps back to the
        // first banner.
        if (page == bannerAdapter.banners.size()) {
            homeFragment.bannerPage = 0;
        }
        ViewPager2 viewPager2 = this.pager;
        if (viewPager2 != null) {
            // Post-increment shows the stored page and then moves the counter on. From 0, for
            // example, item 0 is shown and bannerPage becomes 1.
            viewPager2.setCurrentItem(homeFragment.bannerPage++, true);
        }
        // Cancelling first makes start() begin a full new 3000 ms countdown.
        cancel();
        start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
