/*
 * Handles clicks for many screens with one listener class. Each instance pairs an integer kind
 * with a target object, and onClick casts the target to the type that kind expects and runs that
 * action. The actions include opening operator bottom sheets, toggling password visibility, asking
 * view models for the next page, opening a contact picker and navigating to transfer history. Kind
 * and target must agree: a target of the wrong type fails with a ClassCastException only when the
 * view is clicked, not when the handler is built. PascabayarSelectorBinder installs kind 0 on its
 * selector once the operator list is non-empty.
 */
package app.ui;

import C4.ActionLambda;
import app.banner.adapter.ProductAdapter;
import app.coroutines.ObserverAdapter;
import app.coroutines.SharedViewModel;
import app.deposit.BankListLoader;
import app.deposit.DepositViewModel;
import app.downline.DownlineNewUiFragment;
import app.downline.DownlineViewModel;
import app.downline.ReferralFragment;
import app.field.ClearableField;
import app.field.PasswordField;
import app.field.Refreshable;
import app.format.CurrencyFormat;
import app.listener.CardInfoSheet;
import app.listener.SearchTextWatcher;
import app.listener.TransactionSheet;
import app.listener.ViewUpdateAction;
import app.mainmenu.actions.BannerViewModel;
import app.purchase.PurchaseViewModel;
import app.sendmoney.TransferHistoryActionAlt;
import app.sendmoney.TransferHistoryAction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.task.LoginTask;
import app.util.AmountFormatter;
import app.util.AmountUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.B_2;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.lanmerio.whitelabel.LinksActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.component.CpPrabayarSelector;
import id.lanmerio.whitelabel.component.CpToolbarBranding;
import id.lanmerio.whitelabel.view.account.AccountOutletFragment;
import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;
import id.lanmerio.whitelabel.view.print.PrinterActivity;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

