/*
 * Shows transaction history as three swipeable pages: Prabayar, Pascabayar and Deposit. onCreate
 * builds one page fragment per label with createTabFragment and stores the list as historyTabs on
 * the BannerViewModel. E binds those pages to a ViewPager2, links the TabLayout, restores
 * selectedTab, and registers the two HistoryPageListener callbacks, one before that restore and
 * one after. Swipe refresh and the toolbar notification button each receive the child fragment
 * manager and this fragment.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import common.LazyValue;
import A.DispatchTask;

import C4.BaseFragment;

import fragments.FragmentViewModels;

import app.banner.adapter.DispatchClickListener;
import app.banner.adapter.TabAdapter;
import app.deposit.ui.TransactionHistoryViewModel;
import app.mainmenu.actions.ActivityViewModelGetter;
import app.mainmenu.actions.BannerViewModel;
import app.mainmenu.actions.HistoryPageListener;
import app.mainmenu.actions.TabTitleBinder;

import tabs.TabMediator;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ViewPagerTab;

import java.util.ArrayList;

import lists.ListUtils;

import runtime.ClassReferences;

public final class HistoryFragment extends BaseFragment {
    public final LazyValue viewModel = FragmentViewModels.viewModels(
            this,
            ClassReferences.of(BannerViewModel.class),
            new ActivityViewModelGetter(3, this),
            new ActivityViewModelGetter(4, this),
            new ActivityViewModelGetter(5, this)
    );
    /**
     * Resolved on first read. The static getHistoryViewModel and historyViewModel both read it, so
     * code that holds only the fragment reaches the same instance.
     */
    public final LazyValue historyViewModel = FragmentViewModels.viewModels(
            this,
            ClassReferences.of(TransactionHistoryViewModel.class),
            new ActivityViewModelGetter(6, this),
            new ActivityViewModelGetter(7, this),
            new ActivityViewModelGetter(8, this)
    );
    /**
     * pageChangeCallback is registered before the saved tab is restored and tabSelectCallback
     * after it, so only pageChangeCallback is listening during the restore.
     */
    public final HistoryPageListener pageChangeCallback = new HistoryPageListener(this, 1);
    public final HistoryPageListener tabSelectCallback = new HistoryPageListener(this, 0);
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public final void E(View view) {
        // historyTabs was filled in onCreate. Page order is Prabayar, Pascabayar, Deposit, and
        // selectedTab indexes into that list.
        final TabAdapter tabAdapter = new TabAdapter(this, (ArrayList) getViewModel().historyTabs);
        final ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.history_pager);
        viewPager.setAdapter(tabAdapter);
        viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        TabLayout history_tabs = (TabLayout) view.findViewById(R.id.tabs);
        new TabMediator(history_tabs, viewPager, new TabTitleBinder(tabAdapter, 1)).attach();
        // An index outside 0 to 2 gives a null tab, and the selection is skipped. setCurrentItem
        // below still receives the same index.
        TabLayout.Tab tabAt = history_tabs.getTabAt(getViewModel().selectedTab);
        if (tabAt != null) {
            tabAt.select();
        }
        viewPager.setCurrentItem(getViewModel().selectedTab, false);
        // Added only after the restore, so the restore is not delivered to it at that moment.
        viewPager.registerOnPageChangeCallback(this.tabSelectCallback);

        FragmentManager childFragmentManager = getChildFragmentManager();
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new DispatchTask(childFragmentManager, 8, this));
        }
        ((ImageButton) ((CpToolbar) view.findViewById(R.id.toolbarHistory)).findViewById(R.id.toolbar_notification)).setOnClickListener(new DispatchClickListener(childFragmentManager, 13, this));
    }

    public final BannerViewModel getViewModel() {
        return (BannerViewModel) this.viewModel.getValue();
    }

    public static final TransactionHistoryViewModel getHistoryViewModel(HistoryFragment fragment) {
        return (TransactionHistoryViewModel) fragment.historyViewModel.getValue();
    }

    /** getHistoryViewModel(fragment), as the history reloads name it. */
    public static final TransactionHistoryViewModel historyViewModel(HistoryFragment fragment) {
        return getHistoryViewModel(fragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.fragmentArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        BannerViewModel viewModel = getViewModel();
        // createTabFragment receives the same label that is used as the tab title. New page
        // fragments are created on every onCreate, replacing the view model's previous list.
        ViewPagerTab[] tabItems = new ViewPagerTab[]{
                new ViewPagerTab("Prabayar", FragmentViewModels.createTabFragment("Prabayar")),
                new ViewPagerTab("Pascabayar", FragmentViewModels.createTabFragment("Pascabayar")),
                new ViewPagerTab("Deposit", FragmentViewModels.createTabFragment("Deposit"))
        };
        ArrayList<ViewPagerTab> tabs = ListUtils.toArrayList(tabItems);
        viewModel.historyTabs = tabs;
    }
}
