/*
 * Shows a banner carousel that scrolls on a timer, a product list, and deposit and transfer tiles,
 * and routes tile taps. s() runs first: it reads the stored application config to build the dialog
 * for unverified accounts, creates the transfer sheet, and starts BannerCategoryLoader with the
 * shared and banner view models. t() inflates the layout, keeps the refresh layout and points both
 * tiles at onClick. E() then uses that refresh layout, attaches the banner and product adapters
 * and starts the auto-scroll timer. v() cancels the timer and detaches the banner adapter's
 * observer.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import A.k_2;

import C4.ActionLambda;
import C4.BaseFragment;

import D.j_2;

import app.banner.adapter.BannerAdapter;
import app.banner.adapter.MultiTypeAdapter;
import adapter.OptionAdapter;

import app.listener.ConfirmClickListener;
import app.listener.TransactionSheet;

import app.mainmenu.actions.ActivityViewModelGetter;
import app.mainmenu.actions.BannerAutoScrollTimer;
import app.mainmenu.actions.BannerCategoryLoader;
import app.mainmenu.actions.BannerViewModel;
import app.mainmenu.actions.HomeCallbackDispatcher;
import app.mainmenu.actions.HomeDialogAction;
import app.mainmenu.actions.HomeProductClickHandler;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.coroutines.ObserverAdapter;
import app.coroutines.SharedViewModel;
import app.coroutines.UiCallbackAction;

import dialog.DialogUtils;

import app.version.DispatchAdapter;

import id.lanmerio.whitelabel.component.CpHomeDashboard;
import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;

import java.util.ArrayList;

import p5.g;
import kotlin.jvm.internal.Reflection;

import y5.v_2;

/**
 * Banner state, dialogs and sheets live in fields because s(), t(), E(), onClick and v() each fill
 * or read some of them. onClick needs transactionSheet and unverifiedDialog from s(); v() needs
 * countDownTimerBanner and bannerAdapter from E().
 */
public final class HomeFragment extends BaseFragment implements View.OnClickListener {
    public BannerAdapter bannerAdapter;
    public CountDownTimer countDownTimerBanner;
    public TransactionSheet transactionSheet;
    public int currentPage;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView headerText;
    public androidx.appcompat.app.AlertDialog unverifiedDialog;
    /**
     * Banner view model behind a delegate, resolved through getValue() in getViewModel(); the
     * three ActivityViewModelGetter instances differ only by their codes 9, 10 and 11.
     */
    public final k_2 viewModel = j_2.c(this, Reflection.getOrCreateKotlinClass(BannerViewModel.class), new ActivityViewModelGetter(9, this), new ActivityViewModelGetter(10, this), new ActivityViewModelGetter(11, this));
    /**
     * Single page callback instance, so the same object is registered on the banner pager in E().
     */
    public final HomeCallbackDispatcher pageChangeCallback = new HomeCallbackDispatcher(0, this);
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /** The banner page the auto-scroll shows next (the page callback and the timer keep it). */
    public int bannerPage;
    /** countDownTimerBanner, swipeRefreshLayout, unverifiedDialog and transactionSheet, as the
     * page callback, the refresh, the dialog actions and the transfer sheet read them. */
    public CountDownTimer bannerTimer;
    public SwipeRefreshLayout refreshLayout;
    public androidx.appcompat.app.AlertDialog verificationDialog;
    public TransactionSheet transferSheet;

