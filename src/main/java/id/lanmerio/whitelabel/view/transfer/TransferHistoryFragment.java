/*
 * Lists transfer history for a single type, "app" or "sendmoney", given by the required
 * typeTransfer argument. s reads that argument and resets any stored search query. It then builds
 * a HistoryAdapter for the type and registers the matching history LiveData with the fragment as
 * owner, before calling loadHistory. E attaches that adapter and wires the loading card, the empty
 * and shimmer views, the search field, and the retry and toolbar buttons. For any other type the
 * adapter stays null and nothing is loaded.
 */
package id.lanmerio.whitelabel.view.transfer;

import A.Lazy;

import app.coroutines.ObserverAdapter;

import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import app.banner.adapter.HistoryAdapter;
import app.banner.adapter.HistoryListUpdater;

import app.listener.SearchTextWatcher;
import app.listener.SearchDebounceTimer;
import app.listener.ViewUpdateAction;

import M4.AmountFormatter;

import app.downline.CardVisibilityToggle;

import app.account.jobs.ActivityViewModelLookup;

import app.sendmoney.TransferHistoryClickListener;
import app.sendmoney.TransferHistoryFragmentArgs;
import app.sendmoney.TransferHistoryItemClickHandler;
import app.sendmoney.FunctionObserver;
import app.sendmoney.TransferViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.lanmerio.whitelabel.component.CpToolbar;

import java.util.ArrayList;

import p5.Intrinsics;
import p5.Reflection;

