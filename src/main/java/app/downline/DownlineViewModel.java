/*
 * Holds state for three paged lists (downline, komisi and withdrawal). Each list has a current
 * page, a loading flag, a shimmer flag and an items LiveData. The load methods record the
 * requested page and launch a fetch task in viewModelScope. The append methods merge fetched rows
 * into the items LiveData that the fragments observe. MutableLiveData.setValue throws when called
 * off the main thread, so load and append must run on it.
 */
package app.downline;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.SharedViewModel;
import app.jvm.NullChecks;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DownlineViewModel extends ViewModel {
    /**
     * Null until the first load. The request classes read these fields when they run and require
     * them non-null.
     */
    public Integer downlinePage;
    public Integer komisiPage;
    public Integer withdrawalPage;
    /**
     * All flags start FALSE, and each load resets its own loading flag to FALSE before launching.
     */
    public final MutableLiveData<Boolean> loadingDownline = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loadingKomisi = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> loadingWithdrawal = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> shimmerDownline = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> shimmerKomisi = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> shimmerWithdrawal = new MutableLiveData<>(Boolean.FALSE);
    /**
     * No initial value, so observers are not called until the first append stores a list.
     */
    public final MutableLiveData<ArrayList> downlineItems = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> komisiItems = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> withdrawalItems = new MutableLiveData<>();

    // Requests the page only when it differs from the current one; a null page means the first page
    public final void loadDownline(SharedViewModel sharedViewModel, Integer page) {
        NullChecks.checkParameter("sharedViewModel", sharedViewModel);
        Integer current = this.downlinePage;
        // For example, current 2 with page 3 loads page 3, and page 2 does nothing. Current null
        // with page null loads page 1. Current 1 with page null also reloads page 1, because 1
        // never equals null.
        if (current == null || !current.equals(page)) {
            this.downlinePage = page == null ? Integer.valueOf(1) : page;
            this.loadingDownline.setValue(Boolean.FALSE);
            // viewModelScope cancels the task when the view model is cleared. LoadDownlineTask
            // gets this view model and the shared one.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDownlineTask(this, sharedViewModel, null));
        }
    }

    public final void loadKomisi(SharedViewModel sharedViewModel, Integer page) {
        NullChecks.checkParameter("sharedViewModel", sharedViewModel);
        Integer current = this.komisiPage;
        // Same rule as loadDownline, applied to komisiPage. For example, current 1 with page 2
        // loads page 2.
        if (current == null || !current.equals(page)) {
            this.komisiPage = page == null ? Integer.valueOf(1) : page;
            this.loadingKomisi.setValue(Boolean.FALSE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadKomisiTask(this, sharedViewModel, null));
        }
    }

    public final void loadWithdrawal(SharedViewModel sharedViewModel, Integer page) {
        NullChecks.checkParameter("sharedViewModel", sharedViewModel);
        Integer current = this.withdrawalPage;
        // Same rule, applied to withdrawalPage. DownlineClickHandler passes the current page plus
        // one.
        if (current == null || !current.equals(page)) {
            this.withdrawalPage = page == null ? Integer.valueOf(1) : page;
            this.loadingWithdrawal.setValue(Boolean.FALSE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWithdrawalTask(this, sharedViewModel, null));
        }
    }

    // Appends to a non-empty list, otherwise replaces it with the new data
    public final void appendDownline(List list) {
        NullChecks.checkParameter("newData", list);
        ArrayList value = this.downlineItems.getValue();
        // For example, current [a, b] with new [c] gives [a, b, c]. Current [a, b] with new []
        // clears the list. A null or empty current list takes the new list as the stored one, and
        // the cast needs an ArrayList.
        if (value == null || value.isEmpty() || list.isEmpty()) {
            this.downlineItems.setValue((ArrayList) list);
            return;
        }
        ArrayList value2 = this.downlineItems.getValue();
        if (value2 != null) {
            // addAll changes the ArrayList instance that the LiveData already holds.
            value2.addAll(list);
        }
        // Setting the same instance again is what notifies observers, because changing the list in
        // place does not.
        this.downlineItems.setValue(this.downlineItems.getValue());
    }

    public final void appendKomisi(List list) {
        NullChecks.checkParameter("newData", list);
        ArrayList value = this.komisiItems.getValue();
        // Same merge rule as appendDownline, for the commission list.
        if (value == null || value.isEmpty() || list.isEmpty()) {
            this.komisiItems.setValue((ArrayList) list);
            return;
        }
        ArrayList value2 = this.komisiItems.getValue();
        if (value2 != null) {
            value2.addAll(list);
        }
        this.komisiItems.setValue(this.komisiItems.getValue());
    }

    public final void appendWithdrawal(List list) {
        NullChecks.checkParameter("newData", list);
        ArrayList value = this.withdrawalItems.getValue();
        // Same merge rule as appendDownline, for the withdrawal list.
        if (value == null || value.isEmpty() || list.isEmpty()) {
            this.withdrawalItems.setValue((ArrayList) list);
            return;
        }
        ArrayList value2 = this.withdrawalItems.getValue();
        if (value2 != null) {
            value2.addAll(list);
        }
        this.withdrawalItems.setValue(this.withdrawalItems.getValue());
    }

    /** loadDownline, as the referral list's "more" button calls it. */
    public final void loadDownlinePage(SharedViewModel sharedViewModel, Integer page) {
        loadDownline(sharedViewModel, page);
    }

    /** loadKomisi, as the commission list's "more" button calls it. */
    public final void loadCommissionPage(SharedViewModel sharedViewModel, Integer page) {
        loadKomisi(sharedViewModel, page);
    }

    /** shimmerDownline, as the downline fetch and ReferralFragment name it (loading flag 1). */
    public final MutableLiveData<Boolean> getLoadingFlag1() {
        return this.shimmerDownline;
    }

    /** shimmerKomisi, as the commission fetch names it (loading flag 2). */
    public final MutableLiveData<Boolean> getLoadingFlag2() {
        return this.shimmerKomisi;
    }

    /** shimmerWithdrawal, as the withdrawal fetch names it (loading flag 3). */
    public final MutableLiveData<Boolean> getLoadingFlag3() {
        return this.shimmerWithdrawal;
    }
}
