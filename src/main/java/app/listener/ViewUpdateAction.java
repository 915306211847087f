/*
 * Turns one incoming value into a screen update, choosing the behaviour by the fixed kind and
 * reading three captured objects whose types depend on that kind. Each call to invoke casts first,
 * second and third to the types its case expects. The incoming value is read as a product list in
 * kinds 0 and 1, a lifecycle owner in kind 2, a loading flag in kinds 4 to 9 and the default, and
 * a verification method in kind 11. Kinds 3 and 10 ignore it and instead read six single-digit
 * fields, moving a PIN flow forward through the mode string kept in the fragment's view model. The
 * loading cases switch between a shimmer placeholder and an empty-state view, checking the current
 * size of a list held by the owning screen's view model.
 */
package app.listener;

import app.auth.SignUpStateHolder;
import app.auth.SignVerifyRequest;
import app.banner.adapter.BannerAdapter;
import app.banner.adapter.ProductAdapter;
import app.downline.DownlineMainFragment;
import app.downline.DownlineNewUiFragment;
import app.downline.DownlineViewModel;
import app.downline.ReferralFragment;
import app.state.ListState;
import app.ui.ItemHolder;
import C4.AlertHelper;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.component.CpPrabayarSelector;
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Single-argument callback shared by several screens; kind selects which behaviour runs.
public final class ViewUpdateAction extends Lambda implements Function1 {

