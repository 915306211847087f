/*
 * A one-argument callback that reuses its four captured objects differently for each kind. Kind 0
 * forwards a back-stack entry to the navigation controller. Kinds 1 and 2 close a progress dialog
 * and, on a true result, show a loading sheet and launch a job for the password or downline
 * screen. Any other kind toggles the shimmer and empty-state views.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.view.account.AccountPasswordFragment;
import id.lanmerio.whitelabel.view.downline.DownlineNewFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;

import java.util.Collection;

import C4.AlertHelper;
import app.account.jobs.UpdatePasswordJob;
import app.downline.SubmitDownlineContact;
import c5.Unit;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AlertDialog;
import p5.Lambda;
import p5.Intrinsics;

public class FragmentCallbackLambda extends Lambda implements o5.Function1 {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object first;
    public final Object second;

    /**
     * The int comes last and selects kind, while obj through obj4 fill target, view, first and
     * second in that order.
     */
    public FragmentCallbackLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.view = obj2;
        this.first = obj3;
        this.second = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        // This value is passed as the last argument of UpdatePasswordJob and is never assigned, so
        // that argument is always null.
        String str = null;
        switch (this.kind) {
            // Here target is the flag reference, view is the controller, first is the destination
            // and second is the arguments bundle.
            case 0:
                NavBackStackEntry it2 = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter("it", it2);
                ((p5.j_2) this.target).M = true;
                ((NavController) this.view).a((NavDestination) this.first, (Bundle) this.second, it2, CollectionsKt.emptyList());
                return Unit.INSTANCE;
            // Here view, first and second are three strings, handed to UpdatePasswordJob in that
            // same order.
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AccountPasswordFragment accountPasswordFragment = (AccountPasswordFragment) this.target;
                AlertDialog appDialog = accountPasswordFragment.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // The dialog is dismissed whatever the result, so a false value only closes it.
                if (booleanValue) {
                    Fragment loadingSheet = accountPasswordFragment.sessionManager;
                    // The sheet is shown and the job launched only if the sheet exists and is not
                    // already added. This keeps a repeated confirmation from showing a second
                    // sheet or starting a second job.
                    if (loadingSheet != null && !loadingSheet.isAdded()) {
                        AlertHelper alertHelper = accountPasswordFragment.sessionManager;
                        if (alertHelper != null) {
                            alertHelper.U();
                        }
                        DialogFragment dialogFragment = accountPasswordFragment.sessionManager;
                        if (dialogFragment != null) {
                            dialogFragment.show(accountPasswordFragment.I().getSupportFragmentManager(), "sheet_loading");
                        }
                        y5.v_2.g(androidx.lifecycle.P_2.g(accountPasswordFragment), null, new UpdatePasswordJob((AccountPasswordFragment) this.target, (String) this.view, (String) this.first, (String) this.second, str), 3);
                    }
                }
                return Unit.INSTANCE;
            // Here first and second are the email and phone inputs, and view is the View handed on
            // to SubmitDownlineContact.
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DownlineNewFragment downlineNewFragment = (DownlineNewFragment) this.target;
                AlertDialog appDialog2 = downlineNewFragment.progressDialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                if (booleanValue2) {
                    // The text is read only after a true result, and String.valueOf turns a null
                    // getText() into the string "null".
                    String email = String.valueOf(((TextInputEditText) this.first).getText());
                    String phone = String.valueOf(((TextInputEditText) this.second).getText());
                    Object view = this.view;
                    View view2 = (View) view;
                    Intrinsics.checkNotNullParameter("view", view);
                    Fragment loadingSheet2 = downlineNewFragment.alertSheet;
                    if (loadingSheet2 != null && !loadingSheet2.isAdded()) {
                        AlertHelper alertHelper2 = downlineNewFragment.alertSheet;
                        if (alertHelper2 != null) {
                            alertHelper2.U();
                        }
                        DialogFragment dialogFragment2 = downlineNewFragment.alertSheet;
                        if (dialogFragment2 != null) {
                            dialogFragment2.show(downlineNewFragment.I().getSupportFragmentManager(), "sheet_loading");
                        }
                        y5.v_2.g(androidx.lifecycle.P_2.g(downlineNewFragment), null, new SubmitDownlineContact(downlineNewFragment, email, phone, view2, null), 3);
                    }
                }
                return Unit.INSTANCE;
            // Here target is the content layout, view is the shimmer, first is the empty-state
            // layout and second is the purchase fragment whose view model supplies the items.
            default:
                Boolean bool = (Boolean) obj;
                ((RelativeLayout) this.target).setVisibility(View.VISIBLE);
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.view;
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                }
                RelativeLayout relativeLayout = (RelativeLayout) this.first;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNull(bool);
                // A true value shows the shimmer again. A false value shows the empty state only
                // when the items are null or empty: zero items shows it, and one item keeps it
                // hidden.
                if (bool.booleanValue()) {
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    Collection collection = (Collection) ((PurchasePrabayarFragment) this.second).getViewModel().items.getValue();
                    if ((collection == null || collection.isEmpty()) && relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
