/*
 * Page change callback for the history screen whose kind picks the reaction. Kind 1 enables
 * swipe-to-refresh only while the pager is idle. Kind 0 records the selected tab in the view model
 * and hides the soft keyboard, so input open on one page does not stay up after switching.
 */
package app.mainmenu.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.transform.PageChangeCallback;

import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment;

public final class HistoryPageListener extends PageChangeCallback {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryPageListener(HistoryFragment historyFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = historyFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                // ViewPager2 reports 0 as its idle state, so refresh is off while a page is being
                // dragged or settling.
                boolean idle = state == 0;
                HistoryFragment historyFragment = this.fragment;
                SwipeRefreshLayout swipeRefreshLayout = historyFragment.swipeRefresh;
                // Before the layout exists the field is null and the state change is ignored.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(idle);
                    break;
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                HistoryFragment historyFragment = this.fragment;
                // The tab is stored before the keyboard is touched, so it is recorded even when no
                // input manager is available.
                historyFragment.getViewModel().selectedTab = position;
                Object systemService = historyFragment.I().getSystemService("input_method");
                // A null or unexpected service becomes null through the instanceof test instead of
                // failing a cast.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    View view = historyFragment.getView();
                    // With no view the token passed is null; the flags value 0 requests no special
                    // hiding behaviour.
                    inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
                    break;
                }
                break;
        }
    }
}