    /**
     * Depends on t() having run: if t() found no swiperefresh view, swipeRefreshLayout is null and
     * no refresh listener is attached.
     */
    @Override
    public final void E(View view) {
        g.f("view", view);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new A.MultiCallback(20, this));
        }

        // The adapter is created fresh for each view, so v() must detach the observer of this
        // exact instance.
        this.bannerAdapter = new BannerAdapter(getViewModel(), new HomeDialogAction(this, 2));

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // MarginPageTransformer takes pixels, so adjacent banners get an 18-pixel gap rather than
        // a density-scaled one.
        MarginPageTransformer zoomOutPageTransformer = new MarginPageTransformer(18);

        compositePageTransformer.addTransformer(zoomOutPageTransformer);

        ViewPager2 bannerViewPager = (ViewPager2) view.findViewById(id.lanmerio.whitelabel.R.id.banner_pager);
        bannerViewPager.setPageTransformer(compositePageTransformer);
        // With padding and child clipping off, neighbouring banners stay visible at the pager's
        // edges.
        bannerViewPager.setClipToPadding(false);
        bannerViewPager.setClipChildren(false);
        // Keeps three pages on each side laid out, so the side banners are already drawn when they
        // slide in.
        bannerViewPager.setOffscreenPageLimit(3);

        // Get the RecyclerView inside ViewPager2 and set its overscroll mode
        View recyclerView = bannerViewPager.getChildAt(0);
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Register the banner page change callback
        bannerViewPager.registerOnPageChangeCallback(pageChangeCallback);
        ViewPager2 viewPager22 = bannerViewPager;
        BannerAdapter bannerAdapter2 = this.bannerAdapter;
        if (bannerAdapter2 == null) {
            g.k("vpBannerAdapter");
            throw null;
        }

        viewPager22.setAdapter(bannerAdapter2);

        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(id.lanmerio.whitelabel.R.id.home_product_list);
        recyclerView2.setAdapter(new MultiTypeAdapter(getViewModel(), new HomeProductClickHandler(recyclerView2, this)));

        // The timer is handed the pager so it can advance it. It is stored in both timer fields so
        // v() and the page callback cancel the same object.
        BannerAutoScrollTimer bannerAutoScrollTimer = new BannerAutoScrollTimer(this, bannerViewPager);
        this.countDownTimerBanner = bannerAutoScrollTimer;
        this.bannerTimer = bannerAutoScrollTimer;
        bannerAutoScrollTimer.start();

        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view.findViewById(id.lanmerio.whitelabel.R.id.home_shimmer);
        if (shimmerLayout != null) {
            // The shimmer starts hidden; after this, only the loading-state observer shows or
            // hides it.
            shimmerLayout.setVisibility(View.GONE);
            B_2 loading = getSharedViewModel().loadingState;
            UiCallbackAction ac = new UiCallbackAction(shimmerLayout, 12, this);
            // Bound to the view lifecycle owner, so the observer stops when the view is destroyed,
            // not when the fragment is.
            loading.e(getViewLifecycleOwner(), new ObserverAdapter(ac, 24));
        }

        // Loading is reset after the observer is attached, so the observer receives false and
        // settles the shimmer at once.
        getSharedViewModel().setLoading(false);
    }

    /**
     * Each call goes through the delegate, so callers always get the same BannerViewModel the
     * delegate holds.
     */
    public final BannerViewModel getViewModel() {
        return (BannerViewModel) this.viewModel.getValue();
    }

    /** getViewModel(), as the refresh and the click handlers name it. */
    public final BannerViewModel getBannerViewModel() {
        return getViewModel();
    }

    /**
     * Another name for the same view model, like getBannerViewModel().
     */
    public final BannerViewModel getMainViewModel() {
        return getViewModel();
    }

    /**
     * Serves both dashboard tiles registered in t(). A tap is matched by comparing the clicked
     * view with each tile found again in the current view.
     */
    @Override
    public final void onClick(View view) {
        String str = getSharedViewModel().userInfoString;
        t4.l_2 gson = new t4.l_2();
        String json = str;
        // The account is parsed from the shared user-info JSON on every tap. Its verification
        // status is read only when the second transfer entry is missing or inactive.
        Account account = (Account) gson.c(Account.class, json);
        Intent intent;
        View view2 = getView();
        if (g.a(view, view2 != null ? (CpHomeDashboard) view2.findViewById(id.lanmerio.whitelabel.R.id.dashboard_deposit) : null)) {
            intent = new Intent(f(), DepositActivity.class);
            // The deposit screen is told which fragment to open through the "page" extra.
            intent.putExtra("page", id.lanmerio.whitelabel.R.id.depositFeatureFragment);
            intent.putExtra("token", getSharedViewModel().token);

            // The deposit intent is posted to the view model's startActivityEvent, while the
            // transfer branch below starts its activity directly.
            getViewModel().startActivityEvent.l(intent);
        } else {
            View view3 = getView();
            if (g.a(view, view3 != null ? (CpHomeDashboard) view3.findViewById(id.lanmerio.whitelabel.R.id.dashboard_transfer) : null)) {
                ArrayList arrayList = (ArrayList) getViewModel().transferList.d();
                // Index 1 of transferList gates the sheet. Example: for [A, B] with B active, the
                // sheet opens; if B is inactive, the status check below decides.
                Transfer transfer = arrayList != null ? (Transfer) arrayList.get(1) : null;
                if (transfer != null && transfer.getActive()) {
                    TransactionSheet sheetFragment = this.transactionSheet;
                    // The sheet is set up and shown only while its m() call returns false.
                    if (sheetFragment != null && !sheetFragment.m()) {
                        TransactionSheet transactionSheet = this.transactionSheet;
                        if (transactionSheet != null) {
                            BannerViewModel viewModel = getViewModel();
                            Dialog dialog = transactionSheet.dialog;
                            // The sheet content is rebuilt on each open: layout, title, observer
                            // and a new OptionAdapter. Any earlier options adapter is replaced.
                            dialog.setContentView(id.lanmerio.whitelabel.R.layout.df_sheet_transfer);
                            TextView titleView = (TextView) dialog.findViewById(id.lanmerio.whitelabel.R.id.content_title);
                            if (titleView != null) {
                                titleView.setText("Pilih Transfer");
                            }
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(id.lanmerio.whitelabel.R.id.loading);
                            if (viewModel != null) {
                                B_2 transfers = viewModel.transferList;
                                if (transfers != null) {
                                    ActionLambda ac = new ActionLambda(9,
                                            lottieAnimationView);
                                    // Each open attaches another observer on transferList that
                                    // gets the sheet's loading animation.
                                    transfers.f(new ObserverAdapter(ac, 14));
                                }
                            }
                            // The option callback gets the sheet itself, so a chosen option can
                            // act on the sheet that shows it.
                            transactionSheet.optionAdapter = new OptionAdapter(viewModel, new ActionLambda(10, transactionSheet));
                            RecyclerView optionList = (RecyclerView) dialog.findViewById(id.lanmerio.whitelabel.R.id.option_list);
                            if (optionList != null) {
                                optionList.setAdapter((OptionAdapter) transactionSheet.optionAdapter);
                            }
                        }
                        TransactionSheet transactionSheet2 = this.transactionSheet;
                        if (transactionSheet2 != null) {
                            // Shown under the tag "sheet_deposit" even though it lists transfer
                            // options.
                            transactionSheet2.T(e(), "sheet_deposit");
                        }
                    }
                } else if (g.a(account.getAccount_verified_status(), "APPROVED")) {

                    ArrayList arrayList2 = (ArrayList) getViewModel().transferList.d();
                    Transfer transfer2 = arrayList2 != null ? (Transfer) arrayList2.get(0) : null;
                    intent = new Intent(f(), TransferActivity.class);
                    // The page comes from index 0, unlike the sheet check, which reads index 1.
                    // With no list, the "page" extra is null.
                    intent.putExtra("page", transfer2 != null ? Integer.valueOf(transfer2.getNevigation()) : null);
                    intent.putExtra("token", getSharedViewModel().token);
                    // The transfer screen gets the token and the raw user-info JSON, not the
                    // parsed Account.
                    intent.putExtra("userInfoString", getSharedViewModel().userInfoString);
                    intent.addFlags(268435456);

                    Context lastContext = f();
                    if (lastContext != null) {
                        // Started through the context returned by f(); if that is null, the tap
                        // does nothing.
                        lastContext.startActivity(intent);
                    }
                } else {
                    androidx.appcompat.app.AlertDialog dialog = this.unverifiedDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Builds the objects that outlive the view: the unverified dialog, the transfer sheet and the
     * banner category load. E() and onClick rely on them.
     */
    @Override
    public final void s(Bundle bundle) {
        // Arguments are stored in R before super.s(bundle) runs.
        R = getArguments();
        super.s(bundle);
        BaseBundle arguments = R;
        if (arguments != null) {
            String string = arguments.getString("param1");
            String string2 = arguments.getString("param2");
        }

        Context context = I();
        // Mode 0 is private mode; the "assets" key holds the application config as JSON, and "" is
        // the fallback.
        SharedPreferences preferences = context.getSharedPreferences("application", 0);
        String string3 = preferences.getString("assets", "");

        String str = string3;
        t4.l_2 gson = new t4.l_2();
        String json = str;
        Application application = (Application) gson.c(Application.class, json);

        // These strings and this drawable feed only the single-button branch, yet they are loaded
        // before the premium flag is checked.
        String str2 = j(2132017242);
        g.e("getString(...)", str2);
        String str3 = j(2132017245);
        g.e("getString(...)", str3);
        Drawable drawable = N5.l_2.h(J(), id.lanmerio.whitelabel.R.drawable.img_info);

        String str4 = j(2132017241);
        g.e("getString(...)", str4);
        androidx.appcompat.app.AlertDialog i2;
        // The premium add-on flag picks the dialog. If it is set, DialogUtils builds a two-button
        // dialog with action 0; if not, a custom single-button layout is used, with action 1 on
        // its button.
        if (application.getDataAddon().getMIX_ADDON_MEMBER_PREMIUM()) {
            String str5 = j(2132017242);
            g.e("getString(...)", str5);
            String str6 = j(2132017246);
            g.e("getString(...)", str6);
            Drawable drawable2 = N5.l_2.h(J(), id.lanmerio.whitelabel.R.drawable.img_info);

            String str7 = j(2132017244);
            g.e("getString(...)", str7);
            String str8 = j(2132017239);
            g.e("getString(...)", str8);

            i2 = DialogUtils.createDialog(J(), str5, str6, drawable2, str7, str8, new HomeDialogAction(this, 0));
        } else {
            Context context2 = J();

            y3.b_2 builder = new y3.b_2(context2);
            // A colour value of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            builder.O = new ColorDrawable(0);
            f.e_2 params = (f.e_2) builder.N;
            params.d = null;

            View inflate = LayoutInflater.from(context2).inflate(id.lanmerio.whitelabel.R.layout.cp_simple_dialog_single, null);
            // If inflation yields null, the dialog is still built, just with no custom view.
            if (inflate != null) {
                TextView textView = (TextView) inflate.findViewById(id.lanmerio.whitelabel.R.id.content_title);
                if (textView != null) {
                    textView.setText(str2);
                }

                ImageView imageView = (ImageView) inflate.findViewById(id.lanmerio.whitelabel.R.id.content_image);
                if (imageView != null) {
                    imageView.setImageDrawable(drawable);
                }

                TextView textView2 = (TextView) inflate.findViewById(id.lanmerio.whitelabel.R.id.content_message);
                if (textView2 != null) {
                    textView2.setText(app.imaging.ImageHelper.toSpanned(DialogUtils.textFormat, str3));
                }

                MaterialButton materialButton = (MaterialButton) inflate.findViewById(id.lanmerio.whitelabel.R.id.positive_button);
                if (materialButton != null) {
                    materialButton.setText(str4);
                    // The button's action goes through ConfirmClickListener rather than being set
                    // on the button directly.
                    materialButton.setOnClickListener(new ConfirmClickListener(new HomeDialogAction(this, 1), 1));
                }
            } else {
                inflate = null;
            }

            params.i = inflate;
            i2 = builder.b();
        }

        // One dialog object is stored in both fields, so showing either shows the same dialog.
        this.unverifiedDialog = i2;
        this.verificationDialog = i2;

        TransactionSheet transactionSheet = new TransactionSheet(J(), 0);
        DispatchAdapter dispatchAdapter = new DispatchAdapter(21, this);
        // The sheet gets a DispatchAdapter bound to this fragment as its context field.
        transactionSheet.context = dispatchAdapter;
        this.transactionSheet = transactionSheet;
        this.transferSheet = transactionSheet;

        BannerViewModel viewModel = getViewModel();
        SharedViewModel sharedViewModel = this.getSharedViewModel();

        g.f("sharedViewModel", sharedViewModel);

        // Starts BannerCategoryLoader with both view models once per call of s(), not once per
        // view, so rebuilding the view does not reload the categories.
        v_2.g(P_2.i(viewModel), null, new BannerCategoryLoader(sharedViewModel, viewModel, null), 3);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {

        g.f("inflater", inflater);

        // Inflated without attaching to the container; the caller adds the returned view.
        View inflate = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_home, container, false);

        if (inflate != null) {
            this.swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(id.lanmerio.whitelabel.R.id.swiperefresh);
            // refreshLayout mirrors swipeRefreshLayout, so both fields point at the same view.
            this.refreshLayout = this.swipeRefreshLayout;
            this.headerText = (TextView) inflate.findViewById(id.lanmerio.whitelabel.R.id.header_greeting);

            CpHomeDashboard cpHomeDashboard = (CpHomeDashboard) inflate.findViewById(id.lanmerio.whitelabel.R.id.dashboard_deposit);
            if (cpHomeDashboard != null) {
                // Both tiles share this fragment as listener; onClick tells them apart by
                // identity.
                cpHomeDashboard.setOnClickListener(this);
            }

            CpHomeDashboard cpHomeDashboard2 = (CpHomeDashboard) inflate.findViewById(id.lanmerio.whitelabel.R.id.dashboard_transfer);
            if (cpHomeDashboard2 != null) {
                cpHomeDashboard2.setOnClickListener(this);
            }
        } else {
            inflate = null;
        }
        return inflate;
    }

    /**
     * Undoes E(): it stops the timer E() started and detaches the observer the banner adapter
     * registered. If E() never ran, both fields are null and this method throws.
     */
    @Override
    public final void v() {
        this.p0_3 = true;
        CountDownTimer countDownTimer = this.countDownTimerBanner;
        if (countDownTimer == null) {
            g.k("countDownTimerBanner");
            throw null;
        }

        countDownTimer.cancel();
        BannerAdapter bannerAdapter = this.bannerAdapter;

        if (bannerAdapter != null) {
            // After this, banner list updates no longer reach an adapter whose pager view is gone.
            bannerAdapter.viewModel.bannerList.i(bannerAdapter.bannerObserver);

            return;
        }

        g.k("vpBannerAdapter");
        throw null;
    }
}
