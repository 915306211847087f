/*
 * Tab configuration strategy for TabLayoutMediator. It gives each tab the title of the
 * ViewPagerTab at the same position in the adapter's tabs list, and uses that title as the content
 * description when the tab has none. Both kinds run the same steps.
 */
package app.mainmenu.actions;

import android.text.TextUtils;

import app.banner.adapter.TabAdapter;
import app.runtime.Checks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.lanmerio.whitelabel.model.ViewPagerTab;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final TabAdapter adapter;

    public TabTitleBinder(TabAdapter tabAdapter, int kind) {
        this.kind = kind;
        this.adapter = tabAdapter;
    }

    /**
     * The mediator calls this once per page position. The position must index into tabs, or get
     * throws IndexOutOfBoundsException.
     */
    public final void onConfigureTab(TabLayout.Tab tabViewHolder, int position) {
        switch (this.kind) {
            case 0:
                TabAdapter tabAdapter = this.adapter;
                Checks.checkParameter("$adapter", tabAdapter);
                String title = ((ViewPagerTab) tabAdapter.tabs.get(position)).getTitle();
                // A description already set on the tab is kept, and an empty or null title never
                // replaces a missing one.
                if (TextUtils.isEmpty(tabViewHolder.getContentDescription()) && !TextUtils.isEmpty(title)) {
                    tabViewHolder.view.setContentDescription(title);
                }
                // The title is applied as the tab label even when it is empty.
                tabViewHolder.setText(title);
                TabLayout.TabView tabIndicatorView = tabViewHolder.view;
                if (tabIndicatorView != null) {
                    return;
                }
                return;
            default:
                // Any kind other than 0 reads the same adapter list and applies the title and
                // description in the same way.
                TabAdapter tabAdapter2 = this.adapter;
                Checks.checkParameter("$adapter", tabAdapter2);
                String title2 = ((ViewPagerTab) tabAdapter2.tabs.get(position)).getTitle();
                if (TextUtils.isEmpty(tabViewHolder.getContentDescription()) && !TextUtils.isEmpty(title2)) {
                    tabViewHolder.view.setContentDescription(title2);
                }
                tabViewHolder.setText(title2);
                TabLayout.TabView tabIndicatorView2 = tabViewHolder.view;
                if (tabIndicatorView2 != null) {
                    return;
                }
                return;
        }
    }
}
