/*
 * Gathers the main screen's tab data in holders that screens read and set. Category lists become
 * home product groups, information pages are requested and merged, and tab positions are kept in
 * plain fields. Each alias points to one holder, so a value set under one name is seen under all
 * of them. Information paging relies on order: load records page before InfoFetcher.start, and
 * setInfoList reads that page to choose between replacing and appending.
 */
package app.mainmenu.actions;

import android.content.Intent;

import androidx.lifecycle.D_2;

import app.coroutines.SharedViewModel;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.ListAccount;
import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.model.ViewPagerTab;
import id.lanmerio.whitelabel.modelnetwork.DataBanner;
import id.lanmerio.whitelabel.modelnetwork.Info;
import id.lanmerio.whitelabel.modelnetwork.PascabayarCategory;
import id.lanmerio.whitelabel.modelnetwork.PrabayarCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's view model, kept by MainActivity and shared by its tabs (home, history,
 * downline, information, account). Several screens name the same value differently; each such
 * name here is the same object.
 */
public final class BannerViewModel extends TransferClickListener {
    /** startIntent: the activity MainActivity starts next. */
    public final D_2<Intent> event = startIntent;
    /**
     * These initialisers run after TransferClickListener's constructor has created startIntent, so
     * each alias holds that same non-null object; since both fields are final, they never drift
     * apart.
     */
    public final D_2<Intent> launchIntent = startIntent;
    public final D_2<Intent> startActivityEvent = startIntent;

    /** openInformation: the information item whose sheet MainActivity opens. */
    public final D_2<Number> notificationId = openInformation;
    public final D_2<Number> infoLiveData = openInformation;

    // Home

    /** The banners of the home pager (GET banner). */
    public final D_2<List<DataBanner>> banners = new D_2<>();
    /**
     * Same holder as banners, so a value set under one name reaches observers of all three.
     */
    public final D_2<List<DataBanner>> bannersLiveData = banners;
    public final D_2<List<DataBanner>> bannerList = banners;

    /** The home product groups: prepaid categories, then postpaid categories. */
    public final D_2<List<HomeProductGroup>> productGroups = new D_2<>();
    /**
     * The two groups are kept apart, so reloading one kind rebuilds the list without losing the
     * other.
     */
    private HomeProductGroup prabayarGroup;
    private HomeProductGroup pascabayarGroup;

    /** The transfer options (bank, member) with their add-on switches; MainActivity sets them. */
    public final D_2<ArrayList<Transfer>> transferMenu = new D_2<>();
    public final D_2<ArrayList<Transfer>> transferList = transferMenu;

    // Account

    /** The account menu sections. */
    public final D_2<List<ListAccount>> accounts = new D_2<>();
    public final D_2<List<ListAccount>> menuItems = accounts;

    // History and downline tabs

    public ArrayList<ViewPagerTab> historyTabs;
    public ArrayList<ViewPagerTab> downlineTabs;
    /** The selected history tab (0 prepaid, 1 postpaid, 2 deposit). */
    public int selectedTab;
    /** The selected downline tab. */
    public int downlineSelectedTab;

    // Information

    /** The information items shown so far (pages appended in order). */
    public final D_2<ArrayList<Info>> items = new D_2<>();
    public final D_2<ArrayList<Info>> infos = items;
    /** The last information page requested; null before the first load. */
    public Integer page;
    /** True while an information page loads. */
    public final D_2<Boolean> isLoading = new D_2<>(Boolean.FALSE);
    public final D_2<Boolean> loadingState = isLoading;
    /** True when the server has a further information page ("show more"). */
    public final D_2<Boolean> hasNextPage = new D_2<>(Boolean.FALSE);
    public final D_2<Boolean> notificationState = hasNextPage;

    /** The history tabs, as the history refresh names them. */
    public final ArrayList<ViewPagerTab> getPages() {
        // Returns the list itself, not a copy, so changes the caller makes reach this view model.
        return this.historyTabs;
    }

    /** The selected history tab, as the history refresh and reload name it. */
    public final int getCurrentPage() {
        // 0 until a screen sets selectedTab.
        return this.selectedTab;
    }