public final class TransferHistoryFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    /**
     * Resolved lazily through ActivityViewModelLookup producers 15, 16 and 17.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.c(
            this, Reflection.a(TransferViewModel.class), new ActivityViewModelLookup(15, this),
            new ActivityViewModelLookup(16, this), new ActivityViewModelLookup(17, this));

    public final SearchDebounceTimer searchTimer = new SearchDebounceTimer(5, this);

    /**
     * Created in s only for the types "app" and "sendmoney"; for any other type it stays null. A
     * fresh adapter is built on each s call.
     */
    public HistoryAdapter historyAdapter;
    public String transferType;


    public TransferHistoryFragment()
    {

    }

    @Override
    public final void E(View view)
    {
        p5.Intrinsics.f("view", view);

        RecyclerView recyclerView = view.findViewById(id.lanmerio.whitelabel.R.id.transfer_history_list);
        if (recyclerView != null)
        {
            // s runs before E, so this attaches the adapter built there; it is null when the type
            // matched neither value.
            recyclerView.setAdapter(this.historyAdapter);
        }
        ShimmerFrameLayout shimmerLayout = view.findViewById(id.lanmerio.whitelabel.R.id.loading);
        MaterialButton retryButton = view.findViewById(id.lanmerio.whitelabel.R.id.btn_retry);
        CardView loadingCard = view.findViewById(id.lanmerio.whitelabel.R.id.card_loading);
        View emptyLayout = view.findViewById(id.lanmerio.whitelabel.R.id.card_empty);
        // The empty card starts hidden, and the historyState observer below is given both it and
        // the shimmer layout.
        emptyLayout.setVisibility(View.GONE);
        if (retryButton != null)
            retryButton.setOnClickListener(new TransferHistoryClickListener(this, 0));

        B_2 stateLiveData = getViewModel().loadingState;
        // loadingState updates go to CardVisibilityToggle 4, which holds the loading card.
        CardVisibilityToggle observer = new CardVisibilityToggle(loadingCard, 4);
        FunctionObserver observerWrapper = new FunctionObserver(observer, 2);
        stateLiveData.e(getViewLifecycleOwner(), observerWrapper);

        B_2 errorLiveData = getViewModel().historyState;
        ViewUpdateAction function1 = new ViewUpdateAction(emptyLayout, shimmerLayout, this, 12);
        FunctionObserver observer2 = new FunctionObserver(function1,2);
        // This observer is bound to the view's lifecycle, so it stops receiving updates once the
        // view is gone.
        errorLiveData.e(getViewLifecycleOwner(), observer2);

        TextInputLayout textInputLayout = view.findViewById(id.lanmerio.whitelabel.R.id.search_layout);
        TextInputEditText editText = view.findViewById(id.lanmerio.whitelabel.R.id.search_input);
        if (editText != null)
        {
            Object formatter = AmountFormatter.INSTANCE;
            Context context = view.getContext();
            p5.Intrinsics.e("getContext(...)", context);
            editText.setTypeface(AmountFormatter.getTypeface(context));
        }
        if (editText != null)
        {
            // SearchTextWatcher 6 calls back into this fragment and reaches the view model through
            // getHistoryViewModel.
            editText.addTextChangedListener(new SearchTextWatcher(6, this));
        }
        CpToolbar cpToolbar = view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        ImageButton toolbarButton = cpToolbar.findViewById(id.lanmerio.whitelabel.R.id.toolbar_notification);
        toolbarButton.setOnClickListener(new TransferHistoryClickListener(this, 1));
    }

    public final TransferViewModel getViewModel() {
        return (TransferViewModel) this.viewModel.getValue();
    }

    /** getViewModel(), as the search field's watcher names it. */
    public final TransferViewModel getHistoryViewModel() {
        return getViewModel();
    }

    /**
     * Example: with the type "app" only the first branch runs, and with "sendmoney" only the
     * second. With a null or other type neither runs. Each branch sets a new empty list before
     * asking the view model to load, with null as the second argument.
     */
    public final void loadHistory() {
        String typeTransfer = this.transferType;
        boolean flag;
        if (typeTransfer != null)
        {
            flag = Intrinsics.a(typeTransfer, "app");
            if (flag)
            {
                getViewModel().setAppHistoryList(new ArrayList<>());
                getViewModel().loadAppHistory(this.getSharedViewModel(), null);
            }
            flag = Intrinsics.a(typeTransfer, "sendmoney");
            if (flag)
            {
                getViewModel().setSendMoneyHistoryList(new ArrayList<>());
                getViewModel().loadSendMoneyHistory(this.getSharedViewModel(), null);
            }
        }
    }
    @Override
    public final void s(Bundle savedInstanceState)
    {
        R = getArguments();
        String typeTransfer;

        super.s(savedInstanceState);
        if (this.R != null)
        {
            this.R.getString("param1");
            this.R.getString("param2");
            // The class loader is set before the argument is read.
            this.R.setClassLoader(TransferHistoryFragmentArgs.class.getClassLoader());
            // A missing key throws IllegalArgumentException. A key present with a null value
            // passes this check, leaves transferType null, and so nothing is loaded.
            if (!this.R.containsKey("typeTransfer"))
                throw new IllegalArgumentException("Required argument \"typeTransfer\" is missing and does not have an android:defaultValue");
            typeTransfer = this.R.getString("typeTransfer");
            TransferHistoryFragmentArgs args = new TransferHistoryFragmentArgs(typeTransfer);
            typeTransfer = args.typeTransfer;
            this.transferType = typeTransfer;
        }
        boolean flag;
        // Any non-empty search query held by the view model is reset to empty before the first
        // load.
        if (getViewModel().searchQuery.length() > 0)
        {
            TransferViewModel viewModel = getViewModel();
            viewModel.getClass();
            viewModel.searchQuery = "";
        }

        typeTransfer = this.transferType;
        if (typeTransfer != null)
        {
            flag = Intrinsics.a(typeTransfer, "app");
            if (flag)
            {
                this.historyAdapter = new HistoryAdapter(this.J(), new TransferHistoryItemClickHandler(this, 0), 1);

                TransferViewModel viewModel = getViewModel();
                Intrinsics.f("secureViewModel", viewModel);
                B_2 liveData = viewModel.appHistory;
                HistoryAdapter adapter = historyAdapter;
                HistoryListUpdater callback = new HistoryListUpdater(adapter, 5);
                ObserverAdapter observerAdapter = new ObserverAdapter(callback, 7);
                // The observer is bound to this fragment's lifecycle and is removed when this
                // fragment is destroyed.
                liveData.e(this, observerAdapter);
            }
            flag = Intrinsics.a(typeTransfer, "sendmoney");
            if (flag)
            {
                this.historyAdapter = new HistoryAdapter(this.J(), new TransferHistoryItemClickHandler(this, 1), 1);
                TransferViewModel viewModel = getViewModel();
                Intrinsics.f("secureViewModel", viewModel);
                B_2 liveData = viewModel.sendMoneyHistory;

                HistoryAdapter adapter = this.historyAdapter;
                // HistoryListUpdater variant 4 serves the send-money list, and variant 5 serves
                // the app list.
                HistoryListUpdater callback = new HistoryListUpdater(adapter, 4);
                ObserverAdapter observerAdapter = new ObserverAdapter(callback, 7);
                liveData.e(this, observerAdapter);
            }
        }
        // Called only after the matching observer is registered; with no matching type it does
        // nothing.
        this.loadHistory();
    }
    @Override
    public final View t(LayoutInflater inflater, ViewGroup container)
    {
        p5.Intrinsics.f("inflater", inflater);
        // The layout is inflated with attach set to false, so the container only supplies the
        // layout parameters.
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_transfer_history, container, false);
    }

}
