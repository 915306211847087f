/*
 * Page change callback for the downline screen whose kind picks the reaction. Kind 1 enables
 * swipe-to-refresh only while the pager is idle, and kind 0 records the selected tab in the view
 * model; other events and kinds do nothing.
 */
package app.mainmenu.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.transform.PageChangeCallback;

import id.lanmerio.whitelabel.view.mainmenu.DownlineFragment;

public final class DownlinePageListener extends PageChangeCallback {
    public final int kind;
    public final DownlineFragment fragment;

    public DownlinePageListener(DownlineFragment downlineFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = downlineFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                // ViewPager2 reports 0 as its idle state, so refresh is off while a page is being
                // dragged or settling.
                boolean idle = state == 0;
                DownlineFragment downlineFragment = this.fragment;
                SwipeRefreshLayout swipeRefreshLayout = downlineFragment.swipeRefresh;
                // Before the layout exists the field is null and the state change is simply
                // ignored.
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
                // Storing the position in the view model lets the selected tab outlive the
                // fragment's views.
                this.fragment.getViewModel().downlineSelectedTab = position;
                break;
        }
    }
}
