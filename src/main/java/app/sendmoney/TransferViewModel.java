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
