/*
 * Bundles many small one-argument callbacks into one Function1 class. The int $access, fixed at
 * construction, picks which branch of invoke runs, and $this is the object that branch works on,
 * cast to the type that branch expects. The branches cover list-adapter refreshes, hiding loading
 * placeholders once data arrives, and bottom-sheet picks that update a selector view and its
 * owner. Others handle back presses that finish or pop screens, PIN submission that starts a
 * coroutine on a fragment's lifecycle scope, and a few string and collection helpers. Most
 * branches return Unit; 11, 12, 23, 24 and the default return values, and an index paired with the
 * wrong $this type fails with ClassCastException on first call.
 */
package C4;

import network.ApiFactory;

import app.banner.adapter.MultiTypeAdapter;
import app.banner.adapter.SimpleAdapter;
import app.banner.adapter.ProductAdapter;

import app.listener.CardInfoSheet;
import app.listener.OperatorSelectListener;
import app.listener.PascabayarCallback;
import app.listener.SelectionBottomSheet;
import app.listener.TransactionSheet;

import I1.CurrencyFormat;

import I4.TransferSelectionListener;

import J0.EntryKey;
import J0.FlowEntry;
import J0.FlowState;
import androidx.navigation.NavController;

import L0.EntryFilter;
import L0.EntryStore;

import M4.AmountFormatter;
import M4.AmountUtils;

import O0.ItemStore;

import app.account.jobs.DepositFormState;
import app.account.jobs.UpgradeSubmitter;
import app.account.jobs.VerifyPinCoroutine;

import app.mainmenu.actions.BannerViewModel;

import X4.SignVerifySubmit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import c5.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpDepositSelector;
import id.lanmerio.whitelabel.component.CpTransferSelector;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.Transfer;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.modelnetwork.ContactCenter;
import id.lanmerio.whitelabel.modelnetwork.Info;
import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import id.lanmerio.whitelabel.view.helper.ContactUsFragment;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;

import j1.TargetHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o5.Function1;

import org.json.JSONObject;

import p5.Intrinsics;
import p5.Lambda;

import app.version.DispatchAdapter;

import s1.m_2;

import kotlin.ranges.IntRange;

import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;

import y5.BuildersKt;

