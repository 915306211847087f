/*
 * The screen keeps two view models. PurchaseViewModel, reached through viewModelDelegate, holds
 * the category, prefix, loading and status values; the shared one holds the signed-in account
 * JSON. s builds the sheets and timer and reads the account and category, t inflates the layout,
 * and E wires the number field, contact and inquiry buttons, operator selector and product list
 * before asking for operators once. Operator fetches and selections run as coroutines, and other
 * classes reach the sheet, number and shared view model through the public getters.
 */
package id.lanmerio.whitelabel.view.purchase;

import A.Lazy;

import C4.AlertHelper;
import C4.BaseFragment;

import viewmodel.FragmentViewModelLazyKt;

import app.banner.adapter.MultiTypeAdapter;
import app.coroutines.ObserverAdapter;
import app.coroutines.SharedViewModel;
import app.flags.FlagRepository;
import app.listener.MessageDialog;
import app.listener.PrabayarItemListener;
import app.listener.SearchDebounceTimer;
import app.listener.TransactionSheet;
import app.listener.ViewUpdateAction;
import app.mainmenu.actions.ActivityViewModelGetter;
import app.navigation.FragmentCallbackLambda;
import app.purchase.OperatorFetchLaunch;
import app.purchase.OperatorSelectLaunch;
import app.purchase.PrabayarClickListener;
import app.purchase.PurchaseViewModel;
import app.task.ResultBinder;
import app.ui2.AmountUtils;
import app.ui2.FormTextWatcher;
import app.version.DispatchAdapter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPrabayarSelector;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.modelnetwork.Account;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import runtime.Reflection;

/**
 * Buys a prepaid product: the destination number is typed or picked from the contacts, its first
 * digits select the operator (POST prabayar/operator), the operator's products are listed (POST
 * prabayar/product), a product opens the purchase sheet (terms and zone confirmed first) and "Beli"
 * buys it with the transaction PIN (POST prabayar/purchase). PLN categories can check the customer
 * first (POST prabayar/inquiry). With the omni flag on, an operator with an omni page opens it
 * instead (PrepaidOperatorSelectJob).
 */
public final class PurchasePrabayarFragment extends BaseFragment {

    /** The signed-in account, shown in the purchase sheet (PIN and Premium rules). */
    public Account userInfo;
    /** Loading sheet, also the sheet request results are shown on. */
    public AlertHelper dialogFactory;
    /** The purchase sheet (and the customer-check sheet). */
    public TransactionSheet paymentAdapter;
    /** Restarted when the number's prefix changes; when it runs out the operators are asked for again. */
    public CountDownTimer adapterListener;
    public String searchText;
    /** The typed destination number (no_pelanggan of the customer check). */
    public String title = "";
    /** The category the screen was opened for (the launching intent's "customer"). */
    public HomeProduct category;
    /**
     * One repository per screen, handed to every operator-selection coroutine.
     */
    public final FlagRepository flagRepository = new FlagRepository();

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        // Both sheets are built once in s and reused for every request; the purchase sheet's
        // listener is set right after it is created.
        dialogFactory = new MessageDialog(J());
        paymentAdapter = new TransactionSheet(J());
        // The purchase sheet reports "Beli" (product, number, price, PIN) to onProductSelected.
        paymentAdapter.extraRef = new DispatchAdapter(23, this);
        adapterListener = new SearchDebounceTimer(4, this);

        SharedViewModel sharedViewModel = getSharedViewModel();
        if (sharedViewModel.userInfo != null) {
            // Gson maps the stored JSON onto Account; with nothing stored, the preview account is
            // used so the purchase sheet still has an account object.
            userInfo = new Gson().fromJson(sharedViewModel.userInfo, Account.class);
        } else {
            userInfo = AmountUtils.previewAccount();
        }
        // When no customer JSON is present, category stays null and isPln falls back to
        // categoryName.
        String customer = getViewModel().customer;
        if (customer != null) {
            category = new Gson().fromJson(customer, HomeProduct.class);
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // Not attached here, because a view that already has the container as its parent would
        // fail when the fragment manager adds it.
        return inflater.inflate(R.layout.fragment_purchase_prabayar, container, false);
    }