// The kind selects which click action runs on the bound target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once at construction. Values 0 to 26 each have their own branch, and every other value,
     * negatives included, falls to the printer branch at the end.
     */
    public final int kind;
    /**
     * Read on every click and cast per kind. The listener holds it strongly, so the target stays
     * reachable as long as a view keeps this listener.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.kind;
        Object obj = this.target;
        switch (action) {
            case 0:
                // Opens the postpaid operator sheet only when the selector has a fragment manager
                // and its sheet exists and is not already added. A tap while the sheet is showing
                // therefore does nothing.
                CpPascabayarSelector cpPascabayarSelector = (CpPascabayarSelector) obj;
                FragmentManager fragmentManager = cpPascabayarSelector.fragmentManager;
                if (fragmentManager != null) {
                    Fragment sheetFragment = cpPascabayarSelector.adapter;
                    if (sheetFragment != null && !sheetFragment.isAdded()) {
                        CardInfoSheet cardInfoSheet = cpPascabayarSelector.adapter;
                        if (cardInfoSheet != null) {
                            Context context = cpPascabayarSelector.getContext();
                            PurchaseViewModel purchaseViewModel = cpPascabayarSelector.getPurchaseViewModel();
                            // The sheet content is rebuilt on every opening. The layout is set on
                            // the sheet's dialog, the title is filled in, and the search box gets
                            // the typeface and a SearchTextWatcher of kind 0 bound to this sheet.
                            BottomSheetDialog sheetDialog = cardInfoSheet.dialog;
                            sheetDialog.setContentView(R.layout.df_sheet_operator_pascabayar);
                            TextView textView = (TextView) sheetDialog.findViewById(R.id.content_title);
                            if (textView != null) {
                                textView.setText("Pilih Operator");
                            }
                            TextInputLayout textInputLayout = (TextInputLayout) sheetDialog.findViewById(R.id.search_layout);
                            TextInputEditText textInputEditText = (TextInputEditText) sheetDialog.findViewById(R.id.search_input);
                            if (textInputEditText != null) {
                                CurrencyFormat currencyFormat = AmountFormatter.format;
                                textInputEditText.setTypeface(AmountFormatter.getTypeface(context));
                            }
                            if (textInputLayout != null) {
                                // The search layout starts hidden. The same layout and the loading
                                // animation are passed to ViewUpdateAction below, which is where
                                // they are handled afterwards.
                                textInputLayout.setVisibility(View.GONE);
                            }
                            if (textInputEditText != null) {
                                textInputEditText.addTextChangedListener(new SearchTextWatcher(0, cardInfoSheet));
                            }
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) sheetDialog.findViewById(R.id.loading);
                            ActionLambda actionLambda = new ActionLambda(6, cardInfoSheet);
                            // infoCard gets a fresh ProductAdapter before the RecyclerView
                            // receives it, so the list always shows the adapter built on this
                            // opening. Row actions go through ActionLambda kind 6 bound to the
                            // sheet.
                            cardInfoSheet.infoCard = new ProductAdapter(actionLambda);
                            RecyclerView recyclerView = (RecyclerView) sheetDialog.findViewById(R.id.option_list);
                            if (recyclerView != null) {
                                recyclerView.setAdapter((ProductAdapter) cardInfoSheet.infoCard);
                            }
                            if (purchaseViewModel != null) {
                                B_2 pascabayarList = purchaseViewModel.pascabayarList;
                                if (pascabayarList != null) {
                                    ViewUpdateAction viewUpdateAction = new ViewUpdateAction(cardInfoSheet, textInputLayout, lottieAnimationView, 0);
                                    // Because this runs on each opening, each opening passes
                                    // another ObserverAdapter to pascabayarList. ViewUpdateAction
                                    // variant 0 is given the sheet, search layout and loading view
                                    // it works on.
                                    pascabayarList.f(new ObserverAdapter(viewUpdateAction, 12));
                                }
                            }
                        }
                        DialogFragment pascabayarSheet = cpPascabayarSelector.adapter;
                        if (pascabayarSheet != null) {
                            // The isAdded check above keeps this from showing the same fragment
                            // instance a second time. The fragment manager rejects a second show
                            // of an instance that is already added.
                            pascabayarSheet.show(fragmentManager, "sheet_pascabayar");
                        }
                    }
                }
                break;
            case 1:
                // Same flow as kind 0 for the prepaid sheet, with its own layout,
                // SearchTextWatcher kind 1, ActionLambda kind 7, ObserverAdapter kind 13 and
                // ViewUpdateAction variant 1. The sheet is shown under the tag sheet_deposit.
                CpPrabayarSelector cpPrabayarSelector = (CpPrabayarSelector) obj;
                FragmentManager fragmentManager2 = cpPrabayarSelector.fragmentManager;
                if (fragmentManager2 != null) {
                    Fragment sheetFragment2 = cpPrabayarSelector.adapter;
                    if (sheetFragment2 != null && !sheetFragment2.isAdded()) {
                        CardInfoSheet cardInfoSheet2 = cpPrabayarSelector.adapter;
                        if (cardInfoSheet2 != null) {
                            Context context2 = cpPrabayarSelector.getContext();
                            PurchaseViewModel purchaseViewModel2 = cpPrabayarSelector.getPurchaseViewModel();
                            BottomSheetDialog sheetDialog2 = cardInfoSheet2.dialog;
                            sheetDialog2.setContentView(R.layout.df_sheet_operator_prabayar);
                            TextView textView2 = (TextView) sheetDialog2.findViewById(R.id.content_title);
                            if (textView2 != null) {
                                textView2.setText("Pilih Operator");
                            }
                            TextInputLayout textInputLayout2 = (TextInputLayout) sheetDialog2.findViewById(R.id.search_layout);
                            TextInputEditText textInputEditText2 = (TextInputEditText) sheetDialog2.findViewById(R.id.search_input);
                            if (textInputEditText2 != null) {
                                CurrencyFormat currencyFormat2 = AmountFormatter.format;
                                textInputEditText2.setTypeface(AmountFormatter.getTypeface(context2));
                            }
                            if (textInputLayout2 != null) {
                                textInputLayout2.setVisibility(View.GONE);
                            }
                            if (textInputEditText2 != null) {
                                textInputEditText2.addTextChangedListener(new SearchTextWatcher(1, cardInfoSheet2));
                            }
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) sheetDialog2.findViewById(R.id.loading);
                            // Unlike kind 0, this adapter is built from an explicit empty list
                            // together with its row action.
                            ArrayList arrayList2 = new ArrayList();
                            ActionLambda actionLambda2 = new ActionLambda(7, cardInfoSheet2);
                            cardInfoSheet2.infoCard = new ProductAdapter(arrayList2, actionLambda2);
                            RecyclerView recyclerView2 = (RecyclerView) sheetDialog2.findViewById(R.id.option_list);
                            if (recyclerView2 != null) {
                                recyclerView2.setAdapter((ProductAdapter) cardInfoSheet2.infoCard);
                            }
                            if (purchaseViewModel2 != null) {
                                B_2 prabayarList = purchaseViewModel2.prabayarList;
                                if (prabayarList != null) {
                                    ViewUpdateAction viewUpdateAction2 = new ViewUpdateAction(cardInfoSheet2, textInputLayout2, lottieAnimationView2, 1);
                                    prabayarList.f(new ObserverAdapter(viewUpdateAction2, 13));
                                }
                            }
                        }
                        DialogFragment prabayarSheet = cpPrabayarSelector.adapter;
                        if (prabayarSheet != null) {
                            prabayarSheet.show(fragmentManager2, "sheet_deposit");
                        }
                    }
                }
                break;
            case 2:
                // Ends the activity directly, without going through the back dispatcher as kind 3
                // does.
                Activity activity = (Activity) obj;
                activity.finish();
                break;
            case 3:
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                // Goes through the back dispatcher, so any enabled back callbacks run first and
                // the default back handling runs only when none take the press.
                fragmentActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                CpToolbarBranding cpToolbarBranding = (CpToolbarBranding) obj;
                // Opens LinksActivity with the contact page only when brandingVisibility is 0. Any
                // other value makes the tap do nothing.
                if (cpToolbarBranding.brandingVisibility == 0) {
                    Context context3 = cpToolbarBranding.getContext();
                    Intent intent = new Intent(context3, (Class<?>) LinksActivity.class);
                    intent.putExtra("page", "app://contact");
                    cpToolbarBranding.getContext().startActivity(intent);
                }
                break;
            case 5:
                CardInfoSheet cardInfoSheet3 = (CardInfoSheet) obj;
                // Closes only the sheet's BottomSheetDialog. Its content and adapter stay as they
                // were.
                cardInfoSheet3.dialog.dismiss();
                break;
            case 6:
                TransactionSheet transactionSheet = (TransactionSheet) obj;
                transactionSheet.Q(false, false);
                break;
            case 7:
                ClearableField clearableField = (ClearableField) obj;
                // Clears the existing Editable in place rather than setting new text, so the same
                // Editable and its text watchers stay attached. refresh runs after the clear even
                // when getText returned null. Nothing at all happens when input is null.
                EditText editText = clearableField.input;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableField.refresh();
                }
                break;
            // Any Refreshable works as the target here. Only update is called, so its concrete
            // type does not matter.
            case 8:
                ((Refreshable) obj).update();
                break;
            case 9:
                PasswordField passwordField = (PasswordField) obj;
                TextView textView3 = passwordField.textView;
                if (textView3 != null) {
                    // The caret position is read before the transformation changes, because
                    // swapping it can move the caret. getSelectionEnd returns -1 when there is no
                    // selection, and the check below skips restoring in that case.
                    int selectionEnd = textView3.getSelectionEnd();
                    TextView textView4 = passwordField.textView;
                    // A password transformation means the text is hidden, so it is removed to
                    // reveal the text. Any other state, including none, switches to hidden, so
                    // each tap flips between the two. Example: a hidden field with the caret at 5
                    // becomes visible with the caret put back at 5.
                    if (textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.refresh();
                }
                break;
            case 10:
                AccountOutletFragment accountOutletFragment = (AccountOutletFragment) obj;
                accountOutletFragment.I().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 11:
                final AccountUpgradeFragment accountUpgradeFragment = (AccountUpgradeFragment) obj;
                Context upgradeContext = accountUpgradeFragment.J();
                String html = "<span>Dengan melakukan upgrade akun maka anda menyetujui</span>";
                // The dialog is built from an HTML text with ActionLambda kind 14 bound to this
                // fragment. It is stored in upgradeCallback, so the fragment keeps a reference to
                // the dialog it shows.
                accountUpgradeFragment.upgradeCallback = AmountUtils.buildHtmlDialog(upgradeContext, html, new ActionLambda(14, accountUpgradeFragment));
                // With cancelable off, neither the back key nor a tap outside dismisses the
                // dialog.
                accountUpgradeFragment.upgradeCallback.setCancelable(false);
                Dialog dialog = accountUpgradeFragment.upgradeCallback;
                if (dialog != null) {
                    dialog.show();
                    break;
                }
                break;
            case 12:
                AccountVerifyMethodFragment accountVerifyMethodFragment = (AccountVerifyMethodFragment) obj;
                View loaderView = accountVerifyMethodFragment.loader;
                // The loader is shown and the confirm group hidden before verifyCode is called.
                // The screen reflects the pending check at once, and the confirm controls are out
                // of reach while it runs.
                loaderView.setVisibility(View.VISIBLE);
                Group group = accountVerifyMethodFragment.signConfirm;
                group.setVisibility(View.GONE);
                accountVerifyMethodFragment.getViewModel().verifyCode(accountVerifyMethodFragment.getToken());
                break;
            case 13:
                DepositDetailFragment depositDetailFragment = (DepositDetailFragment) obj;
                depositDetailFragment.loadDetail();
                break;
            case 14:
                DepositFeatureFragment depositFeatureFragment = (DepositFeatureFragment) obj;
                DepositViewModel depositViewModel = (DepositViewModel) depositFeatureFragment.viewModel.getValue();
                SharedViewModel sharedViewModel = depositFeatureFragment.getSharedViewModel();
                // Passes a BankListLoader built from the shared and deposit view models to
                // y5.v_2.g. After that, the deposit sheet is shown only when it exists and is not
                // already added, so a second tap does not show it twice.
                y5.v_2.g(P_2.i(depositViewModel), null, new BankListLoader(sharedViewModel, depositViewModel, null), 3);
                Fragment depositSheetFragment = depositFeatureFragment.depositSheet;
                if (depositSheetFragment != null && !depositSheetFragment.isAdded()) {
                    DialogFragment depositDialog = depositFeatureFragment.depositSheet;
                    if (depositDialog != null) {
                        depositDialog.show(depositFeatureFragment.e(), "sheet_deposit");
                        break;
                    }
                }
                break;
            case 15:
                ReferralFragment referralFragment = (ReferralFragment) obj;
                DownlineViewModel referralViewModel = referralFragment.getViewModel();
                // Asks for the page after downlinePage; for example, downlinePage 2 requests page
                // 3. While downlinePage is null nothing is loaded.
                Number number = referralViewModel.downlinePage;
                if (number != null) {
                    int currentPage = number.intValue();
                    referralViewModel.loadDownlinePage(referralFragment.getSharedViewModel(), currentPage + 1);
                    break;
                }
                break;
            case 16:
                DownlineNewUiFragment downlineNewUiFragment = (DownlineNewUiFragment) obj;
                DownlineViewModel downlineViewModel = (DownlineViewModel) downlineNewUiFragment.viewModel.getValue();
                // Same paging rule using komisiPage and loadCommissionPage: komisiPage 4 requests
                // page 5, and a null page loads nothing.
                Number number2 = downlineViewModel.komisiPage;
                if (number2 != null) {
                    int currentPage2 = number2.intValue();
                    downlineViewModel.loadCommissionPage(downlineNewUiFragment.getSharedViewModel(), currentPage2 + 1);
                    break;
                }
                break;
            case 17:
                PageErrorFragment pageErrorFragment = (PageErrorFragment) obj;
                Context pageContext = pageErrorFragment.J();
                // Builds a LoginTask from the fragment and its context, then passes it to
                // y5.v_2.g.
                y5.v_2.g(P_2.g(pageErrorFragment), null, new LoginTask(pageErrorFragment, pageContext, null), 3);
                break;
            case 18:
                // The dialog is read from the holder when the click happens, not when this handler
                // was built. Whatever Dialog was last stored in element is the one shown, so
                // element must hold a Dialog by then.
                Ref.ObjectRef objectRef = (Ref.ObjectRef) obj;
                ((Dialog) objectRef.element).show();
                break;
            case 19:
                InformationFragment informationFragment = (InformationFragment) obj;
                BannerViewModel bannerViewModel = informationFragment.getViewModel();
                // Same paging rule for banner information: page 1 requests page 2, and a null page
                // loads nothing.
                Number number3 = bannerViewModel.page;
                if (number3 != null) {
                    int currentPage3 = number3.intValue();
                    bannerViewModel.loadPage(informationFragment.getSharedViewModel(), currentPage3 + 1);
                    break;
                }
                break;
            case 20:
                DetailPurchaseFragment detailPurchaseFragment = (DetailPurchaseFragment) obj;
                detailPurchaseFragment.requestPurchase();
                break;
            case 21:
                PurchasePascabayarFragment purchasePascabayarFragment = (PurchasePascabayarFragment) obj;
                // When the check for READ_CONTACTS yields 0, the contact launcher opens a picker.
                // Any other result asks for the permission instead, so the picker does not open on
                // this tap. A null launcher makes either branch do nothing.
                if (f0.f_2.a(purchasePascabayarFragment.J(), "android.permission.READ_CONTACTS") == 0) {
                    ActivityResultLauncher pickContactLauncher = purchasePascabayarFragment.getViewModel().contactLauncher;
                    if (pickContactLauncher != null) {
                        // Picking from Phone.CONTENT_URI returns a single phone-number row rather
                        // than a whole contact.
                        pickContactLauncher.launch(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                        break;
                    }
                } else {
                    ActivityResultLauncher permissionLauncher = purchasePascabayarFragment.getViewModel().permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.READ_CONTACTS");
                        break;
                    }
                }
                break;
            case 22:
                TransferBankFragment transferBankFragment = (TransferBankFragment) obj;
                // Navigates to transfer history with the argument sendmoney. Kind 24 does the same
                // from the other transfer screen, using TransferHistoryActionAlt with the argument
                // app.
                z.c_2.l(transferBankFragment).navigate(new TransferHistoryAction("sendmoney"));
                break;
            case 23:
                TransferDetailFragment transferDetailFragment = (TransferDetailFragment) obj;
                transferDetailFragment.loadDetail();
                break;
            case 24:
                TransferSesamaFragment transferSesamaFragment = (TransferSesamaFragment) obj;
                z.c_2.l(transferSesamaFragment).navigate(new TransferHistoryActionAlt("app"));
                break;
            case 25:
                ((com.google.android.material.datepicker.l_2) obj).U();
                throw null;
            case 26:
                // The printer switch and the default branch both call static PrinterActivity
                // handlers and pass along the view that was clicked.
                PrinterActivity.onSwitchClick((SwitchCompat) obj, view);
                break;
            default:
                // Takes every kind outside 0 to 26, so the target must be a PrinterActivity for
                // any such kind.
                PrinterActivity.onNewPrinterClick((PrinterActivity) obj, view);
                break;
        }
    }
}