public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Branch selector: values 0 to 24 each have a case, and any other value, negatives included,
     * falls to the default substring branch.
     */
    public final int $access;
    /**
     * Receiver the selected branch acts on; it is final, so an instance works on the same object
     * for its whole life.
     */
    public final Object $this;

    /**
     * Arity one comes from super(1); the argument type depends on the branch, e.g. a JSONObject
     * for 0, a Bank for 5 and an IntRange for the default.
     */
    public ActionLambda(int i, Object obj) {
        super(1);
        this.$access = i;
        this.$this = obj;
    }

    /**
     * Runs the branch for $access with obj as its argument; branches that break out of the switch
     * share the Unit return at the end, while value-producing branches return directly.
     */
    @Override
    public final Object invoke(Object obj) {
        switch ($access) {
            // Registered by BaseAccountActivity.onCreate on the response state: any non-null JSON
            // reply moves navigation to the sign-verify-method screen, while null replies and an
            // unset messenger are ignored.
            case 0: {
                JSONObject jSONObject = (JSONObject) obj;
                if (jSONObject != null) {
                    NavController sheetHost = ((BaseAccountActivity) this.$this).messenger;
                    if (sheetHost != null) {
                        sheetHost.navigate(R.id.signVerifyMethodFragment, null);
                    }
                }
                break;
            }
            // Replaces the adapter's contents through the ItemStore view of items, then reports
            // the new count; an empty list still reports 0.
            case 1: {
                ArrayList arrayList = (ArrayList) obj;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.$this;
                ((ItemStore) multiTypeAdapter.items).setItems(arrayList);
                multiTypeAdapter.notifyCountChanged(arrayList.size());
                break;
            }
            // Clear-then-insert refresh: old rows are removed with a range-removed notice before
            // new ones are added, so the two notices describe separate steps. E.g. 3 old rows and
            // 5 new give remove(0, 3) then insert(0, 5); with no old rows the remove step is
            // skipped.
            case 2: {
                List list = (List) obj;
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.$this;
                if (!((ArrayList) multiTypeAdapter2.items).isEmpty()) {
                    int size = ((ArrayList) multiTypeAdapter2.items).size();
                    ((ArrayList) multiTypeAdapter2.items).clear();
                    multiTypeAdapter2.notifyItemRangeRemoved(0, size);
                }
                // A null list throws here, after the old rows are already gone.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ((ArrayList) multiTypeAdapter2.items).addAll(list);
                    multiTypeAdapter2.notifyItemRangeInserted(0, list.size());
                }
                break;
            }
            // Like case 2, but the remove notice is sent even when the list is already empty
            // (range size 0), and the new size goes through notifyCountChanged instead of an
            // insert notice.
            case 3: {
                ArrayList arrayList2 = (ArrayList) obj;
                SimpleAdapter simpleAdapter = (SimpleAdapter) this.$this;
                int size2 = ((ArrayList) simpleAdapter.items).size();
                ((ArrayList) simpleAdapter.items).clear();
                simpleAdapter.notifyItemRangeRemoved(0, size2);
                Intrinsics.checkNotNull(arrayList2);
                if (!arrayList2.isEmpty()) {
                    ((ArrayList) simpleAdapter.items).addAll(arrayList2);
                    simpleAdapter.notifyCountChanged(((ArrayList) simpleAdapter.items).size());
                }
                break;
            }
            // Hides the shimmer only once a non-empty list arrives; an empty list leaves it as it
            // is, and a null list throws at checkNotNull.
            case 4: {
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                if (!list2.isEmpty()) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.$this;
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Deposit-sheet pick: stores the bank on the deposit feature fragment, closes its
            // sheet, and redraws the deposit selector's logo and name.
            case 5: {
                Bank bank = (Bank) obj;
                Intrinsics.checkNotNullParameter("it", bank);
                DepositFormState depositFormState = (DepositFormState) ((TransactionSheet) this.$this).context;
                // The holder lookups throw UninitializedPropertyAccessException when unset; the
                // throw null after them is never reached.
                if (depositFormState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                DepositFeatureFragment dialogFragment = (DepositFeatureFragment) depositFormState.fragment;
                dialogFragment.bank = bank;
                DialogFragment dialogFragment2 = dialogFragment.depositSheet;
                if (dialogFragment2 != null) {
                    dialogFragment2.dismiss();
                }
                String vendor_payment = bank.getVendor_payment();
                String vendor;
                // Lowercasing with Locale.ROOT keeps the match independent of the device language,
                // so "Internal" and "INTERNAL" both count; a null vendor is never internal.
                if (vendor_payment != null) {
                    vendor = vendor_payment.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", vendor);
                } else {
                    vendor = null;
                }
                boolean isInternal = Intrinsics.areEqual(vendor, "internal");
                View cpDepositSelector = (CpDepositSelector) depositFormState.selector;
                String logoUrl;
                // Internal payment logos are held as a relative name and joined to the server base
                // URL under img/payment/; other vendors' logos are used as given.
                if (isInternal) {
                    Object obj2 = AmountFormatter.currencyFormat;
                    Context context = cpDepositSelector.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                    logoUrl = ApiFactory.buildCategoryUrl(AmountFormatter.getBaseUrl(context), "img/payment/", bank.getLogo());
                } else {
                    logoUrl = bank.getLogo();
                }
                // Missing views are skipped, so a layout without the logo or name view still
                // accepts the selection.
                ImageView logoView = (ImageView) cpDepositSelector.findViewById(R.id.iv_logo);
                if (logoView != null) {
                    RequestManager requestManager = Glide.with(logoView.getContext());
                    requestManager.setDefaultRequestOptions(AmountFormatter.currencyFormat);
                    ((RequestBuilder) ((RequestBuilder) requestManager.load(logoUrl).diskCacheStrategy(m_2.e)).placeholder(R.drawable.img_logo_placeholder)).into(logoView);
                }
                TextView labelView = (TextView) cpDepositSelector.findViewById(R.id.deposit_label);
                TextView nameView = (TextView) cpDepositSelector.findViewById(R.id.deposit_name);
                // The chosen name is shown and its text set to black.
                if (nameView != null) {
                    nameView.setText(bank.getPayment_name());
                    CurrencyFormat currencyFormat = AmountFormatter.currencyFormat;
                    Context context2 = nameView.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                    nameView.setTextColor(AmountUtils.getColor(context2, R.color.black));
                }
                break;
            }
            // Forwards the pick to the sheet's listener; an unset listener throws rather than
            // ignoring the tap.
            case 6: {
                Pascabayar pascabayar = (Pascabayar) obj;
                Intrinsics.checkNotNullParameter("it", pascabayar);
                PascabayarCallback onPascabayarListener = (PascabayarCallback) ((CardInfoSheet) this.$this).listener;
                if (onPascabayarListener != null) {
                    onPascabayarListener.onPascabayarSelected(pascabayar);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            }
            // Same pattern as case 6, for an operator pick.
            case 7: {
                Operator operator = (Operator) obj;
                Intrinsics.checkNotNullParameter("it", operator);
                OperatorSelectListener onOperatorListener = (OperatorSelectListener) ((CardInfoSheet) this.$this).listener;
                if (onOperatorListener != null) {
                    onOperatorListener.onOperatorChosen(operator);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            }
            // Transfer-sheet pick walks two listener links: the sheet's TargetHolder gives the
            // selector, and the selector's listener gives the TransferBankFragment that records
            // the chosen bank. Either link unset throws before anything changes.
            case 8: {
                BankTransfer bankTransfer = (BankTransfer) obj;
                Intrinsics.checkNotNullParameter("it", bankTransfer);
                TargetHolder targetHolder = (TargetHolder) ((SelectionBottomSheet) this.$this).listener;
                if (targetHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                CpTransferSelector cpTransferSelector = (CpTransferSelector) targetHolder.target;
                TransferSelectionListener transferSelectionListener = cpTransferSelector.onItemClickListener;
                if (transferSelectionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                ((TransferBankFragment) ((TargetHolder) transferSelectionListener).target).selectedBank = bankTransfer;
                // The sheet is closed only after the bank is stored; a missing sheet is skipped.
                DialogFragment cpDfDepositSheet = cpTransferSelector.getCpDfDepositSheet();
                if (cpDfDepositSheet != null) {
                    cpDfDepositSheet.dismiss();
                }
                // Unlike case 5, the logo URL is used as given, with no internal-vendor path and
                // no disk-cache setting.
                ImageView logoView = (ImageView) cpTransferSelector.findViewById(R.id.iv_logo);
                if (logoView != null) {
                    RequestManager requestManager = Glide.with(logoView.getContext());
                    requestManager.setDefaultRequestOptions(AmountFormatter.currencyFormat);
                    ((RequestBuilder) requestManager.load(bankTransfer.getLogo()).placeholder(R.drawable.img_logo_placeholder)).into(logoView);
                }
                TextView labelView = (TextView) cpTransferSelector.findViewById(R.id.transfer_bank_label);
                TextView nameView = (TextView) cpTransferSelector.findViewById(R.id.transfer_bank_name);
                if (nameView != null) {
                    nameView.setText(bankTransfer.getProduct_name());
                    CurrencyFormat currencyFormat2 = AmountFormatter.currencyFormat;
                    Context context3 = nameView.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
                    nameView.setTextColor(AmountUtils.getColor(context3, R.color.black));
                }
                break;
            }
            // Same rule as case 4 for a Lottie loading animation: hidden only for a non-empty
            // list.
            case 9: {
                ArrayList arrayList3 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList3);
                if (!arrayList3.isEmpty()) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.$this;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Home transfer menu pick: closes the transfer sheet, then opens TransferActivity at
            // the chosen page. Only the register-transfer page is gated on account verification.
            case 10: {
                Transfer transfer = (Transfer) obj;
                Intrinsics.checkNotNullParameter("it", transfer);
                DispatchAdapter dispatchAdapter = (DispatchAdapter) ((TransactionSheet) this.$this).context;
                if (dispatchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                HomeFragment homeFragment = (HomeFragment) dispatchAdapter.target;
                DialogFragment dialogFragment3 = homeFragment.transferSheet;
                if (dialogFragment3 != null) {
                    dialogFragment3.dismiss();
                }
                // The status checked below comes from the Account made from the shared
                // userInfoString, not from live account data.
                Account account = (Account) new t4.l_2().c(Account.class, homeFragment.getSharedViewModel().userInfoString);
                if (transfer.getNevigation() == R.id.mainRegisterTransferFragment) {
                    // Exact match on "APPROVED": any other value, null included, shows the
                    // verification dialog if one exists and starts nothing.
                    if (!Intrinsics.areEqual(account.getAccount_verified_status(), "APPROVED")) {
                        Dialog dialog = homeFragment.verificationDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } else {
                        // The activity receives the page id, token and raw user JSON; with no
                        // context nothing is started.
                        Intent intent = new Intent(homeFragment.getContext(), TransferActivity.class);
                        intent.putExtra("page", transfer.getNevigation());
                        intent.putExtra("token", homeFragment.getSharedViewModel().token);
                        intent.putExtra("userInfoString", homeFragment.getSharedViewModel().userInfoString);
                        intent.addFlags(268435456);
                        Context context = homeFragment.getContext();
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent2 = new Intent(homeFragment.getContext(), TransferActivity.class);
                    intent2.putExtra("page", transfer.getNevigation());
                    intent2.putExtra("token", homeFragment.getSharedViewModel().token);
                    intent2.putExtra("userInfoString", homeFragment.getSharedViewModel().userInfoString);
                    intent2.addFlags(268435456);
                    Context context2 = homeFragment.getContext();
                    if (context2 != null) {
                        context2.startActivity(intent2);
                    }
                }
                break;
            }
            // Key predicate: false only for a key still free, meaning it is in base, in no entry's
            // values and not in exclusions. E.g. base [a, b, c], entry values [b] and exclusions
            // [c] leave [a], so "a" gives false while "b", "c" or "d" give true.
            case 11: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("key", str);
                FlowState flowState = (FlowState) this.$this;
                ArrayList arrayList5 = flowState.base;
                Iterable values = ((Map) flowState.mapState.getValue()).values();
                ArrayList arrayList4 = new ArrayList<>();
                // Values of every entry in the map are pooled; duplicates do no harm because minus
                // drops every matching element.
                for (FlowEntry flowEntry : (Iterable<FlowEntry>) values) {
                    CollectionsKt.addAll(arrayList4, flowEntry.values);
                }
                // Both the map state and exclusions are read at call time, so the answer follows
                // their current values.
                return !CollectionsKt.minus(CollectionsKt.minus(arrayList5, arrayList4), (List) flowState.exclusions.getValue()).contains(str);
            }
            // Each call makes a new EntryFilter for the given entry over the receiver store;
            // nothing is cached.
            case 12: {
                EntryKey entryKey = (EntryKey) obj;
                Intrinsics.checkNotNullParameter("entry", entryKey);
                return new EntryFilter((EntryStore) this.$this, 0, entryKey);
            }
            // Back-press callback: hands back the view model's menuIntent with result code -1 when
            // present, then finishes either way; with no intent the activity finishes without
            // setting a result here.
            case 13: {
                Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                AccountActivity accountActivity = (AccountActivity) this.$this;
                if (accountActivity.getViewModel().menuIntent != null) {
                    accountActivity.setResult(-1, accountActivity.getViewModel().menuIntent);
                }
                accountActivity.finish();
                break;
            }
            // Upgrade confirmation answer: the confirm dialog is closed for either answer, and
            // only true goes on to submit.
            case 14: {
                boolean booleanValue = (Boolean) obj;
                AccountUpgradeFragment accountUpgradeFragment = (AccountUpgradeFragment) this.$this;
                AppCompatDialog upgradeDialog = accountUpgradeFragment.upgradeCallback;
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
                if (booleanValue) {
                    Fragment fragment = accountUpgradeFragment.loadingDialog;
                    // The isAdded check keeps a repeat answer from launching a second
                    // UpgradeSubmitter while the loading sheet is shown; a null loading sheet
                    // means no submission at all.
                    if (fragment != null && !fragment.isAdded()) {
                        AlertHelper alertHelper = accountUpgradeFragment.loadingDialog;
                        if (alertHelper != null) {
                            alertHelper.show();
                        }
                        DialogFragment dialogFragment4 = accountUpgradeFragment.loadingDialog;
                        if (dialogFragment4 != null) {
                            dialogFragment4.show(accountUpgradeFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                        }
                        // The job runs on the fragment's lifecycle scope, so it is cancelled when
                        // the fragment is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountUpgradeFragment), null, new UpgradeSubmitter(accountUpgradeFragment, null), 3);
                    }
                }
                break;
            }
            // Fired when PIN entry is complete; the Boolean is only null-checked by getClass and
            // its value is not used, and an unset field throws before anything is submitted.
            case 15: {
                ((Boolean) obj).getClass();
                AccountVerifyMethodFragment accountVerifyMethodFragment = (AccountVerifyMethodFragment) this.$this;
                EditText editText = accountVerifyMethodFragment.editTextNumber1;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                Editable text = editText.getText();
                EditText editText2 = accountVerifyMethodFragment.editTextNumber2;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                    throw null;
                }
                Editable text2 = editText2.getText();
                EditText editText3 = accountVerifyMethodFragment.editTextNumber3;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                    throw null;
                }
                Editable text3 = editText3.getText();
                EditText editText4 = accountVerifyMethodFragment.editTextNumber4;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                    throw null;
                }
                Editable text4 = editText4.getText();
                EditText editText5 = accountVerifyMethodFragment.editTextNumber5;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                    throw null;
                }
                Editable text5 = editText5.getText();
                EditText editText6 = accountVerifyMethodFragment.editTextNumber6;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                    throw null;
                }
                Editable text6 = editText6.getText();
                // The six fields are joined in order 1 to 6, e.g. "1", "2", "3", "4", "5", "6"
                // give "123456".
                StringBuilder sb = new StringBuilder();
                sb.append((Object) text);
                sb.append((Object) text2);
                sb.append((Object) text3);
                sb.append((Object) text4);
                sb.append((Object) text5);
                sb.append((Object) text6);
                String sb2 = sb.toString();
                ApplicationClient applicationClient = (ApplicationClient) accountVerifyMethodFragment.getSharedViewModel().getAccountLiveData().getValue();
                if (applicationClient != null) {
                    UserClient userInfo = applicationClient.getUserInfo();
                    if (userInfo != null) {
                        userInfo.getPhoneNumber();
                    }
                }
                // Same guard as case 14: with no loading sheet, or one already added, no
                // verification is launched.
                Fragment fragment2 = accountVerifyMethodFragment.loadingSheet;
                if (fragment2 != null && !fragment2.isAdded()) {
                    AlertHelper alertHelper2 = accountVerifyMethodFragment.loadingSheet;
                    if (alertHelper2 != null) {
                        alertHelper2.show();
                    }
                    DialogFragment dialogFragment5 = accountVerifyMethodFragment.loadingSheet;
                    if (dialogFragment5 != null) {
                        dialogFragment5.show(accountVerifyMethodFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                    }
                    // VerifyPinCoroutine gets the account, which may be null, and the joined PIN.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountVerifyMethodFragment), null, new VerifyPinCoroutine(accountVerifyMethodFragment, applicationClient, sb2, null), 3);
                }
                break;
            }
            // Same back handling as case 13, using the deposit view model's resultIntent.
            case 16: {
                Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                DepositActivity depositActivity = (DepositActivity) this.$this;
                if (depositActivity.getViewModel().resultIntent != null) {
                    depositActivity.setResult(-1, depositActivity.getViewModel().resultIntent);
                }
                depositActivity.finish();
                break;
            }
            // Opens the contact channel's redirect URL with a VIEW intent; any failure, such as a
            // null URL or no app to handle it, is swallowed, so the tap just does nothing.
            case 17: {
                ContactCenter contactCenter = (ContactCenter) obj;
                Intrinsics.checkNotNullParameter("it", contactCenter);
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse(contactCenter.getUrl_redirect()));
                    ((ContactUsFragment) this.$this).requireActivity().startActivity(intent3);
                } catch (Exception unused) {
                }
                break;
            }
            // Publishes the tapped item's id to the view model's infoLiveData, where its observers
            // pick it up.
            case 18: {
                Info info = (Info) obj;
                Intrinsics.checkNotNullParameter("info", info);
                BannerViewModel viewModel = ((InformationFragment) this.$this).getViewModel();
                Number id = info.getId();
                viewModel.infoLiveData.setValue(id);
                break;
            }
            // With a result intent the activity returns it and finishes; otherwise back walks the
            // nav stack and finishes only when there is nothing left to pop. With no messenger,
            // back does nothing.
            case 19: {
                Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.$this;
                if (purchaseActivity.getViewModel().resultIntent != null) {
                    purchaseActivity.setResult(-1, purchaseActivity.getViewModel().resultIntent);
                    purchaseActivity.finish();
                } else {
                    NavController navigator = purchaseActivity.messenger;
                    if (navigator != null && !navigator.popBackStack()) {
                        purchaseActivity.finish();
                    }
                }
                break;
            }
            // Puts the sign view model back in "sign" mode before leaving, so the screen returned
            // to sees that mode.
            case 20: {
                Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                SignPinFragment signPinFragment = (SignPinFragment) this.$this;
                signPinFragment.getViewModel().mode = "sign";
                z.c_2.l(signPinFragment).popBackStack();
                break;
            }
            // PIN-complete handler for the sign flow; as in case 15 the Boolean is only
            // null-checked, and an unset field throws.
            case 21: {
                ((Boolean) obj).getClass();
                SignVerifyMethodFragment signVerifyMethodFragment = (SignVerifyMethodFragment) this.$this;
                EditText editText7 = signVerifyMethodFragment.editTextNumber1;
                if (editText7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                    throw null;
                }
                Editable text7 = editText7.getText();
                EditText editText8 = signVerifyMethodFragment.editTextNumber2;
                if (editText8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber2");
                    throw null;
                }
                Editable text8 = editText8.getText();
                EditText editText9 = signVerifyMethodFragment.editTextNumber3;
                if (editText9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber3");
                    throw null;
                }
                Editable text9 = editText9.getText();
                EditText editText10 = signVerifyMethodFragment.editTextNumber4;
                if (editText10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber4");
                    throw null;
                }
                Editable text10 = editText10.getText();
                EditText editText11 = signVerifyMethodFragment.editTextNumber5;
                if (editText11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber5");
                    throw null;
                }
                Editable text11 = editText11.getText();
                EditText editText12 = signVerifyMethodFragment.editTextNumber6;
                if (editText12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextNumber6");
                    throw null;
                }
                Editable text12 = editText12.getText();
                StringBuilder sb3 = new StringBuilder();
                sb3.append((Object) text7);
                sb3.append((Object) text8);
                sb3.append((Object) text9);
                sb3.append((Object) text10);
                sb3.append((Object) text11);
                sb3.append((Object) text12);
                String sb4 = sb3.toString();
                // In "reset-confirm" mode the digits are not sent: the screen is relabelled as a
                // PIN prompt, focus returns to field 1, and mode becomes "reset", so the next
                // completion takes the submit branch unless mode changes elsewhere.
                if (Intrinsics.areEqual(signVerifyMethodFragment.getSignViewModel().mode, "reset-confirm")) {
                    TextView textView = signVerifyMethodFragment.title;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    textView.setText(signVerifyMethodFragment.getString(R.string.text_insert_pin));
                    TextView textView2 = signVerifyMethodFragment.message;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    textView2.setText(signVerifyMethodFragment.getString(R.string.text_insert_pin_message));
                    EditText editText13 = signVerifyMethodFragment.editTextNumber1;
                    if (editText13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextNumber1");
                        throw null;
                    }
                    editText13.requestFocus();
                    signVerifyMethodFragment.getSignViewModel().mode = "reset";
                } else {
                    // Phone, referral and stored pin each fall back to null when the account or
                    // its user info is missing; the submit still goes ahead with the nulls.
                    ApplicationClient applicationClient2 = (ApplicationClient) signVerifyMethodFragment.getSharedViewModel().getAccountLiveData().getValue();
                    UserClient userInfo2;
                    String phoneNumber;
                    if (applicationClient2 != null && (userInfo2 = applicationClient2.getUserInfo()) != null) {
                        phoneNumber = userInfo2.getPhoneNumber();
                    } else {
                        phoneNumber = null;
                    }
                    UserClient userInfo3;
                    String referral;
                    if (applicationClient2 != null && (userInfo3 = applicationClient2.getUserInfo()) != null) {
                        referral = userInfo3.getReferral();
                    } else {
                        referral = null;
                    }
                    UserClient userInfo4;
                    String pin;
                    if (applicationClient2 != null && (userInfo4 = applicationClient2.getUserInfo()) != null) {
                        pin = userInfo4.getPin();
                    } else {
                        pin = null;
                    }
                    // Submission is tied to the loading sheet: none is launched if the sheet is
                    // null or already added.
                    Fragment fragment3 = signVerifyMethodFragment.loadingSheet;
                    if (fragment3 != null && !fragment3.isAdded()) {
                        AlertHelper alertHelper3 = signVerifyMethodFragment.loadingSheet;
                        if (alertHelper3 != null) {
                            alertHelper3.show();
                        }
                        DialogFragment dialogFragment6 = signVerifyMethodFragment.loadingSheet;
                        if (dialogFragment6 != null) {
                            dialogFragment6.show(signVerifyMethodFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signVerifyMethodFragment), null, new SignVerifySubmit(signVerifyMethodFragment, applicationClient2, sb4, phoneNumber, referral, pin, null), 3);
                    }
                }
                // Runs after both branches, including the reset relabel.
                SignVerifyMethodFragment.afterPinEntered(signVerifyMethodFragment);
                break;
            }
            // Loads the fetched bank list into the transfer selector's sheet, if one exists:
            // stores it, hides the shimmer and hands it to the sheet's adapter.
            case 22: {
                ArrayList arrayList6 = (ArrayList) obj;
                SelectionBottomSheet cpDfDepositSheet2 = ((CpTransferSelector) this.$this).getCpDfDepositSheet();
                if (cpDfDepositSheet2 != null) {
                    Intrinsics.checkNotNull(arrayList6);
                    cpDfDepositSheet2.items = arrayList6;
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) cpDfDepositSheet2.rootView.findViewById(R.id.loading);
                    if (shimmerFrameLayout2 != null) {
                        shimmerFrameLayout2.setVisibility(View.GONE);
                    }
                    // The search input is only made visible above 20 items; e.g. 21 shows it,
                    // while 20 leaves it as it was.
                    if (arrayList6.size() > 20) {
                        View view = cpDfDepositSheet2.inputLayout;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    ProductAdapter simpleAdapter2 = cpDfDepositSheet2.adapter;
                    if (simpleAdapter2 != null) {
                        // The adapter gets the sheet's items field, which now holds the list just
                        // received.
                        simpleAdapter2.setItems(cpDfDepositSheet2.items);
                    }
                }
                break;
            }
            // Element formatter for collection toString: an element that is the collection itself
            // prints as "(this Collection)" instead of recursing forever.
            case 23:
                return obj == ((AbstractCollection) this.$this) ? "(this Collection)" : String.valueOf(obj);
            // Maps a group index to the group in the receiver collection; the argument may be any
            // Number and is truncated to int.
            case 24:
                return ((MatchGroupCollection) this.$this).get(((Number) obj).intValue());
            // Any other index: the substring of the receiver covering the range inclusively, e.g.
            // "hello" with 1..3 gives "ell".
            default: {
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter("it", range);
                return StringsKt.substring((CharSequence) this.$this, range);
            }
        }
        // Shared return for every branch that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
