package app.mainmenu.actions;

import android.text.TextUtils;

import app.banner.adapter.TabAdapter;
import app.runtime.Checks;
import app.tabs.TabIndicatorView;
import app.tabs.TabViewHolder;

import id.lanmerio.whitelabel.model.ViewPagerTab;

/**
 * Sets a tab's text from the adapter's tab list; both kinds behave the same.
 */
public final class TabTitleBinder {
    public final int kind;
    public final TabAdapter adapter;

    public TabTitleBinder(TabAdapter tabAdapter, int kind) {
        this.kind = kind;
        this.adapter = tabAdapter;
    }

    /**
     * The position must be within the adapter's tab list or get throws.
     */
    public final void bindTitle(TabViewHolder tabViewHolder, int position) {
        switch (this.kind) {
            case 0:
                TabAdapter tabAdapter = this.adapter;
                Checks.checkParameter("$adapter", tabAdapter);
                String title = ((ViewPagerTab) tabAdapter.tabs.get(position)).getTitle();
                // A description already set on the holder is kept; the title only fills an empty
                // one, and an empty title never overwrites.
                if (TextUtils.isEmpty(tabViewHolder.contentDescription) && !TextUtils.isEmpty(title)) {
                    tabViewHolder.view.setContentDescription(title);
                }
                tabViewHolder.text = title;
                TabIndicatorView tabIndicatorView = tabViewHolder.view;
                if (tabIndicatorView != null) {
                    tabIndicatorView.update();
                    return;
                }
                return;
            default:
                TabAdapter tabAdapter2 = this.adapter;
                Checks.checkParameter("$adapter", tabAdapter2);
                String title2 = ((ViewPagerTab) tabAdapter2.tabs.get(position)).getTitle();
                if (TextUtils.isEmpty(tabViewHolder.contentDescription) && !TextUtils.isEmpty(title2)) {
                    tabViewHolder.view.setContentDescription(title2);
                }
                tabViewHolder.text = title2;
                TabIndicatorView tabIndicatorView2 = tabViewHolder.view;
                if (tabIndicatorView2 != null) {
                    tabIndicatorView2.update();
                    return;
                }
                return;
        }
    }
}