    /**
     * Set once in the constructor; every call to invoke takes the same branch. Values 0 to 11 have
     * their own case, and any other value, negative ones included, runs the default
     * transfer-history branch.
     */
    public final int kind;
    /**
     * Typed only by the case that reads it, so a wrong type passed at construction surfaces as a
     * ClassCastException on the first invoke, not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * super(1) gives the Lambda base an arity of one, matching the single argument of invoke.
     */
    public ViewUpdateAction(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            // Kind 0: the value is the full product list to display, and first holds both a
            // snapshot list and the adapter.
            case 0:
                List list = (List) obj;
                CardInfoSheet depositSubmitRequest = (CardInfoSheet) this.first;
                // The snapshot is filled only while it is empty, so the first non-empty list
                // delivered is kept and later lists never replace it; an empty delivery leaves it
                // empty for the next one to fill.
                if (((ArrayList) depositSubmitRequest.infoImage).isEmpty()) {
                    ((ArrayList) depositSubmitRequest.infoImage).addAll(list);
                }
                // The search field is hidden on every call and shown again below only when the
                // list is large, so it never stays visible after a shorter list arrives.
                TextInputLayout textInputLayout = (TextInputLayout) this.second;
                if (textInputLayout != null) {
                    textInputLayout.setVisibility(View.GONE);
                }
                // A null list throws here, before the animation or the adapter is touched.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    // The animation is hidden once items exist; an empty list leaves it in
                    // whatever state it already had.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.third;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setVisibility(View.GONE);
                    }
                    // Shown only above twenty items: a list of 21 makes the field visible, while a
                    // list of exactly 20 leaves it hidden.
                    if (list.size() > 20 && textInputLayout != null) {
                        textInputLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter gets every list, including an empty one, so the displayed rows
                // always match the latest delivery; a null adapter skips the update.
                ProductAdapter bannerAdapter = (ProductAdapter) depositSubmitRequest.infoCard;
                if (bannerAdapter != null) {
                    bannerAdapter.setItems(list);
                }
                return unit;
            // Kind 1 runs the same steps as kind 0 on its own set of captured objects.
            case 1:
                List list2 = (List) obj;
                CardInfoSheet depositSubmitRequest2 = (CardInfoSheet) this.first;
                if (((ArrayList) depositSubmitRequest2.infoImage).isEmpty()) {
                    ((ArrayList) depositSubmitRequest2.infoImage).addAll(list2);
                }
                TextInputLayout textInputLayout2 = (TextInputLayout) this.second;
                if (textInputLayout2 != null) {
                    textInputLayout2.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNull(list2);
                if (!list2.isEmpty()) {
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.third;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.setVisibility(View.GONE);
                    }
                    if (list2.size() > 20 && textInputLayout2 != null) {
                        textInputLayout2.setVisibility(View.VISIBLE);
                    }
                }
                ProductAdapter bannerAdapter2 = (ProductAdapter) depositSubmitRequest2.infoCard;
                if (bannerAdapter2 != null) {
                    bannerAdapter2.setItems(list2);
                }
                return unit;
            // Kind 2: the value is a lifecycle owner, where null means no view is present and
            // nothing is registered.
            case 2:
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                ListState listState = (ListState) this.first;
                ArrayList arrayList = listState.items;
                // The instanceof test only gates the empty-list shortcut; any non-empty list is
                // scanned from start to end, stopping at the first match.
                boolean z = arrayList instanceof Collection;
                Fragment fragment = (Fragment) this.second;
                // An entry whose first value equals the fragment's tag marks it as still pending
                boolean pending = false;
                if (!z || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((Pair) it.next()).getFirst(), fragment.getTag())) {
                            pending = true;
                            break;
                        }
                    }
                }
                // An observer is added only when an owner exists and the fragment's tag is absent
                // from the pending pairs, so a fragment already listed there gets no second
                // registration from this call.
                if (owner != null && !pending) {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, and the non-null owner check above is what lets this call run.
                    Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    // CREATED, STARTED and RESUMED pass this test; INITIALIZED and DESTROYED fall
                    // below CREATED, so no observer is attached to a lifecycle that has not
                    // started or has already ended.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        // The mapper turns the third captured item into the observer, so the
                        // item's type must match what the mapper accepts.
                        lifecycle.addObserver((LifecycleObserver) listState.mapper.invoke((ItemHolder) this.third));
                    }
                }
                return unit;
            // Kind 3: confirms a PIN for the account screen, ignoring the incoming value and
            // reading the six digit fields of the fragment in first.
            case 3:
                AccountPinSetFragment accountPinSetFragment = (AccountPinSetFragment) this.first;
                EditText editText = accountPinSetFragment.editTextNumber1;
                // Each field is a late-initialised property; reading one before the fragment's
                // view sets it throws UninitializedPropertyAccessException with that field's name.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                Editable text = editText.getText();
                EditText editText2 = accountPinSetFragment.editTextNumber2;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                    throw null;
                }
                Editable text2 = editText2.getText();
                EditText editText3 = accountPinSetFragment.editTextNumber3;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                    throw null;
                }
                Editable text3 = editText3.getText();
                EditText editText4 = accountPinSetFragment.editTextNumber4;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                    throw null;
                }
                Editable text4 = editText4.getText();
                EditText editText5 = accountPinSetFragment.editTextNumber5;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                    throw null;
                }
                Editable text5 = editText5.getText();
                EditText editText6 = accountPinSetFragment.editTextNumber6;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                    throw null;
                }
                Editable text6 = editText6.getText();
                // The six field texts are joined in order, for example 1, 2, 3, 4, 5 and 6 give
                // "123456"; an empty field adds nothing, so the result can be shorter than six
                // characters.
                String str3 = "" + text + text2 + text3 + text4 + text5 + text6;
                // In "reset-confirm" mode the entry is stored as the first PIN, the two labels
                // switch to new prompts, and the mode becomes "reset" so the next entry is checked
                // against the stored one.
                if (Intrinsics.areEqual(accountPinSetFragment.getViewModel().mode, "reset-confirm")) {
                    accountPinSetFragment.getViewModel().pin = str3;
                    ((TextView) this.second).setText(accountPinSetFragment.getString(2132017417));
                    ((TextView) this.third).setText(accountPinSetFragment.getString(2132017416));
                    if (Intrinsics.areEqual(accountPinSetFragment.getViewModel().mode, "reset-confirm")) {
                        accountPinSetFragment.getViewModel().mode = "reset";
                        // The fields are cleared and focus returns to the first one, ready for the
                        // second entry; the other branches leave the fields as they are.
                        TextView textView = accountPinSetFragment.editTextNumber1;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                            throw null;
                        }
                        textView.setText("");
                        TextView textView2 = accountPinSetFragment.editTextNumber2;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                            throw null;
                        }
                        textView2.setText("");
                        TextView textView3 = accountPinSetFragment.editTextNumber3;
                        if (textView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                            throw null;
                        }
                        textView3.setText("");
                        TextView textView4 = accountPinSetFragment.editTextNumber4;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                            throw null;
                        }
                        textView4.setText("");
                        TextView textView5 = accountPinSetFragment.editTextNumber5;
                        if (textView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                            throw null;
                        }
                        textView5.setText("");
                        TextView textView6 = accountPinSetFragment.editTextNumber6;
                        if (textView6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                            throw null;
                        }
                        textView6.setText("");
                        TextView textView7 = accountPinSetFragment.editTextNumber1;
                        if (textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                            throw null;
                        }
                        textView7.requestFocus();
                    }
                } else if (Intrinsics.areEqual(accountPinSetFragment.getViewModel().mode, "reset") && !Intrinsics.areEqual(accountPinSetFragment.getViewModel().pin, str3)) {
                    // Reached in "reset" mode when the new entry differs from the stored PIN. The
                    // dialog is shown only if it exists and is not already added, because adding
                    // the same dialog fragment twice throws IllegalStateException.
                    DialogFragment dialogFragment = accountPinSetFragment.loadingDialog;
                    if (dialogFragment != null && !dialogFragment.isAdded()) {
                        MessageDialog messageDialog = accountPinSetFragment.loadingDialog;
                        if (messageDialog != null) {
                            // Sets the dialog's title, message and "error" style before it is
                            // shown, so its content is in place when it appears.
                            AlertHelper.show(messageDialog, "Gagal", "Konfirmasi Pin tidak cocok dengan Pin sebelumnya!", "error");
                        }
                        MessageDialog messageDialog2 = accountPinSetFragment.loadingDialog;
                        if (messageDialog2 != null) {
                            // Shown through the activity's fragment manager under the tag
                            // "sheet_loading".
                            messageDialog2.show(accountPinSetFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                        }
                    }
                } else {
                    // Any remaining case, meaning "reset" mode with a matching entry or any other
                    // mode, submits the joined PIN.
                    AccountPinSetFragment.submitPin(accountPinSetFragment, str3);
                }
                return unit;
            // Kind 4: the value is a loading flag for the referral screen, where first is the
            // empty-state view and second is the shimmer.
            case 4:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue = bool2.booleanValue();
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.second;
                View view = (View) this.first;
                // While loading, the empty view is hidden and the shimmer is shown, so the two
                // never appear together.
                if (booleanValue) {
                    view.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    ReferralFragment referralFragment = (ReferralFragment) this.third;
                    ArrayList arrayList2 = (ArrayList) referralFragment.getViewModel().downlineItems.getValue();
                    // A null list counts as zero items, so it shows the empty view; with 3 items
                    // the view stays hidden.
                    if ((arrayList2 != null ? arrayList2.size() : 0) > 0) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            // Kind 5 follows the kind 4 pattern but counts the commission list of the downline
            // view model.
            case 5:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNull(bool3);
                boolean booleanValue2 = bool3.booleanValue();
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) this.second;
                View view2 = (View) this.first;
                if (booleanValue2) {
                    view2.setVisibility(View.GONE);
                    shimmerFrameLayout2.setVisibility(View.VISIBLE);
                } else {
                    shimmerFrameLayout2.setVisibility(View.GONE);
                    DownlineNewUiFragment downlineNewUiFragment = (DownlineNewUiFragment) this.third;
                    // The view model comes from the fragment's viewModel holder, and the list's
                    // current value is read at the moment the flag changes.
                    ArrayList arrayList3 = (ArrayList) ((DownlineViewModel) downlineNewUiFragment.viewModel.getValue()).komisiItems.getValue();
                    if ((arrayList3 != null ? arrayList3.size() : 0) > 0) {
                        view2.setVisibility(View.GONE);
                    } else {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            // Kind 6 follows the same pattern, counting the withdrawal list of the downline view
            // model.
            case 6:
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNull(bool4);
                boolean booleanValue3 = bool4.booleanValue();
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) this.second;
                View view3 = (View) this.first;
                if (booleanValue3) {
                    view3.setVisibility(View.GONE);
                    shimmerFrameLayout3.setVisibility(View.VISIBLE);
                } else {
                    shimmerFrameLayout3.setVisibility(View.GONE);
                    DownlineMainFragment downlineMainFragment = (DownlineMainFragment) this.third;
                    ArrayList arrayList4 = (ArrayList) ((DownlineViewModel) downlineMainFragment.viewModel.getValue()).withdrawalItems.getValue();
                    if ((arrayList4 != null ? arrayList4.size() : 0) > 0) {
                        view3.setVisibility(View.GONE);
                    } else {
                        view3.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            // Kind 7: the shimmer in first is hidden before the flag is read, so a null flag
            // throws only after the shimmer is already gone.
            case 7:
                Boolean bool5 = (Boolean) obj;
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) this.first;
                shimmerFrameLayout4.setVisibility(View.GONE);
                Intrinsics.checkNotNull(bool5);
                boolean booleanValue4 = bool5.booleanValue();
                CardView cardView = (CardView) this.second;
                // While loading, the empty-state card in second is hidden and the shimmer comes
                // back; once done, the card shows only when the information list is null or empty.
                if (booleanValue4) {
                    cardView.setVisibility(View.GONE);
                    shimmerFrameLayout4.setVisibility(View.VISIBLE);
                } else {
                    ArrayList arrayList5 = (ArrayList) ((InformationFragment) this.third).getViewModel().items.getValue();
                    if ((arrayList5 != null ? arrayList5.size() : 0) > 0) {
                        cardView.setVisibility(View.GONE);
                    } else {
                        cardView.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            // Kind 8: the empty-state card is hidden at the start of every call, so it reappears
            // only through the empty-list check below.
            case 8:
                Boolean bool6 = (Boolean) obj;
                CardView cardView2 = (CardView) this.first;
                cardView2.setVisibility(View.GONE);
                Intrinsics.checkNotNull(bool6);
                boolean booleanValue5 = bool6.booleanValue();
                CpPascabayarSelector cpPascabayarSelector = (CpPascabayarSelector) this.second;
                // While loading, the selector is shown; after loading it is hidden only when the
                // items are null or empty, and a non-empty list leaves both the selector and the
                // hidden card unchanged.
                if (booleanValue5) {
                    if (cpPascabayarSelector != null) {
                        cpPascabayarSelector.setVisibility(View.VISIBLE);
                    }
                } else {
                    Collection collection = (Collection) ((PurchasePascabayarFragment) this.third).getViewModel().items.getValue();
                    if (collection == null || collection.isEmpty()) {
                        cardView2.setVisibility(View.VISIBLE);
                        if (cpPascabayarSelector != null) {
                            cpPascabayarSelector.setVisibility(View.GONE);
                        }
                    }
                }
                return unit;
            // Kind 9 follows kind 8 for the prepaid screen, and here the layout may also be null
            // and is skipped when it is.
            case 9:
                Boolean bool7 = (Boolean) obj;
                RelativeLayout relativeLayout = (RelativeLayout) this.first;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNull(bool7);
                boolean booleanValue6 = bool7.booleanValue();
                CpPrabayarSelector cpPrabayarSelector = (CpPrabayarSelector) this.second;
                if (booleanValue6) {
                    if (cpPrabayarSelector != null) {
                        cpPrabayarSelector.setVisibility(View.VISIBLE);
                    }
                } else {
                    Collection collection2 = (Collection) ((PurchasePrabayarFragment) this.third).getViewModel().items.getValue();
                    if (collection2 == null || collection2.isEmpty()) {
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                        if (cpPrabayarSelector != null) {
                            cpPrabayarSelector.setVisibility(View.GONE);
                        }
                    }
                }
                return unit;
            // Kind 10: handles PIN entry on the sign screen, where the fragment in first supplies
            // six fields and a view model holding mode and confirmPin.
            case 10:
                SignPinFragment signPinFragment = (SignPinFragment) this.first;
                EditText editText7 = signPinFragment.editTextNumber1;
                if (editText7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                Editable text7 = editText7.getText();
                EditText editText8 = signPinFragment.editTextNumber2;
                if (editText8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                    throw null;
                }
                Editable text8 = editText8.getText();
                EditText editText9 = signPinFragment.editTextNumber3;
                if (editText9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                    throw null;
                }
                Editable text9 = editText9.getText();
                EditText editText10 = signPinFragment.editTextNumber4;
                if (editText10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                    throw null;
                }
                Editable text10 = editText10.getText();
                EditText editText11 = signPinFragment.editTextNumber5;
                if (editText11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                    throw null;
                }
                Editable text11 = editText11.getText();
                EditText editText12 = signPinFragment.editTextNumber6;
                if (editText12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                    throw null;
                }
                Editable text12 = editText12.getText();
                String str4 = "" + text7 + text8 + text9 + text10 + text11 + text12;
                // The entry is stored as the confirmation PIN on the first entry in "confirm"
                // mode, or on any entry in "reset-confirm" mode. After that, confirmPin is
                // non-null in "confirm" mode, so the next entry goes to the comparison.
                if ((signPinFragment.getViewModel().confirmPin == null && Intrinsics.areEqual(signPinFragment.getViewModel().mode, "confirm")) || Intrinsics.areEqual(signPinFragment.getViewModel().mode, "reset-confirm")) {
                    signPinFragment.getViewModel().confirmPin = str4;
                    ((TextView) this.second).setText(signPinFragment.getString(2132017417));
                    ((TextView) this.third).setText(signPinFragment.getString(2132017416));
                    // Only "reset-confirm" moves to "reset"; "confirm" keeps its mode and relies
                    // on confirmPin being set.
                    if (Intrinsics.areEqual(signPinFragment.getViewModel().mode, "reset-confirm")) {
                        signPinFragment.getViewModel().mode = "reset";
                    }
                } else if (!Intrinsics.areEqual(signPinFragment.getViewModel().confirmPin, str4)) {
                    // This branch runs when the entry differs from confirmPin. In "sign" mode
                    // confirmPin is null, so for example "123456" never equals it: the dialog path
                    // is skipped and the PIN is submitted.
                    DialogFragment dialogFragment2 = signPinFragment.dialogFactory;
                    if (dialogFragment2 == null || dialogFragment2.isAdded() || (!Intrinsics.areEqual(signPinFragment.getViewModel().mode, "confirm") && !Intrinsics.areEqual(signPinFragment.getViewModel().mode, "reset"))) {
                        if (Intrinsics.areEqual(signPinFragment.getViewModel().mode, "sign")) {
                            SignPinFragment.submitPin(signPinFragment, str4);
                        }
                    } else {
                        // The mismatch dialog is reached only when it exists, is not yet added,
                        // and the mode is "confirm" or "reset".
                        MessageDialog messageDialog3 = signPinFragment.dialogFactory;
                        if (messageDialog3 != null) {
                            AlertHelper.show(messageDialog3, "Gagal", "Konfirmasi Pin tidak cocok dengan Pin sebelumnya!", "error");
                        }
                        MessageDialog messageDialog4 = signPinFragment.dialogFactory;
                        if (messageDialog4 != null) {
                            messageDialog4.show(signPinFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                        }
                    }
                } else {
                    // A matching entry is submitted whatever the mode.
                    SignPinFragment.submitPin(signPinFragment, str4);
                }
                // Every path through this case ends by clearing all six fields and focusing the
                // first, so each invocation starts the next entry from an empty row.
                TextView textView8 = signPinFragment.editTextNumber1;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                textView8.setText("");
                TextView textView9 = signPinFragment.editTextNumber2;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                    throw null;
                }
                textView9.setText("");
                TextView textView10 = signPinFragment.editTextNumber3;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                    throw null;
                }
                textView10.setText("");
                TextView textView11 = signPinFragment.editTextNumber4;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                    throw null;
                }
                textView11.setText("");
                TextView textView12 = signPinFragment.editTextNumber5;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                    throw null;
                }
                textView12.setText("");
                TextView textView13 = signPinFragment.editTextNumber6;
                if (textView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                    throw null;
                }
                textView13.setText("");
                EditText editText13 = signPinFragment.editTextNumber1;
                if (editText13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                editText13.requestFocus();
                return unit;
            // Kind 11: the value is the chosen verification method, and a null value throws with
            // the parameter name "sender".
            case 11:
                VerifyMethod verifyMethod = (VerifyMethod) obj;
                Intrinsics.checkNotNullParameter(verifyMethod, "sender");
                SignVerifyMethodFragment signVerifyMethodFragment = (SignVerifyMethodFragment) this.first;
                TextView textView14 = signVerifyMethodFragment.title;
                if (textView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                // Title and message texts come from string resources looked up on the fragment.
                textView14.setText(signVerifyMethodFragment.getString(2132017425));
                TextView textView15 = signVerifyMethodFragment.message;
                if (textView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("message");
                    throw null;
                }
                textView15.setText(signVerifyMethodFragment.getString(2132017426));
                View view4 = signVerifyMethodFragment.loader;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                // The loader is shown before the request starts; the request launched below
                // receives the target view to update when it finishes.
                view4.setVisibility(View.VISIBLE);
                SignUpStateHolder signViewModel = signVerifyMethodFragment.getSignViewModel();
                // Replacing the states with a new empty list clears earlier results, so screens
                // that observe them start from empty before the new request runs.
                signViewModel.states.setValue(new ArrayList());
                // The fragment's lifecycle scope cancels the launched coroutine when the
                // fragment's lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(signVerifyMethodFragment);
                String str5 = (String) this.third;
                SignVerifyMethodFragment signVerifyMethodFragment2 = (SignVerifyMethodFragment) this.first;
                View targetView = (View) this.second;
                // Starts at once with the default start mode, passing the fragment, the target
                // view from second, the string from third and the chosen method; the trailing null
                // is the coroutine's initial continuation.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignVerifyRequest(signVerifyMethodFragment2, targetView, str5, verifyMethod, null));
                return unit;
            // Default: a loading flag for the transfer history screen, used by every kind outside
            // 0 to 11.
            default:
                Boolean bool9 = (Boolean) obj;
                Intrinsics.checkNotNull(bool9);
                boolean booleanValue7 = bool9.booleanValue();
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) this.second;
                View view5 = (View) this.first;
                if (booleanValue7) {
                    view5.setVisibility(View.GONE);
                    shimmerFrameLayout5.setVisibility(View.VISIBLE);
                } else {
                    shimmerFrameLayout5.setVisibility(View.GONE);
                    TransferHistoryFragment transferHistoryFragment = (TransferHistoryFragment) this.third;
                    int count = 0;
                    // A transfer type of "app" counts the app list; any other value, including
                    // null, counts the other list.
                    if (Intrinsics.areEqual(transferHistoryFragment.transferType, "app")) {
                        ArrayList arrayList6 = (ArrayList) transferHistoryFragment.getViewModel().appItems.getValue();
                        if (arrayList6 != null) {
                            count = arrayList6.size();
                        }
                    } else {
                        ArrayList arrayList7 = (ArrayList) transferHistoryFragment.getViewModel().otherItems.getValue();
                        if (arrayList7 != null) {
                            count = arrayList7.size();
                        }
                    }
                    // A count of zero, which includes a null list, shows the empty view, while any
                    // positive count such as 2 hides it.
                    if (count > 0) {
                        view5.setVisibility(View.GONE);
                    } else {
                        view5.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
        }
    }
}
