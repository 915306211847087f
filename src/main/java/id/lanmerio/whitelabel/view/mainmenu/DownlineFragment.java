/*
 * Hosts three swipeable pages: Downline, Komisi and Penarikan. onCreate creates the three page
 * fragments and stores them as downlineTabs on the BannerViewModel. E binds those pages to a
 * ViewPager2 through TabAdapter, links the TabLayout with TabMediator, restores
 * downlineSelectedTab, and registers one page callback before that restore and one after it. E
 * also shows the toolbar notification button only to premium users, and it hands the child
 * fragment manager to the swipe-refresh task.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import common.LazyValue;
import A.DispatchTask;

import C4.BaseFragment;

import fragments.FragmentViewModels;

import app.banner.adapter.DispatchClickListener;
import app.banner.adapter.TabAdapter;
import app.account.jobs.ActivityViewModelLookup;
import app.downline.DownlineMainFragment;
import app.downline.DownlineNewUiFragment;
import app.downline.DownlineViewModel;
import app.downline.ReferralFragment;
import app.mainmenu.actions.ActivityViewModelGetter;
import app.mainmenu.actions.BannerViewModel;
import app.mainmenu.actions.DownlinePageListener;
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
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.model.ViewPagerTab;

import java.util.ArrayList;

import lists.ListUtils;

import runtime.ClassReferences;

public final class DownlineFragment extends BaseFragment {
    public final LazyValue viewModel = FragmentViewModels.viewModels(
            this,
            ClassReferences.of(BannerViewModel.class),
            new ActivityViewModelLookup(27, this),
            new ActivityViewModelLookup(28, this),
            new ActivityViewModelLookup(29, this)
    );
    /**
     * A second lazily resolved view model, of type DownlineViewModel, read through
     * getWithdrawViewModel.
     */
    public final LazyValue withdrawViewModel = FragmentViewModels.viewModels(
            this,
            ClassReferences.of(DownlineViewModel.class),
            new ActivityViewModelGetter(0, this),
            new ActivityViewModelGetter(1, this),
            new ActivityViewModelGetter(2, this)
    );
    /**
     * Both listeners are registered on the pager in E. pageSyncCallback is added before the saved
     * page is restored, and this one after.
     */
    public final DownlinePageListener tabSyncCallback = new DownlinePageListener(this, 0);
    public final DownlinePageListener pageSyncCallback = new DownlinePageListener(this, 1);
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_downline, container, false);
    }

    @Override
    public final void E(View view) {
        ApplicationClient client = (ApplicationClient) getAccountActivity().getAccountState().getValue();
        UserClient userInfo;
        String premium;
        // A missing client, user info or premium field yields an empty string, which hides the
        // notification button below.
        if (client == null || (userInfo = client.getUserInfo()) == null || (premium = userInfo.getPremium()) == null) {
            premium = "";
        }

        View toolbar = (CpToolbar) view.findViewById(R.id.toolbar_downline);
        ((ImageButton) toolbar.findViewById(R.id.toolbar_notification)).setOnClickListener(new DispatchClickListener(toolbar, 12, this));
        // The toolbar action is only shown to premium members
        ((ImageButton) toolbar.findViewById(R.id.toolbar_notification)).setVisibility(premium.equals("Premium") ? 0 : 8);

        // downlineTabs was filled in onCreate, so the pager pages are the fragments created there,
        // in the order Downline, Komisi, Penarikan.
        TabAdapter tabAdapter = new TabAdapter(this, (ArrayList) getViewModel().downlineTabs);
        ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.downline_pager);
        viewPager.setAdapter(tabAdapter);
        viewPager.registerOnPageChangeCallback(this.pageSyncCallback);
        TabLayout downline_tabs = (TabLayout) view.findViewById(R.id.tabs);
        new TabMediator(downline_tabs, viewPager, new TabTitleBinder(tabAdapter, 0)).attach();
        // downlineSelectedTab is an index into that list, 0 to 2. getTabAt returns null for an
        // index outside the tabs, and the selection is then skipped.
        TabLayout.Tab tabAt = downline_tabs.getTabAt(getViewModel().downlineSelectedTab);
        if (tabAt != null) {
            tabAt.select();
        }
        // false jumps straight to the page, so restoring it does not animate through the pages in
        // between.
        viewPager.setCurrentItem(getViewModel().downlineSelectedTab, false);
        // Registered only now, so it is not yet listening while the saved tab is restored above.
        viewPager.registerOnPageChangeCallback(this.tabSyncCallback);
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new DispatchTask(childFragmentManager, 7, this));
        }
    }

    public final BannerViewModel getViewModel() {
        return (BannerViewModel) this.viewModel.getValue();
    }

    public final DownlineViewModel getWithdrawViewModel() {
        return (DownlineViewModel) this.withdrawViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.fragmentArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // Runs on every onCreate. A recreated fragment therefore replaces the view model's list
        // with three new page fragments instead of reusing the old ones.
        BannerViewModel viewModel = getViewModel();
        ViewPagerTab[] tabItems = new ViewPagerTab[]{
                new ViewPagerTab("Downline", new ReferralFragment()),
                new ViewPagerTab("Komisi", new DownlineNewUiFragment()),
                new ViewPagerTab("Penarikan", new DownlineMainFragment())
        };
        ArrayList<ViewPagerTab> tabs = ListUtils.toArrayList(tabItems);
        viewModel.downlineTabs = tabs;
    }
}
