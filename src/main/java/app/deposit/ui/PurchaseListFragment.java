/*
 * List screen for one of three history categories, chosen by the "param1" argument: Deposit,
 * Prabayar or Pascabayar. s reads the category, builds a HistoryAdapter for it, subscribes the
 * adapter to the matching view-model list and starts that category's first step. E binds views,
 * clears any leftover search text for the category, and attaches the search watcher, the show-more
 * listener and the has-more and loading observers. loadData empties the category's list and awaits
 * the matching load method. Each method picks its branch by comparing the category's hash and then
 * confirming with equals, so a null or unknown category matches no branch.
 */
package app.deposit.ui;

import app.account.jobs.ActivityViewModelLookup;
import app.banner.adapter.HistoryAdapter;
import app.banner.adapter.HistoryListUpdater;
import C4.BaseFragment;
import app.coroutines.ObserverAdapter;
import app.coroutines.UiCallbackAction;
import app.listener.SearchDebounceTimer;
import app.util.AmountFormatter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PurchaseListFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Set from "param1" in s; E and loadData both branch on it, and a null value leaves them with
     * no category work.
     */
    public String category;
    public TextInputEditText searchInput;
    /**
     * These view fields are null until E assigns them, which is why StateObserver checks each one
     * before use.
     */
    public MaterialButton btnShowMore;
    public HistoryAdapter adapter;
    public CardView cardShowMore;

    public ShimmerFrameLayout loader;
    public View empty;
    /**
     * The helpers here reach the view model only through getViewModel, which reads this delegate.
     */
    public final A.k_2 viewModel$delegate = D.j_2.c(this, Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), new ActivityViewModelLookup(21, this), new ActivityViewModelLookup(22, this), new ActivityViewModelLookup(23, this));
    /**
     * Shared by all three SearchTextWatcher kinds; each search edit cancels it and starts it
     * again.
     */
    public final SearchDebounceTimer retryAction = new SearchDebounceTimer(this, 3);

    public final TransactionHistoryViewModel getViewModel() {
        return (TransactionHistoryViewModel) this.viewModel$delegate.getValue();
    }

    // The inherited field R (fragment arguments) hides a plain R, so the resource class is written out in full.
    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        p5.g.f("inflater", inflater);
        // attachToRoot is false, so the inflated root is returned unattached and the container
        // only supplies layout parameters.
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_purchase_list, container, false);
    }

    @Override
    public final void E(View view) {
        p5.g.f("view", view);
        // Posts a task to the main thread that runs 100 ms later, given the root view and this
        // fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new A.o_2(view, 21, this), 100L);
        View findViewById = view.findViewById(id.lanmerio.whitelabel.R.id.loader);
        p5.g.e("findViewById(...)", findViewById);
        ShimmerFrameLayout m = (ShimmerFrameLayout) findViewById;
        this.loader = m;
        View findViewById2 = view.findViewById(id.lanmerio.whitelabel.R.id.btn_show_more);
        p5.g.e("findViewById(...)", findViewById2);
        MaterialButton m2 = (MaterialButton) findViewById2;
        this.btnShowMore = m2;
        View findViewById3 = view.findViewById(id.lanmerio.whitelabel.R.id.card_show_more);
        p5.g.e("findViewById(...)", findViewById3);
        this.cardShowMore = (CardView) findViewById3;
        View findViewById4 = view.findViewById(id.lanmerio.whitelabel.R.id.tv_empty_text);
        p5.g.e("findViewById(...)", findViewById4);
        this.empty = findViewById4;
        // The empty text starts hidden; the loading observers decide later whether it shows.
        findViewById4.setVisibility(View.GONE);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(id.lanmerio.whitelabel.R.id.input_search);
        TextInputEditText m3 = (TextInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.txt_input);
        this.searchInput = m3;
        // The search field may be missing from the layout; then no typeface is set and, below, no
        // watcher is attached.
        if (m3 != null) {
            Object pool = AmountFormatter.INSTANCE;
            Context context = view.getContext();
            p5.g.e("getContext(...)", context);
            m3.setTypeface(AmountFormatter.getTypeface(context));
        }
        String str = this.category;
        if (str == null) {
            return;
        }
        // The hash check is only a pre-filter; the equals call confirms the match, so another
        // string with the same hash cannot take a branch.
        int hashCode = str.hashCode();
        if (hashCode != -1342347604) {
            if (hashCode != -1075859842) {
                if (hashCode == 1328183659 && str.equals("Pascabayar")) {
                    // A non-empty pascabayarQuery is reset to "" and FeedAdvanceStep is started;
                    // an already empty query starts nothing.
                    if (getViewModel().pascabayarQuery.length() > 0) {
                        TransactionHistoryViewModel viewModel = getViewModel();
                        viewModel.getClass();
                        viewModel.pascabayarQuery = "";
                        y5.v_2.g(y5.J_2.M, null, new FeedAdvanceStep(this, null), 3);
                    }
                    TextView textView = this.searchInput;
                    if (textView != null) {
                        // Watcher kind 1 writes pascabayarQuery on each edit.
                        textView.addTextChangedListener(new SearchTextWatcher(this, 1));
                    }
                    MaterialButton materialButton = this.btnShowMore;
                    if (materialButton == null) {
                        p5.g.k("btnShowMore");
                        throw null;
                    }
                    // Listener kind 2 falls to its default branch, which reads pascabayarPage.
                    materialButton.setOnClickListener(new LoadMoreClickListener(this, 2));
                    // Show-more and loading are both tied to the view lifecycle.
                    getViewModel().pascabayarHasMore.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 2), 23));
                    // StateObserver kinds 2 and 3 handle the pascabayar show-more card and the
                    // loader; kind 3 checks pascabayarList when loading ends.
                    getViewModel().pascabayarLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 3), 23));
                }
            } else if (str.equals("Deposit")) {
                // Same reset as for pascabayar, applied to depositQuery and followed by
                // FeedSkipStep.
                if (getViewModel().depositQuery.length() > 0) {
                    TransactionHistoryViewModel viewModel2 = getViewModel();
                    viewModel2.getClass();
                    viewModel2.depositQuery = "";
                    y5.v_2.g(y5.J_2.M, null, new FeedSkipStep(this, null), 3);
                }
                TextView textView2 = this.searchInput;
                if (textView2 != null) {
                    // Watcher kind 0 writes depositQuery.
                    textView2.addTextChangedListener(new SearchTextWatcher(this, 0));
                }
                MaterialButton materialButton2 = this.btnShowMore;
                if (materialButton2 == null) {
                    p5.g.k("btnShowMore");
                    throw null;
                }
                // Listener kind 0 reads depositPage.
                materialButton2.setOnClickListener(new LoadMoreClickListener(this, 0));
                // StateObserver kind 0 drives the card; kind 1 drives the loader and checks
                // depositList for emptiness.
                getViewModel().depositHasMore.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 0), 23));
                getViewModel().depositLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 1), 23));
            }
        } else if (str.equals("Prabayar")) {
            // Same reset, applied to prabayarQuery and followed by FeedFlushStep.
            if (getViewModel().prabayarQuery.length() > 0) {
                TransactionHistoryViewModel viewModel3 = getViewModel();
                viewModel3.getClass();
                viewModel3.prabayarQuery = "";
                y5.v_2.g(y5.J_2.M, null, new FeedFlushStep(this, null), 3);
            }
            TextView textView3 = this.searchInput;
            if (textView3 != null) {
                // Watcher kind 2 takes the default branch, which writes prabayarQuery.
                textView3.addTextChangedListener(new SearchTextWatcher(this, 2));
            }
            MaterialButton materialButton3 = this.btnShowMore;
            if (materialButton3 == null) {
                p5.g.k("btnShowMore");
                throw null;
            }
            // Listener kind 1 reads prabayarPage.
            materialButton3.setOnClickListener(new LoadMoreClickListener(this, 1));
            // StateObserver kind 4 drives the card; kind 5 drives the loader and checks
            // prabayarList.
            getViewModel().prabayarHasMore.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 4), 23));
            getViewModel().prabayarLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateObserver(this, 5), 23));
        }
    }

    @Override
    public final void s(Bundle savedInstanceState) {
        // Arguments are read into R before the super call. When the fragment has none, R stays
        // null and so does category.
        R = getArguments();
        Function2 str;
        super.s(savedInstanceState);

        if (this.R != null) {
            this.category = this.R.getString("param1");
            this.R.getString("param2");
        }

        String str2 = this.category;
        if (str2 != null) {
            int hashCode = str2.hashCode();
            if (hashCode != -1342347604) {
                if (hashCode != -1075859842) {
                    if (hashCode == 1328183659 && str2.equals("Pascabayar")) {
                        TransactionHistoryViewModel viewModel = getViewModel();
                        // Row clicks on this adapter go to StateObserver kind 7, the default
                        // branch that opens PurchaseActivity for a pascabayar item.
                        this.adapter = new HistoryAdapter(J(), new StateObserver(this, 7), 1);
                        p5.g.f("secureDepositViewModel", viewModel);
                        // Observed with the fragment itself as owner, unlike the observers in E,
                        // which use getViewLifecycleOwner.
                        viewModel.pascabayarList.observe(this, new ObserverAdapter(new HistoryListUpdater(this.adapter, 2), 7));
                        // StoreRemoveStep is started only after the observer is attached.
                        str = new StoreRemoveStep(viewModel, this, null);
                        y5.v_2.g(y5.J_2.M, null, str, 3);
                    }
                } else if (str2.equals("Deposit")) {
                    TransactionHistoryViewModel viewModel2 = getViewModel();
                    // Deposit rows use UiCallbackAction rather than a StateObserver, so no
                    // StateObserver kind handles deposit item taps.
                    this.adapter = new HistoryAdapter(J(), new UiCallbackAction(viewModel2, 10, this), 1);
                    p5.g.f("secureDepositViewModel", viewModel2);
                    viewModel2.depositList.observe(this, new ObserverAdapter(new HistoryListUpdater(this.adapter, 0), 7));
                    str = new StoreReplaceStep(viewModel2, this, null);
                    y5.v_2.g(y5.J_2.M, null, str, 3);
                }
            } else if (str2.equals("Prabayar")) {
                TransactionHistoryViewModel viewModel3 = getViewModel();
                // Prabayar row clicks go to StateObserver kind 6.
                this.adapter = new HistoryAdapter(J(), new StateObserver(this, 6), 1);
                p5.g.f("secureDepositViewModel", viewModel3);
                viewModel3.prabayarList.observe(this, new ObserverAdapter(new HistoryListUpdater(this.adapter, 3), 7));
                str = new StorePutStep(viewModel3, this, null);
                y5.v_2.g(y5.J_2.M, null, str, 3);
            }
        }
    };

    /**
     * Clears the current category's list, then awaits its load method with the shared view model
     * and a null second argument. If the load suspends, the suspension marker is returned at once
     * so the caller suspends too. Otherwise, and for a null or unknown category, it returns the
     * value held in unit.
     */
    public final Object loadData(Continuation continuation) {
        String str = this.category;
        Object unit = c5.j_2.b;
        if (str == null) {
            return unit;
        }

        int hashCode = str.hashCode();
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (hashCode != -1342347604) {
            if (hashCode != -1075859842) {
                if (hashCode == 1328183659 && str.equals("Pascabayar")) {
                    // A new empty list replaces the old one before loading, so rows from an
                    // earlier load do not stay on screen.
                    getViewModel().setPascabayarList(new ArrayList());
                    Object result = getViewModel().loadPascabayarHistory(getSharedViewModel(), null, continuation);
                    // Only a suspension is passed up; any other result from the load is dropped
                    // and unit returned.
                    if (result == coroutineSingletons) {
                        return result;
                    }
                }
            } else if (str.equals("Deposit")) {
                getViewModel().setDepositList(new ArrayList());
                Object result = getViewModel().loadDepositHistory(getSharedViewModel(), null, continuation);
                if (result == coroutineSingletons) {
                    return result;
                }
            }
        } else if (str.equals("Prabayar")) {
            getViewModel().setPrabayarList(new ArrayList());
            Object result = getViewModel().loadPrabayarHistory(getSharedViewModel(), null, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void v() {
        // Only sets the inherited p0_3 flag.
        this.p0_3 = true;
    }
}
