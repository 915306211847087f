/*
 * Updates a CpPrabayarSelector from one of two observed values, chosen by mode: mode 0 takes a
 * Boolean and switches between a shimmer placeholder and normal visibility, any other mode takes
 * an operator list and fills the selector from the view model's selected operator. Both paths hide
 * the selector and remove its click listener when there is nothing to pick, judged from the view
 * model's operatorList or loading values. Every path returns Unit.b.
 */
package app.ui;

import app.ui2.AmountFormatter;

import app.purchase.PurchaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;

import c5.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPrabayarSelector;
import id.lanmerio.whitelabel.modelnetwork.Operator;

import java.util.List;

import o5.Function1;

import p5.Intrinsics;
import p5.Lambda;

import app.ui2.AmountUtils;

public final class PrabayarSelectorUpdater extends Lambda implements Function1 {
    /**
     * 0 selects the Boolean handler; every other value selects the list handler.
     */
    public final int mode;
    public final CpPrabayarSelector selector;

    public PrabayarSelectorUpdater(CpPrabayarSelector cpPrabayarSelector, int i) {
        super(1);
        this.mode = i;
        this.selector = cpPrabayarSelector;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.b;
        CpPrabayarSelector cpPrabayarSelector = this.selector;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Skip the update when there is no context or the hosting activity is going away
                Context selectorContext = cpPrabayarSelector.getContext();
                // A context that is not an Activity, such as an application context, is treated as
                // still alive.
                boolean isActivityDestroyed;
                if (selectorContext == null) {
                    isActivityDestroyed = true;
                } else if (selectorContext instanceof Activity) {
                    Activity activity = (Activity) selectorContext;
                    isActivityDestroyed = activity.isFinishing() || activity.isDestroyed();
                } else {
                    isActivityDestroyed = false;
                }
                if (isActivityDestroyed) {
                    return unit;
                }
                Intrinsics.c(bool);
                // True shows the selector with its main layout hidden, the logo cleared and the
                // shimmer visible, so only a loading placeholder appears.
                if (bool.booleanValue()) {
                    cpPrabayarSelector.setVisibility(View.VISIBLE);
                    ConstraintLayout constraintLayout = (ConstraintLayout) cpPrabayarSelector.findViewById(R.id.mainCp);
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(View.GONE);
                    }
                    ImageView imageView = (ImageView) cpPrabayarSelector.findViewById(R.id.logoIv);
                    if (imageView != null) {
                        RequestManager requestManager = Glide.with(imageView.getContext());
                        requestManager.setDefaultRequestOptions(AmountFormatter.imageOptions);
                        // Loading null into the ImageView through Glide clears any logo left from
                        // an earlier operator.
                        requestManager.load((String) null).into(imageView);
                    }
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) cpPrabayarSelector.findViewById(R.id.shimmerCp);
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // False hides the selector, and removes its click listener, only when
                    // operatorList holds a non-null empty list; a missing view model, holder or
                    // value all leave it visible.
                    PurchaseViewModel purchaseViewModel = cpPrabayarSelector.getPurchaseViewModel();
                    if (purchaseViewModel != null) {
                        B_2 listData = purchaseViewModel.operatorList;
                        if (listData != null) {
                            List list = (List) listData.d();
                            // Example: a value of [] hides it, while null or a list with one
                            // operator shows it.
                            if (list == null || !list.isEmpty()) {
                                cpPrabayarSelector.setVisibility(View.VISIBLE);
                            } else {
                                cpPrabayarSelector.setOnClickListener(null);
                                cpPrabayarSelector.setVisibility(View.GONE);
                            }
                        } else {
                            cpPrabayarSelector.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cpPrabayarSelector.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            default:
                List list2 = (List) obj;
                if (list2.isEmpty()) {
                    PurchaseViewModel purchaseViewModel2 = cpPrabayarSelector.getPurchaseViewModel();
                    B_2 flagData;
                    // An empty list hides the selector only when Intrinsics.a returns true for the
                    // loading value and Boolean.FALSE; a missing view model or loading holder
                    // passes null instead.
                    if (Intrinsics.a(purchaseViewModel2 == null || (flagData = purchaseViewModel2.loading) == null ? null : flagData.d(), Boolean.FALSE)) {
                        cpPrabayarSelector.setOnClickListener(null);
                        cpPrabayarSelector.setVisibility(View.GONE);
                        return unit;
                    }
                }
                // An empty list that failed the test above falls through here and leaves every
                // view as it was.
                if (!list2.isEmpty()) {
                    // A non-empty list ends the placeholder state: main layout and logo shown,
                    // shimmer hidden.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) cpPrabayarSelector.findViewById(R.id.mainCp);
                    if (constraintLayout2 != null) {
                        constraintLayout2.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView2 = (ImageView) cpPrabayarSelector.findViewById(R.id.logoIv);
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.VISIBLE);
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) cpPrabayarSelector.findViewById(R.id.shimmerCp);
                    if (shimmerFrameLayout2 != null) {
                        shimmerFrameLayout2.setVisibility(View.GONE);
                    }
                    // From here on clicks on the selector go to a ClickHandler with mode 1.
                    cpPrabayarSelector.setOnClickListener(new ClickHandler(1, cpPrabayarSelector));
                    PurchaseViewModel purchaseViewModel3 = cpPrabayarSelector.getPurchaseViewModel();
                    // operator stays null when the view model, its selectedOperator holder or its
                    // value is missing, which selects the unselected branch below.
                    Operator operator = null;
                    if (purchaseViewModel3 != null) {
                        B_2 operatorData = purchaseViewModel3.selectedOperator;
                        if (operatorData != null) {
                            operator = (Operator) operatorData.d();
                        }
                    }
                    ImageView imageView3 = (ImageView) cpPrabayarSelector.findViewById(R.id.logoIv);
                    if (operator != null) {
                        if (imageView3 != null) {
                            // Glide failures are caught and ignored, so the title and name below
                            // are still set.
                            try {
                                // The logo URL is buildApiUrl(context) with img/icon/operator/ and
                                // the icon appended, so an icon named x.png loads from that API
                                // URL plus img/icon/operator/x.png; img_logo_placeholder shows
                                // until it arrives.
                                RequestManager requestManager = Glide.with(imageView3.getContext());
                                requestManager.setDefaultRequestOptions(AmountFormatter.imageOptions);
                                Context context = imageView3.getContext();
                                Intrinsics.e("getContext(...)", context);
                                ((RequestBuilder) requestManager.load(AmountFormatter.buildApiUrl(context) + "img/icon/operator/"
                                        + operator.getIcon()).placeholder(R.drawable.img_logo_placeholder)).into(imageView3);
                            } catch (Exception unused) {
                            }
                        }
                        TextView textView = (TextView) cpPrabayarSelector.findViewById(R.id.productTitleTv);
                        if (textView != null) {
                            textView.setText("Produk");
                        }
                        TextView textView2 = (TextView) cpPrabayarSelector.findViewById(R.id.operatorNameTv);
                        if (textView2 != null) {
                            textView2.setText(operator.getProduct_name());
                            Context context = textView2.getContext();
                            Intrinsics.e("getContext(...)", context);
                            // The operator name is drawn in black; the unselected branch sets no
                            // color, so its prompt keeps whatever color the view already had.
                            textView2.setTextColor(AmountUtils.getColorCompat(context, R.color.black));
                        }
                    } else {
                        // With no selected operator the logo is cleared, the title stays Produk
                        // and the name shows the prompt Pilih Operator.
                        if (imageView3 != null) {
                            try {
                                RequestManager requestManager = Glide.with(imageView3.getContext());
                                requestManager.setDefaultRequestOptions(AmountFormatter.imageOptions);
                                requestManager.load((String) null).into(imageView3);
                            } catch (Exception unused2) {
                            }
                        }
                        TextView textView3 = (TextView) cpPrabayarSelector.findViewById(R.id.productTitleTv);
                        if (textView3 != null) {
                            textView3.setText("Produk");
                        }
                        TextView textView4 = (TextView) cpPrabayarSelector.findViewById(R.id.operatorNameTv);
                        if (textView4 != null) {
                            textView4.setText("Pilih Operator");
                        }
                    }
                }
                return unit;
        }
    }
}