    @Override
    public final void E(View view) {
        PurchaseViewModel viewModel = getViewModel();
        CpToolbar toolbar = view.findViewById(R.id.toolbar);
        // Without a category name, the toolbar keeps the layout's title.
        if (viewModel.categoryName != null) {
            toolbar.setTitle(viewModel.categoryName);
        }
        toolbar.setActivity(I());

        TextInputEditText input = view.findViewById(R.id.input_customer_number);
        input.addTextChangedListener(new FormTextWatcher(this, input, 2));
        CardView contactPick = view.findViewById(R.id.card_contact_prabayar);
        contactPick.setOnClickListener(new PrabayarClickListener(this, 0));

        // Only PLN tokens have a customer to check before buying.
        MaterialButton inquiry = view.findViewById(R.id.btn_inquiry_prabayar);
        // For other categories, the button keeps its layout visibility and gets no listener.
        if (isPln()) {
            inquiry.setVisibility(View.VISIBLE);
            inquiry.setOnClickListener(new PrabayarClickListener(this, 1));
        }

        CpPrabayarSelector selector = view.findViewById(R.id.prabayar_selector);
        selector.setPurchaseViewModel(viewModel);
        selector.setFragmentManager(I().getSupportFragmentManager());
        // Each operator tap launches its own job with the default context and start, and earlier
        // jobs are not cancelled.
        selector.setOnItemClickListener((PrabayarItemListener) operator -> BuildersKt.launch(P_2.g(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OperatorSelectLaunch(operator, input, this, flagRepository)));

        RelativeLayout empty = view.findViewById(R.id.prabayar_empty);
        RelativeLayout products = view.findViewById(R.id.prabayar_products);
        ShimmerFrameLayout shimmer = view.findViewById(R.id.prabayar_shimmer);
        RecyclerView productList = view.findViewById(R.id.prabayar_product_list);
        MultiTypeAdapter productAdapter = new MultiTypeAdapter(viewModel);
        // A tapped product finds this screen through the adapter (DispatchClickListener kind 4).
        productAdapter.source = this;
        // source is set before setAdapter, so a product tapped as soon as rows appear already
        // finds this screen.
        productList.setAdapter(productAdapter);

        // Two actions are attached to the same loading value, one for the empty view and selector
        // and one for the list, shimmer and empty view. Both get the view's lifecycle owner, not
        // the fragment.
        viewModel.loading.e(getViewLifecycleOwner(), new ObserverAdapter(new ViewUpdateAction(empty, selector, this, 9), 27));
        viewModel.loading.e(getViewLifecycleOwner(), new ObserverAdapter(new FragmentCallbackLambda(products, shimmer, empty, this, 3), 27));
        // A number picked from the contacts goes into the number field.
        viewModel.status.e(getViewLifecycleOwner(), new ObserverAdapter(new ResultBinder(view, 1), 27));

        // Last in E, so every view and action above is in place before the first operator result
        // comes back.
        reloadProducts();
    }

    /** Asks for the category's operators for the number's prefix (lastPrefix). */
    public final void reloadProducts() {
        PurchaseViewModel viewModel = getViewModel();
        // Example: with lastPrefix "0812" the body is {"category_id": <id>, "prefix": "0812"};
        // while lastPrefix is null, the prefix key is left out.
        JsonObject request = new JsonObject();
        request.addProperty("category_id", viewModel.categoryId);
        if (viewModel.lastPrefix != null) {
            request.addProperty("prefix", viewModel.lastPrefix);
        }
        // The fetch coroutine receives the view model, the shared one and the finished request;
        // this method returns at once.
        BuildersKt.launch(P_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OperatorFetchLaunch(viewModel, getSharedViewModel(), request));
    }

    private boolean isPln() {
        // Example: product_id "7" and product_name "Token PLN" give "7 TOKEN PLN", which contains
        // PLN. With no category, "Pulsa" or a null name gives false. Locale.ROOT keeps the
        // uppercasing independent of the device language.
        String code = category != null ? category.getProduct_id() + " " + category.getProduct_name() : getViewModel().categoryName;
        return code != null && code.toUpperCase(Locale.ROOT).contains("PLN");
    }

    public final PurchaseViewModel getViewModel() {
        // Asks viewModelDelegate on every call rather than caching the view model in a field.
        return (PurchaseViewModel) viewModelDelegate.getValue();
    }

    /** The shared view model, under the name the purchase sheet's listener uses. */
    public final SharedViewModel viewModel() {
        return getSharedViewModel();
    }

    /** The purchase sheet (paymentAdapter). */
    public final TransactionSheet getPurchaseSheet() {
        return paymentAdapter;
    }

    /** The typed destination number (title). */
    public final String getDestination() {
        return title;
    }

    /**
     * Runs when the fragment is constructed, before any method, even though it is declared last;
     * ActivityViewModelGetter kinds 24, 25 and 26 are the producers handed to createViewModelLazy.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.kotlinClass(PurchaseViewModel.class), new ActivityViewModelGetter(24, this), new ActivityViewModelGetter(25, this), new ActivityViewModelGetter(26, this));
}
