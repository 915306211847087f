/*
 * A fragment showing the user's commission balance and a paged withdrawal list. onCreate obtains
 * the DownlineViewModel, creates the HistoryAdapter, subscribes it to withdrawalItems and starts
 * the first withdrawal load. E receives the view inflated by t. It shows the balance, attaches the
 * adapter, wires btnGoTo to load the next page and cvWithdraw to open DownlineActivity, and binds
 * the loading and shimmer flags to the loading card and overlay. The adapter is created in
 * onCreate and must exist before E attaches it.
 */
package app.downline;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import app.account.jobs.ActivityViewModelLookup;
import app.banner.adapter.HistoryAdapter;
import app.banner.adapter.HistoryListUpdater;
import C4.BaseFragment;
import app.coroutines.ObserverAdapter;
import app.currency.AmountFormatter;
import app.format.AmountUtils;
import app.format.Formatters;
import kotlin.jvm.internal.Reflection;
import app.jvm.NullChecks;
import app.listener.ViewUpdateAction;
import app.util.LazyValue;
import app.viewmodel.ViewModelLazies;

public final class DownlineMainFragment extends BaseFragment {
    /**
     * Null until onCreate runs.
     */
    public HistoryAdapter adapter;
    /**
     * DownlineClickHandler reads the view model through this field when a button is clicked.
     */
    public final LazyValue viewModel$delegate = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownlineViewModel.class), new ActivityViewModelLookup(18, this), new ActivityViewModelLookup(19, this), new ActivityViewModelLookup(20, this));
    /** viewModel$delegate, as the list listeners read it. */
    public final LazyValue viewModel = this.viewModel$delegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read but their values are not used
        BaseBundle arguments = this.mArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        DownlineViewModel viewModel = (DownlineViewModel) this.viewModel$delegate.getValue();
        // IgnoreResultAction.THIRD is handed to the adapter as a callback that accepts a number
        // and does nothing with it.
        HistoryAdapter historyAdapter = new HistoryAdapter(requireContext(), IgnoreResultAction.THIRD, 0);
        this.adapter = historyAdapter;
        NullChecks.checkParameter("vm", viewModel);
        LiveData withdrawalItems = viewModel.withdrawalItems;
        // Mode 1 of DownlineListUpdater, wrapped as an observer, receives each new withdrawalItems
        // list along with the adapter.
        app.banner.adapter.DownlineListUpdater listUpdater = new app.banner.adapter.DownlineListUpdater(historyAdapter, 1);
        // The observer is tied to the fragment lifecycle and is removed when the fragment is
        // destroyed.
        withdrawalItems.observe(this, new ObserverAdapter(listUpdater, 6));
        // On a fresh view model withdrawalPage is null, so page 1 is loaded. If the view model was
        // kept and is already on page 3, passing 3 makes loadWithdrawal skip the request.
        viewModel.loadWithdrawal(getSharedViewModel(), viewModel.withdrawalPage);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        return inflater.inflate(R.layout.fragment_downline_main, container, false);
    }

    @Override
    public final void E(View view) {
        NullChecks.checkParameter("view", view);
        // The balance is shown only when the app client, its user info and the komisi string are
        // all present.
        ApplicationClient client = (ApplicationClient) getSharedViewModel().getAppClient().getValue();
        if (client != null) {
            UserClient userInfo = client.getUserInfo();
            if (userInfo != null) {
                String komisi = userInfo.getKomisi();
                if (komisi != null) {
                    TextView tvBalance = (TextView) view.findViewById(R.id.tvBalance);
                    if (tvBalance != null) {
                        AmountFormatter amountFormatter = Formatters.amountFormatter;
                        // komisi must be a whole-number string such as "150000", or Long.parseLong
                        // throws NumberFormatException.
                        tvBalance.setText(AmountUtils.format(Long.valueOf(Long.parseLong(komisi)), true));
                    }
                }
            }
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvListDownline);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        ShimmerFrameLayout view2 = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        MaterialButton materialButton = view.findViewById(R.id.btnGoTo);
        CardView cardView = (CardView) view.findViewById(R.id.loadingCard);
        View rl_loadingOverlay = view.findViewById(R.id.rl_loadingOverlay);
        // The overlay is used without a null check, so the layout must contain rl_loadingOverlay.
        // It starts GONE.
        rl_loadingOverlay.setVisibility(View.GONE);
        if (materialButton != null) {
            materialButton.setOnClickListener(new DownlineClickHandler(this, 0));
        }
        LazyValue viewModelLazy = this.viewModel$delegate;
        LiveData<Boolean> loadingWithdrawal = ((DownlineViewModel) viewModelLazy.getValue()).loadingWithdrawal;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Branch 2 of CardVisibilityToggle allows loadingCard to be missing from the layout.
        CardVisibilityToggle cardVisibilityToggle = new CardVisibilityToggle(cardView, 2);
        // This observer is tied to the view lifecycle, as is the shimmer observer below.
        loadingWithdrawal.observe(viewLifecycleOwner, new ObserverAdapter(cardVisibilityToggle, 21));
        LiveData<Boolean> shimmerWithdrawal = ((DownlineViewModel) viewModelLazy.getValue()).shimmerWithdrawal;
        // view2 is passed on without a null check, even if shimmer_view_container is absent.
        ViewUpdateAction viewUpdateAction = new ViewUpdateAction(rl_loadingOverlay, view2, this, 6);
        shimmerWithdrawal.observe(viewLifecycleOwner, new ObserverAdapter(viewUpdateAction, 21));
        CardView cvWithdraw = (CardView) view.findViewById(R.id.cvWithdraw);
        if (cvWithdraw != null) {
            // Branch 1 of DownlineClickHandler opens DownlineActivity on the withdraw destination.
            cvWithdraw.setOnClickListener(new DownlineClickHandler(this, 1));
        }
    }
}
