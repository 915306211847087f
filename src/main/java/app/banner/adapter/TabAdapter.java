/*
 * Backs a ViewPager2 with one fragment per tab: the page count is the tab list's size, and each
 * page asks the tab at that position for its fragment.
 */
package app.banner.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.lanmerio.whitelabel.model.ViewPagerTab;

import java.util.ArrayList;

/**
 * The pages of a tabbed screen (history, downline): one page per tab, each showing the tab's
 * fragment; TabTitleBinder reads the titles from tabs.
 */
public final class TabAdapter extends FragmentStateAdapter {
    public final ArrayList tabs;

    public TabAdapter(Fragment fragment, ArrayList tabs) {
        super(fragment);
        // A null list becomes an empty one, so the pager shows no pages instead of failing on
        // size().
        this.tabs = tabs != null ? tabs : new ArrayList();
    }

    @Override
    public Fragment createFragment(int position) {
        return ((ViewPagerTab) this.tabs.get(position)).getFragment();
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }
}