    public final int getPrabayarHasMore() {
        return this.selectedTab;
    }

    /** The prepaid categories (GET prabayar/category): they open the prepaid purchase page. */
    public final void setPrabayarCategories(List<PrabayarCategory> categories) {
        // A new product list on each call, so the earlier group's list is left as it was.
        ArrayList<HomeProduct> products = new ArrayList<>();
        for (PrabayarCategory c : categories) {
            products.add(new HomeProduct(c.getId(), c.getProduct_id(), c.getProduct_name(), c.getWithPrefix(), c.getIcon(), c.getStatus(), c.getAvailable_for_demo(), c.getCreated_by(), c.getUpdated_by(), c.getCreated_at(), c.getUpdated_at()));
        }
        // Replaces any earlier prepaid group; only the products change, while the title and
        // destination stay fixed.
        this.prabayarGroup = new HomeProductGroup("Prabayar", products, R.id.purchasePrabayarFragment);
        // Published at once, so the home screen may show the prepaid group alone until the
        // postpaid categories arrive.
        publishGroups();
    }

    /** The postpaid categories (GET pascabayar/category): they open the postpaid purchase page. */
    public final void setPascabayarCategories(List<PascabayarCategory> categories) {
        ArrayList<HomeProduct> products = new ArrayList<>();
        for (PascabayarCategory c : categories) {
            // Postpaid categories have no withPrefix or available_for_demo, so those HomeProduct
            // slots are null.
            products.add(new HomeProduct(c.getId(), c.getProduct_id(), c.getProduct_name(), null, c.getIcon(), c.getStatus(), null, c.getCreated_by(), c.getUpdated_by(), c.getCreated_at(), c.getUpdated_at()));
        }
        this.pascabayarGroup = new HomeProductGroup("Pascabayar", products, R.id.purchasePascabayarFragment);
        publishGroups();
    }

    private void publishGroups() {
        // The order is fixed, prepaid before postpaid, whichever load finishes first. Example:
        // postpaid arrives first and gives [Pascabayar]; prepaid then gives [Prabayar,
        // Pascabayar].
        ArrayList<HomeProductGroup> groups = new ArrayList<>();
        if (this.prabayarGroup != null) {
            groups.add(this.prabayarGroup);
        }
        if (this.pascabayarGroup != null) {
            groups.add(this.pascabayarGroup);
        }
        this.productGroups.setValue(groups);
    }

    /**
     * Loads an information page (GET info?page=): null is the first page. A page equal to the one
     * last requested is not requested again.
     */
    public final void load(SharedViewModel sharedViewModel, Integer page) {
        // Example: with page 2, load(…, 2) does nothing and load(…, 3) sets page 3 and fetches.
        // With page 1, a null argument still differs from 1, so the first page is fetched again.
        Integer current = this.page;
        if (current == null || !current.equals(page)) {
            // Null becomes 1, so setInfoList treats the answer as the first page and replaces the
            // list.
            this.page = page == null ? Integer.valueOf(1) : page;
            // Hidden while the page loads; the fetch shows it again when a further page exists.
            this.hasNextPage.setValue(Boolean.FALSE);
            // setInfoList reads this.page, so page must be set before the fetch starts.
            InfoFetcher.start(sharedViewModel, this);
        }
    }

    /** load, as the "show more" button calls it with the next page. */
    public final void loadPage(SharedViewModel sharedViewModel, Integer page) {
        // No logic of its own: the same duplicate-page check applies.
        load(sharedViewModel, page);
    }

    /** A fetched information page: the first page replaces the list, later pages are appended. */
    public final void setInfoList(List<Info> list) {
        // Before the first page this is null; the list is then created, whatever the page.
        ArrayList<Info> current = this.items.getValue();
        // Example: with page 1 or null, the fetched list replaces everything. With page 3, a list
        // of 20 and 10 fetched items becomes 30.
        if (current == null || this.page == null || this.page.intValue() <= 1) {
            // Copied, so later appends never change the list the caller passed in.
            this.items.setValue(new ArrayList<>(list));
            return;
        }
        // Appends to the list already held, then sets it again so the holder publishes the longer
        // list.
        current.addAll(list);
        this.items.setValue(current);
    }
}
