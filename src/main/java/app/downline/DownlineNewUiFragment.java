/*
 * A fragment showing the paged commission (komisi) list. onCreate creates the adapter, subscribes
 * it to komisiItems and starts the first commission load. E receives the view inflated by t. It
 * schedules a delayed task, hooks btnGoTo to a ClickHandler, and binds loadingKomisi and
 * shimmerKomisi to the loading card and overlay. It follows the same steps as
 * DownlineMainFragment, using the komisi fields of the shared DownlineViewModel type.
 */
package app.downline;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.account.jobs.ActivityViewModelLookup;
import app.banner.adapter.HistoryAdapter;
import app.banner.adapter.HistoryListUpdater;
import C4.BaseFragment;
import app.coroutines.ObserverAdapter;
import kotlin.jvm.internal.Reflection;
import app.jvm.NullChecks;
import app.listener.ViewUpdateAction;
import app.ui.ClickHandler;
import app.util.LazyValue;
import A.o_2;
import app.viewmodel.ViewModelLazies;

import id.lanmerio.whitelabel.R;

public final class DownlineNewUiFragment extends BaseFragment {
    /**
     * Created in onCreate and handed to the komisiItems updater there.
     */
    public HistoryAdapter adapter;
    public final LazyValue viewModel$delegate = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownlineViewModel.class), new ActivityViewModelLookup(15, this), new ActivityViewModelLookup(16, this), new ActivityViewModelLookup(17, this));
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
        // IgnoreResultAction.SECOND is a callback that accepts a number and ignores it.
        HistoryAdapter historyAdapter = new HistoryAdapter(requireContext(), IgnoreResultAction.SECOND, 0);
        this.adapter = historyAdapter;
        NullChecks.checkParameter("vm", viewModel);
        LiveData komisiItems = viewModel.komisiItems;
        // Mode 0 of DownlineListUpdater receives each new komisiItems list along with the adapter.
        app.banner.adapter.DownlineListUpdater listUpdater = new app.banner.adapter.DownlineListUpdater(historyAdapter, 0);
        // The observer is tied to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        komisiItems.observe(this, new ObserverAdapter(listUpdater, 6));
        // On a fresh view model komisiPage is null, so page 1 is loaded. A kept view model on page
        // 2 passes 2, and loadKomisi skips the refetch.
        viewModel.loadKomisi(getSharedViewModel(), viewModel.komisiPage);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        // The commission list has its own layout; fragment_downline_new is the new-downline form.
        return inflater.inflate(R.layout.fragment_downline_komisi, container, false);
    }

    @Override
    public final void E(View view) {
        NullChecks.checkParameter("view", view);
        // The o_2 task gets the view, 20 and this fragment. It runs on the main thread 100 ms
        // later, after the observers below are registered.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(view, 20, this), 100L);
        ShimmerFrameLayout view2 = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        MaterialButton materialButton = view.findViewById(R.id.btnGoTo);
        CardView cardView = (CardView) view.findViewById(R.id.loadingCard);
        View rl_loadingOverlay = view.findViewById(R.id.rl_loadingOverlay);
        // The layout must contain rl_loadingOverlay, because it is used without a null check. It
        // starts GONE.
        rl_loadingOverlay.setVisibility(View.GONE);
        if (materialButton != null) {
            // ClickHandler id 16 receives this fragment and handles the btnGoTo click.
            materialButton.setOnClickListener(new ClickHandler(16, this));
        }
        LazyValue viewModelLazy = this.viewModel$delegate;
        LiveData<Boolean> loadingKomisi = ((DownlineViewModel) viewModelLazy.getValue()).loadingKomisi;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Branch 1 of CardVisibilityToggle allows loadingCard to be missing.
        CardVisibilityToggle cardVisibilityToggle = new CardVisibilityToggle(cardView, 1);
        // This observer is tied to the view lifecycle, like the shimmer observer below.
        loadingKomisi.observe(viewLifecycleOwner, new ObserverAdapter(cardVisibilityToggle, 20));
        LiveData<Boolean> shimmerKomisi = ((DownlineViewModel) viewModelLazy.getValue()).shimmerKomisi;
        // Mode 5 of ViewUpdateAction gets the overlay, the shimmer layout (possibly null) and this
        // fragment.
        ViewUpdateAction viewUpdateAction = new ViewUpdateAction(rl_loadingOverlay, view2, this, 5);
        shimmerKomisi.observe(viewLifecycleOwner, new ObserverAdapter(viewUpdateAction, 20));
    }
}
