/*
 * Applies observed state to the postpaid operator selector passed in at construction. Kind 0 takes
 * a loading flag, and any other kind takes the operator list. While loading, the selector shows a
 * shimmer in place of its main content. Once a non-empty list arrives, the main content and logo
 * come back, the shimmer hides, ClickHandler kind 0 is installed to open the operator sheet, and
 * the current selection is shown if there is one. An empty list hides the selector and removes its
 * click listener once loading has finished; each path checks the other's latest value, so this
 * works whichever update arrives last.
 */
package app.ui;

import app.util.AmountFormatter;
import app.util.AmountUtils;
import app.format.CurrencyFormat;

import app.purchase.PurchaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object with a single argument. What that argument must be depends on kind: a
 * Boolean for kind 0 and a List for every other kind.
 */
public final class PascabayarSelectorBinder extends Lambda implements Function1 {
    public final CpPascabayarSelector selector;
    public final int kind;

    public PascabayarSelectorBinder(CpPascabayarSelector selector, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        CpPascabayarSelector cpPascabayarSelector = this.selector;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                CurrencyFormat currencyFormat = AmountFormatter.format;
                Context context = cpPascabayarSelector.getContext();
                // True when there is no context or its activity is finishing or destroyed.
                boolean contextGone = true;
                if (context != null) {
                    // A context that is not an Activity counts as alive, since only an Activity
                    // can be finishing or destroyed.
                    if (!(context instanceof Activity)) {
                        contextGone = false;
                    } else {
                        Activity activity = (Activity) context;
                        // The activity counts as alive only when it is neither finishing nor
                        // destroyed.
                        if (!activity.isFinishing() ? !activity.isDestroyed() : false) {
                            contextGone = false;
                        }
                    }
                }
                // When the context is gone, the update is dropped entirely and only Unit is
                // returned. No views are touched and no Glide request is started.
                if (!contextGone) {
                    // Loading: the selector is made visible with its main content hidden and the
                    // shimmer shown. The logo view gets a Glide request for a null model.
                    if (bool) {
                        cpPascabayarSelector.setVisibility(View.VISIBLE);
                        ConstraintLayout constraintLayout = (ConstraintLayout) cpPascabayarSelector.findViewById(R.id.mainCp);
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.GONE);
                        }
                        ImageView imageView = (ImageView) cpPascabayarSelector.findViewById(R.id.logoIv);
                        if (imageView != null) {
                            RequestManager requestManager = Glide.with(imageView.getContext());
                            requestManager.setDefaultRequestOptions(AmountFormatter.format);
                            requestManager.load((String) null).into(imageView);
                        }
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) cpPascabayarSelector.findViewById(R.id.shimmerCp);
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Loading finished: the selector hides only when the current list value is
                        // an empty list. A null list value, a missing list holder or a missing
                        // view model all leave it visible. Example: a list of [] hides it and
                        // removes the click listener, while a null list keeps it shown.
                        PurchaseViewModel purchaseViewModel = cpPascabayarSelector.getPurchaseViewModel();
                        if (purchaseViewModel != null) {
                            B_2 pascabayarList = purchaseViewModel.pascabayarList;
                            if (pascabayarList != null) {
                                List list = (List) pascabayarList.d();
                                if (list != null && list.isEmpty()) {
                                    cpPascabayarSelector.setOnClickListener(null);
                                    cpPascabayarSelector.setVisibility(View.GONE);
                                } else {
                                    cpPascabayarSelector.setVisibility(View.VISIBLE);
                                }
                            } else {
                                cpPascabayarSelector.setVisibility(View.VISIBLE);
                            }
                        } else {
                            cpPascabayarSelector.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                if (list2.isEmpty()) {
                    PurchaseViewModel purchaseViewModel2 = cpPascabayarSelector.getPurchaseViewModel();
                    if (purchaseViewModel2 != null) {
                        B_2 loading = purchaseViewModel2.loading;
                        if (loading != null) {
                            // Objects.equals treats a null loading value as unequal to FALSE. So
                            // an empty list hides the selector only when loading is known to be
                            // finished.
                            areEqual = Objects.equals(loading.d(), Boolean.FALSE);
                        } else {
                            areEqual = false;
                        }
                        // An empty list while loading is TRUE or null is left alone. The non-empty
                        // block below is skipped too, so the view keeps its current state until
                        // the loading flag settles.
                        if (areEqual) {
                            cpPascabayarSelector.setOnClickListener(null);
                            cpPascabayarSelector.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Non-empty list: the main content and logo come back, the shimmer hides, and the
                // click handler that opens the operator sheet is installed. This is the only place
                // in this class where a handler is set.
                if (!list2.isEmpty()) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) cpPascabayarSelector.findViewById(R.id.mainCp);
                    if (constraintLayout2 != null) {
                        constraintLayout2.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView2 = (ImageView) cpPascabayarSelector.findViewById(R.id.logoIv);
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.VISIBLE);
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) cpPascabayarSelector.findViewById(R.id.shimmerCp);
                    if (shimmerFrameLayout2 != null) {
                        shimmerFrameLayout2.setVisibility(View.GONE);
                    }
                    cpPascabayarSelector.setOnClickListener(new ClickHandler(0, cpPascabayarSelector));
                    PurchaseViewModel purchaseViewModel3 = cpPascabayarSelector.getPurchaseViewModel();
                    if (purchaseViewModel3 != null) {
                        // The product label and operator name are filled in only when a Pascabayar
                        // is currently selected. Otherwise the labels keep what they showed
                        // before.
                        B_2 selectedPascabayar = purchaseViewModel3.selectedPascabayar;
                        if (selectedPascabayar != null) {
                            Pascabayar pascabayar = (Pascabayar) selectedPascabayar.d();
                            if (pascabayar != null) {
                                ImageView imageView3 = (ImageView) cpPascabayarSelector.findViewById(R.id.logoIv);
                                if (imageView3 != null) {
                                    RequestManager requestManager2 = Glide.with(imageView3.getContext());
                                    requestManager2.setDefaultRequestOptions(AmountFormatter.format);
                                    requestManager2.load((String) null).into(imageView3);
                                }
                                TextView textView = (TextView) cpPascabayarSelector.findViewById(R.id.productTitleTv);
                                if (textView != null) {
                                    textView.setText("Produk");
                                }
                                TextView textView2 = (TextView) cpPascabayarSelector.findViewById(R.id.operatorNameTv);
                                if (textView2 != null) {
                                    textView2.setText(pascabayar.getProduct_name());
                                    CurrencyFormat currencyFormat2 = AmountFormatter.format;
                                    Context context2 = textView2.getContext();
                                    // The operator name turns black once a real selection is
                                    // displayed.
                                    textView2.setTextColor(AmountUtils.getColor(context2, R.color.black));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
