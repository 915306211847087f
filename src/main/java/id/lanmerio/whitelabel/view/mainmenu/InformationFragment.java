/*
 * Lists notifications with a pull-to-refresh, a loading shimmer, an empty card and a retry card.
 * s() builds the list adapter and starts the first load with the view model's current page. E()
 * wires the view: it posts a delayed setup task, binds the retry and empty cards and the shimmer
 * to the view model's notification and loading states, and hooks the refresh.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import A.k_2;
import A.DispatchTask;
import A.o_2;

import C4.ActionLambda;
import C4.BaseFragment;

import D.j_2;

import app.coroutines.ObserverAdapter;

import app.ui.ClickHandler;

import app.banner.adapter.MultiTypeAdapter;

import app.mainmenu.actions.ActivityViewModelGetter;
import app.mainmenu.actions.BannerViewModel;

import app.downline.CardVisibilityToggle;

import app.listener.ViewUpdateAction;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.B_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import p5.g;
import kotlin.jvm.internal.Reflection;

public final class InformationFragment extends BaseFragment {
    public MultiTypeAdapter adapter;
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Same view model class as in HomeFragment, reached through ActivityViewModelGetter with codes
     * 12, 13 and 14.
     */
    public final k_2 viewModel = j_2.c(this, Reflection.getOrCreateKotlinClass(BannerViewModel.class), new ActivityViewModelGetter(12, this), new ActivityViewModelGetter(13, this), new ActivityViewModelGetter(14, this));


    @Override
    public final void E(View view) {
        g.f("view", view);
        // Part of the setup is delayed 100 ms on the main thread, so it runs after this method
        // returns.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(view, 23, this), 100L);
        CardView cardView = (CardView) view.findViewById(id.lanmerio.whitelabel.R.id.card_loading);
        View findViewById = (MaterialButton) view.findViewById(id.lanmerio.whitelabel.R.id.btn_retry);

        // The retry card starts hidden; only the notification-state observer shows it again.
        cardView.setVisibility(View.GONE);
        findViewById.setOnClickListener(new ClickHandler(19, this));

        B_2 notification = getViewModel().notificationState;
        CardVisibilityToggle ac = new CardVisibilityToggle(cardView, 3);
        // This observer is tied to the view lifecycle, as is the loading observer below.
        notification.e(getViewLifecycleOwner(), new ObserverAdapter(ac, 25));

        View findViewById2 = (CardView) view.findViewById(id.lanmerio.whitelabel.R.id.card_empty);
        // The empty card also starts hidden and is handed to the loading observer, which controls
        // it along with the shimmer.
        findViewById2.setVisibility(View.GONE);

        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view.findViewById(id.lanmerio.whitelabel.R.id.loading);

        B_2 loading = getViewModel().loadingState;
        ViewUpdateAction ac2 = new ViewUpdateAction(shimmerLayout, findViewById2, this, 7);
        loading.e(getViewLifecycleOwner(), new ObserverAdapter(ac2, 25));

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(id.lanmerio.whitelabel.R.id.swiperefresh);
        if (swipeRefreshLayout != null) {
            // The refresh task gets the layout itself, so it can end the spinner when it is done.
            swipeRefreshLayout.setOnRefreshListener(new DispatchTask(swipeRefreshLayout, 9, this));
        }
    }

    public final BannerViewModel getViewModel() {
        return (BannerViewModel) this.viewModel.getValue();
    }

    @Override
    public final void s(Bundle bundle) {
        R = getArguments();
        super.s(bundle);
        BaseBundle arguments = R;
        if (arguments != null) {
            String param1 = arguments.getString("param1");
            String param2 = arguments.getString("param2");
        }

        // Built before any view exists, so the same adapter survives view rebuilds.
        this.adapter = new MultiTypeAdapter(getViewModel(), new ActionLambda(18, this));

        BannerViewModel viewModel = getViewModel();
        // Loads with getViewModel().page as stored when s() runs; a page value changed earlier is
        // used as it stands.
        viewModel.load(getSharedViewModel(), getViewModel().page);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        g.f("inflater", inflater);

        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_information, container, false);
    }
}
