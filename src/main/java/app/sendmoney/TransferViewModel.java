package app.sendmoney;

import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import app.coroutines.SharedViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the transfer lists and the category and search query that the history blocks read while
 * they run.
 */
public final class TransferViewModel extends ViewModel {
    public Integer categoryId;
    public Integer pendingCategoryId;
    public String searchQuery;
    public final D_2 listData;
    public final D_2 detailData;
    public final D_2 extraListData;
    public final D_2 resultData;
    public final D_2 pageState;
    public final D_2 isLoading;
    public final D_2 hasError;
    /** The destination TransferActivity last navigated to (its "page" extra). */
    public Integer page;
    /*
     * The same LiveData objects under the names the screens, loaders and listeners read them by:
     * listData is the bank (send-money) history, extraListData the member ("app") history,
     * detailData a bank transfer's detail, resultData a member transfer's detail, pageState the
     * banks to send to, isLoading whether another history page exists, hasError whether a history
     * page is loading.
     */
    public final D_2 sendMoneyHistory;
    public final D_2 bankList;
    public final D_2 otherItems;
    public final D_2 appHistory;
    public final D_2 sesamaList;
    public final D_2 appItems;
    public final D_2 transferDetail;
    public final D_2 bankDetail;
    public final D_2 transferResult;
    public final D_2 sesamaDetail;
    public final D_2 products;
    public final D_2 loadingState;
    public final D_2 historyState;

    public TransferViewModel() {
        Boolean bl = Boolean.FALSE;
        this.pageState = new D_2();
        this.isLoading = new D_2(bl);
        this.hasError = new D_2(bl);
        this.searchQuery = "";
        this.listData = new D_2();
        this.detailData = new D_2();
        this.extraListData = new D_2();
        this.resultData = new D_2();
        this.sendMoneyHistory = this.listData;
        this.bankList = this.listData;
        this.otherItems = this.listData;
        this.appHistory = this.extraListData;
        this.sesamaList = this.extraListData;
        this.appItems = this.extraListData;
        this.transferDetail = this.detailData;
        this.bankDetail = this.detailData;
        this.transferResult = this.resultData;
        this.sesamaDetail = this.resultData;
        this.products = this.pageState;
        this.loadingState = this.isLoading;
        this.historyState = this.hasError;
    }

    /** hasError: true while a history page is loading (the history loaders set it). */
    public final D_2 getLoading() {
        return this.hasError;
    }

    /** isLoading: true when the history has another page (the history loaders set it). */
    public final D_2 getHasMore() {
        return this.isLoading;
    }

    /** A page of bank history from BankHistoryLoader: appendItems. */
    public final void updateList(List list) {
        appendItems(list);
    }

    /** A page of member history from SesamaHistoryLoader: appendExtraItems. */
    public final void updateSesama(List list) {
        appendExtraItems(list);
    }

    /** Replaces the member ("app") history list. */
    public final void setAppHistoryList(ArrayList list) {
        this.extraListData.l(list);
    }

    public final void resetAppList(ArrayList list) {
        this.extraListData.l(list);
    }

    /** Replaces the bank ("sendmoney") history list. */
    public final void setSendMoneyHistoryList(ArrayList list) {
        this.listData.l(list);
    }

    public final void resetSendMoneyList(ArrayList list) {
        this.listData.l(list);
    }

    /** Loads a page of the member history (loadNextPage runs SesamaHistoryLoader). */
    public final void loadAppHistory(SharedViewModel sharedViewModel, Integer n) {
        loadNextPage(sharedViewModel, n);
    }

    public final void loadAppPage(SharedViewModel sharedViewModel, Integer n) {
        loadNextPage(sharedViewModel, n);
    }

    /** Loads a page of the bank history (loadFirstPage runs BankHistoryLoader). */
    public final void loadSendMoneyHistory(SharedViewModel sharedViewModel, Integer n) {
        loadFirstPage(sharedViewModel, n);
    }

    public final void loadSendMoneyPage(SharedViewModel sharedViewModel, Integer n) {
        loadFirstPage(sharedViewModel, n);
    }

    public final void loadFirstPage(SharedViewModel sharedViewModel, Integer n) {
        p5.g.f("sharedViewModel", sharedViewModel);
        Integer current = this.categoryId;
        // Nothing is reloaded while the requested category is already the current one
        if (current != null && current.equals(n)) {
            return;
        }
        // A null request means category 1. Requesting null twice reloads both times, because the
        // current value 1 never equals null.
        this.categoryId = n == null ? Integer.valueOf(1) : n;
        this.isLoading.l(Boolean.FALSE);
        y5.v_2.g(P_2.i(this), null, new BankHistoryLoader(sharedViewModel, this, null), 3);
    }

    /**
     * Uses the same guard and default as loadFirstPage and shares categoryId with it. After
     * loadFirstPage(m, 2), calling loadNextPage(m, 2) loads nothing.
     */
    public final void loadNextPage(SharedViewModel sharedViewModel, Integer n) {
        p5.g.f("sharedViewModel", sharedViewModel);
        Integer current = this.categoryId;
        if (current != null && current.equals(n)) {
            return;
        }
        this.categoryId = n == null ? Integer.valueOf(1) : n;
        this.isLoading.l(Boolean.FALSE);
        y5.v_2.g(P_2.i(this), null, new SesamaHistoryLoader(sharedViewModel, this, null), 3);
    }

    public final void appendItems(List list) {
        p5.g.f("newData", list);
        D_2 mutableLiveData = this.listData;
        Collection list2 = (ArrayList) mutableLiveData.d();
        Object object;
        // New items are appended to a non-empty current list, otherwise they replace it
        if (list2 != null && !list2.isEmpty() && !list.isEmpty()) {
            ArrayList list3 = (ArrayList) mutableLiveData.d();
            if (list3 != null) {
                // Appends in place and sets the same instance again, so observers are notified of
                // the grown list.
                list3.addAll(list);
            }
            object = mutableLiveData.d();
        } else {
            // An empty newData clears the list: [a, b] plus [] gives []. Otherwise the caller's
            // list becomes the stored value, so later appends change it. It must be an ArrayList
            // or the cast throws.
            object = (ArrayList) list;
        }
        mutableLiveData.l(object);
    }

    /**
     * Follows the same append-or-replace rules as appendItems, applied to extraListData.
     */
    public final void appendExtraItems(List list) {
        p5.g.f("newData", list);
        D_2 mutableLiveData = this.extraListData;
        Collection list2 = (ArrayList) mutableLiveData.d();
        Object object;
        if (list2 != null && !list2.isEmpty() && !list.isEmpty()) {
            ArrayList list3 = (ArrayList) mutableLiveData.d();
            if (list3 != null) {
                list3.addAll(list);
            }
            object = mutableLiveData.d();
        } else {
            object = (ArrayList) list;
        }
        mutableLiveData.l(object);
    }
}
