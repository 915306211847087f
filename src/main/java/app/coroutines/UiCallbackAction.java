/*
 * Implements one callback object that stands for many unrelated UI handlers. The constructor fixes
 * variant, target and arg, and invoke later receives one value and runs the branch that variant
 * selects. Branches 0 to 14 are explicit, and every other variant runs the transfer-detail branch.
 * Each branch casts target, arg and the incoming value to the types it expects, so a variant
 * paired with the wrong objects fails with ClassCastException at the first cast. Most branches
 * return c5.j_2.b, while branch 3 returns a back-stack entry or null. Any throwable leaves invoke
 * unchanged through rethrow.
 */
package app.coroutines;

import D3.x_2;

import app.banner.adapter.DetailAdapter;
import app.banner.adapter.MultiTypeAdapter;
import app.banner.adapter.VerifyOptionAdapter;
import app.deposit.ui.PurchaseListFragment;
import app.deposit.ui.TransactionHistoryViewModel;
import app.account.jobs.DeleteAccountJob;
import app.account.jobs.UpdateOutletJob;
import jobs.VerifyMethodJob;
import app.account.jobs.VerifyPinJob;
import C4.AlertHelper;
import app.mainmenu.actions.LogoutJob;
import app.listener.DismissClickListener;
import app.listener.MultiClickListener;
import app.listener.TransactionSheet;
import app.sendmoney.ActionClickListener;
import app.ui.ClickHandler;
import util.AmountFormatter;
import util.AmountUtils;
import verify.VerifyViewModel;

import J0.A_2;
import J0.C_2;
import J0.E_2;
import J0.F_2;
import J0.O_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatDialog;

import id.lanmerio.whitelabel.OnboardActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit;
import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.modelnetwork.TransferBankDetail;
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment;
import id.lanmerio.whitelabel.view.account.AccountOutletFragment;
import id.lanmerio.whitelabel.view.account.AccountPinFragment;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import y5.v_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;

public final class UiCallbackAction extends p5.h_2 implements o5.l_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int variant;
    /**
     * The object the branch acts on, typed per variant: OnboardActivity for 0, MultiTypeAdapter
     * for 1, a Ref.ObjectRef holding a dialog for 11, and the inflated root View for the default
     * branch.
     */
    public final Object target;
    /**
     * Extra input, also typed per variant: a possibly null Bundle for 0, the HomeProductGroup for
     * 1, the controller C_2 for 2, a TextInputEditText for 4, a String for 5 and 6, and the owning
     * fragment for 10, 11, 12 and the default branch.
     */
    public final Object arg;

    /**
     * Nothing is checked here; a wrong pairing of variant and objects only shows up when invoke
     * casts them.
     */
    public UiCallbackAction(Object target, int variant, Object arg) {
        super(1);
        this.variant = variant;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions from any branch, such as the
        // JSONException from getString in the default branch, reach the caller through rethrow.
        try {
            switch (this.variant) {
                // Handles the login result. A null value skips everything and returns, so no
                // activity is started.
                case 0: {
                    Boolean login = (Boolean) obj;
                    if (login != null) {
                        boolean loggedIn = login;
                        OnboardActivity onboardActivity = (OnboardActivity) this.target;
                        // Only a true result saves the session token, and commit writes the
                        // account preferences synchronously before navigation goes on.
                        if (loggedIn) {
                            SharedPreferences.Editor editor = onboardActivity.getSharedPreferences("account", 0).edit();
                            editor.putString("token", onboardActivity.getSessionState().token);
                            editor.commit();
                        }
                        int defaultNavAction = OnboardActivity.DEFAULT_NAV_ACTION;
                        onboardActivity.getSessionState().loginResult.j(onboardActivity);
                        String redirect = onboardActivity.getSessionState().redirect;
                        // Notification extras are copied only when no redirect is set, and an
                        // empty string counts as no redirect.
                        if (redirect == null || redirect.length() == 0) {
                            Bundle bundle = (Bundle) this.arg;
                            // With a null Bundle, nav and tab stay null and id is 0, so nothing is
                            // copied. Example: nav=2, tab=1, id=0 also copies nothing, because id
                            // must be non-zero.
                            Integer nav = bundle != null ? Integer.valueOf(bundle.getInt("nav", 0)) : null;
                            Integer tab = bundle != null ? Integer.valueOf(bundle.getInt("tab", 0)) : null;
                            int id = bundle != null ? bundle.getInt("id", 0) : 0;
                            if (id != 0) {
                                // The extras go into mainIntent itself, the same Intent that is
                                // started below, so nav, tab and id travel with it.
                                Intent notificationIntent = onboardActivity.mainIntent;
                                // mainIntent is required. If it is unset, p5.g.k is called and the
                                // throw null after it ends the callback with an exception.
                                if (notificationIntent == null) {
                                    p5.g.k("mainIntent");
                                    throw null;
                                }
                                notificationIntent.putExtra("nav", nav);
                                notificationIntent.putExtra("tab", tab);
                                notificationIntent.putExtra("id", id);
                            }
                        }
                        Intent intent = onboardActivity.mainIntent;
                        if (intent == null) {
                            p5.g.k("mainIntent");
                            throw null;
                        }
                        // The account JSON as last stored (customer): the customer fetch and the sign
                        // screens store it there.
                        intent.putExtra("userInfoString", onboardActivity.getSessionState().getCustomer());
                        // The login flag goes along too, so the started screen also receives false
                        // when the login did not succeed.
                        intent.putExtra("login", login.booleanValue());
                        // mainIntent is a field reused across calls, and addFlags ORs into the
                        // existing flags, so flags and extras from earlier runs remain unless
                        // overwritten.
                        intent.addFlags(67108864);
                        intent.addFlags(65536);
                        intent.addFlags(268468224);
                        Intent startIntent = onboardActivity.mainIntent;
                        if (startIntent == null) {
                            p5.g.k("mainIntent");
                            throw null;
                        }
                        onboardActivity.startActivity(startIntent);
                    }
                    return c5.j_2.b;
                }
                // Forwards a product click to the Function2 kept in the adapter's source field,
                // passing the group first and the product second.
                case 1: {
                    HomeProduct regular = (HomeProduct) obj;
                    p5.g.f("it", regular);
                    Function2 onItemClick = (Function2) ((MultiTypeAdapter) this.target).source;
                    HomeProductGroup group = (HomeProductGroup) this.arg;
                    p5.g.e("$item", group);
                    onItemClick.invoke(group, regular);
                    return c5.j_2.b;
                }
                // Fills navigation options. The four fields of optionsBuilder.a are reset first,
                // the first two to 0 and the last two to -1, before any pop target is chosen.
                case 2: {
                    F_2 optionsBuilder = (F_2) obj;
                    p5.g.f("$this$navOptions", optionsBuilder);
                    x_2 anim = optionsBuilder.a;
                    anim.a = 0;
                    anim.b = 0;
                    anim.c = -1;
                    anim.d = -1;
                    J0.x_2 destination = (J0.x_2) this.target;
                    // Only an A_2 destination gets a pop target. Any other destination leaves the
                    // builder with just the reset values.
                    if (destination instanceof A_2) {
                        int destinationCode = J0.x_2.V;
                        p5.g.f("<this>", destination);
                        // The sequence starts at the destination itself and follows J0.b_2.R from
                        // each element to the next, ending when that step yields null.
                        Iterator iterator = SequencesKt.generateSequence(destination, J0.b_2.R).iterator();
                        J0.x_2 ancestor;
                        J0.x_2 current;
                        // Walks up the hierarchy; when nothing matches, pops up to the graph's start destination.
                        do {
                            boolean hasNext = iterator.hasNext();
                            // The controller and its current entry are read again on every pass,
                            // so each comparison uses the latest result of controller.f().
                            C_2 controller = (C_2) this.arg;
                            if (!hasNext) {
                                int graphCode = A_2.a0;
                                // A graph is mandatory here; a controller without one makes the
                                // branch throw IllegalStateException.
                                A_2 graph = controller.c;
                                if (graph == null) {
                                    throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                                }
                                // Runs only when no element of the sequence matched. The pop
                                // target becomes field T of the node that z.c_2.m returns for the
                                // graph, and e is set to true.
                                optionsBuilder.d = z.c_2.m(graph).T;
                                optionsBuilder.e = true;
                                break;
                            }
                            ancestor = (J0.x_2) iterator.next();
                            current = controller.f();
                        } while (!p5.g.a(ancestor, current != null ? current.N : null));
                    }
                    return c5.j_2.b;
                }
                // Maps a back-stack entry through the navigator and returns the same entry, a
                // rebuilt entry, or null.
                case 3: {
                    J0.g backStackEntry = (J0.g) obj;
                    p5.g.f("backStackEntry", backStackEntry);
                    J0.x_2 destination = backStackEntry.N;
                    // Anything that is not a J0.x_2, including a null N, is treated as null, and
                    // the branch then returns null.
                    if (!(destination instanceof J0.x_2)) {
                        destination = null;
                    }
                    if (destination != null) {
                        Bundle arguments = backStackEntry.a();
                        E_2 navOptions = (E_2) this.arg;
                        O_2 navigator = (O_2) this.target;
                        // The navigator picks the real destination. A null answer drops the entry,
                        // and null is returned.
                        J0.x_2 destinationNavigate = navigator.c(destination, arguments, navOptions);
                        if (destinationNavigate != null) {
                            // When the navigator keeps the same destination, the original entry is
                            // returned unchanged with its arguments.
                            if (destinationNavigate.equals(destination)) {
                                return backStackEntry;
                            }
                            J0.k_2 state = navigator.b();
                            // Otherwise the arguments are rebuilt through the new destination's b,
                            // and a new entry is made from the controller's a, g() and o values.
                            Bundle newArguments = destinationNavigate.b(backStackEntry.a());
                            C_2 controller = state.h;
                            return K3.e_2.n(controller.a, destinationNavigate, newArguments, controller.g(), controller.o);
                        }
                    }
                    return null;
                }
                // Runs when the delete confirmation answers; the confirm dialog is dismissed
                // whether the answer is yes or no.
                case 4: {
                    // Unboxing the incoming Boolean means a null value throws NullPointerException
                    // here.
                    boolean confirmed = (Boolean) obj;
                    AccountDeleteFragment accountDeleteFragment = (AccountDeleteFragment) this.target;
                    AppCompatDialog confirmDialog = accountDeleteFragment.confirmDialog;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    if (confirmed) {
                        AlertHelper loadingFragment = accountDeleteFragment.sessionManager;
                        // Work starts only when the AlertHelper exists and its m() returns false.
                        // Otherwise a confirmed answer does nothing more.
                        if (loadingFragment != null && !loadingFragment.m()) {
                            AlertHelper alertHelper = accountDeleteFragment.sessionManager;
                            if (alertHelper != null) {
                                // resetState runs before the helper is passed to T with the
                                // activity's fragment manager under the tag sheet_loading.
                                alertHelper.resetState();
                            }
                            androidx.fragment.app.p_2 loadingDialog = accountDeleteFragment.sessionManager;
                            if (loadingDialog != null) {
                                loadingDialog.T(accountDeleteFragment.I().getSupportFragmentManager(), "sheet_loading");
                            }
                            // DeleteAccountJob receives the TextInputEditText itself, not its
                            // text, together with the fragment, and goes to v_2.g with the
                            // fragment's P_2.g scope.
                            v_2.g(P_2.g(accountDeleteFragment), null, new DeleteAccountJob(accountDeleteFragment, (TextInputEditText) this.arg, null), 3);
                        }
                    }
                    return c5.j_2.b;
                }
                // Same confirmation flow as branch 4, for the outlet screen, with the String in
                // arg handed to UpdateOutletJob.
                case 5: {
                    boolean confirmed = (Boolean) obj;
                    AccountOutletFragment accountOutletFragment = (AccountOutletFragment) this.target;
                    AppCompatDialog dialog = accountOutletFragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (confirmed) {
                        AlertHelper loadingFragment = accountOutletFragment.sessionManager;
                        if (loadingFragment != null && !loadingFragment.m()) {
                            AlertHelper alertHelper2 = accountOutletFragment.sessionManager;
                            if (alertHelper2 != null) {
                                alertHelper2.resetState();
                            }
                            androidx.fragment.app.p_2 loadingDialog = accountOutletFragment.sessionManager;
                            if (loadingDialog != null) {
                                loadingDialog.T(accountOutletFragment.I().getSupportFragmentManager(), "sheet_loading");
                            }
                            v_2.g(P_2.g(accountOutletFragment), null, new UpdateOutletJob(accountOutletFragment, (String) this.arg, null), 3);
                        }
                    }
                    return c5.j_2.b;
                }
                // Same flow again for the PIN screen, with the String in arg handed to
                // VerifyPinJob.
                case 6: {
                    boolean confirmed = (Boolean) obj;
                    AccountPinFragment accountPinFragment = (AccountPinFragment) this.target;
                    AppCompatDialog dialog = accountPinFragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (confirmed) {
                        AlertHelper loadingFragment = accountPinFragment.sessionManager;
                        if (loadingFragment != null && !loadingFragment.m()) {
                            AlertHelper alertHelper3 = accountPinFragment.sessionManager;
                            if (alertHelper3 != null) {
                                alertHelper3.resetState();
                            }
                            androidx.fragment.app.p_2 loadingDialog = accountPinFragment.sessionManager;
                            if (loadingDialog != null) {
                                loadingDialog.T(accountPinFragment.I().getSupportFragmentManager(), "sheet_loading");
                            }
                            v_2.g(P_2.g(accountPinFragment), null, new VerifyPinJob(accountPinFragment, (String) this.arg, null), 3);
                        }
                    }
                    return c5.j_2.b;
                }
                // Replaces the adapter's items with the received list after p5.g.c is applied to
                // it.
                case 7: {
                    ArrayList arrayList = (ArrayList) obj;
                    p5.g.c(arrayList);
                    ((VerifyOptionAdapter) this.target).replaceItems(arrayList);
                    // The loader is hidden only for a non-empty list, so an empty result leaves it
                    // visible.
                    if (arrayList.size() > 0) {
                        View view = ((AccountVerifyMethodFragment) this.arg).loader;
                        if (view == null) {
                            p5.g.k("loader");
                            throw null;
                        }
                        view.setVisibility(View.GONE);
                    }
                    return c5.j_2.b;
                }
                // Reacts to choosing a verification method. The title, message and loader switch
                // to the sending state before the job is created.
                case 8: {
                    VerifyMethod method = (VerifyMethod) obj;
                    p5.g.f("sender", method);
                    AccountVerifyMethodFragment accountVerifyMethodFragment = (AccountVerifyMethodFragment) this.target;
                    TextView textView = accountVerifyMethodFragment.titleTextView;
                    if (textView == null) {
                        p5.g.k("titleTextView");
                        throw null;
                    }
                    textView.setText(accountVerifyMethodFragment.j(R.string.upgrade_to_agen));
                    TextView textView2 = accountVerifyMethodFragment.messageTextView;
                    if (textView2 == null) {
                        p5.g.k("messageTextView");
                        throw null;
                    }
                    textView2.setText(accountVerifyMethodFragment.j(R.string.sending_data_upgrade));
                    View view2 = accountVerifyMethodFragment.loader;
                    if (view2 == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    VerifyViewModel viewModel = accountVerifyMethodFragment.getViewModel();
                    ArrayList methods = new ArrayList();
                    // The view model's methods value is set to a new empty list through l before
                    // the job is created.
                    viewModel.methods.l(methods);
                    // VerifyMethodJob receives the fragment, the clicked View from arg and the
                    // chosen method.
                    v_2.g(P_2.g(accountVerifyMethodFragment), null, new VerifyMethodJob(accountVerifyMethodFragment, (View) this.arg, method, null), 3);
                    return c5.j_2.b;
                }
                // Builds and shows the withdrawal confirmation sheet for the chosen nominal.
                case 9: {
                    String nominal = (String) obj;
                    p5.g.f("nominal", nominal);
                    I1.e_2 amountFormat = AmountFormatter.format;
                    // The nominal must be a plain decimal number. Long.parseLong throws
                    // NumberFormatException for an empty string or one with separators, and the
                    // branch then fails before the sheet is touched. Example: "50000" is parsed to
                    // 50000 and passed to formatAmount with true.
                    String amountText = AmountUtils.formatAmount(Long.parseLong(nominal), true);
                    DownlineWithdrawFragment downlineWithdrawFragment = (DownlineWithdrawFragment) this.target;
                    AlertHelper sheetFragment = downlineWithdrawFragment.withdrawSheet;
                    // The sheet is filled and shown only when withdrawSheet exists and its m()
                    // returns false.
                    if (sheetFragment != null && !sheetFragment.m()) {
                        Account account = (Account) this.arg;
                        // Three rows appear in this order: recipient phone, recipient name, and
                        // the formatted amount.
                        ArrayList details = d5.j_2.E(new Detail[]{new Detail("No. Penerima", account.getPhone(), null, null, 12, null), new Detail("Nama Penerima", account.getName(), null, null, 12, null), new Detail("Nominal Penarikan", amountText, null, null, 12, null)});
                        TransactionSheet transactionSheet = downlineWithdrawFragment.withdrawSheet;
                        if (transactionSheet != null) {
                            com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = transactionSheet.dialog;
                            // setContentView replaces the sheet's content each time, so the views
                            // looked up below belong to this new content.
                            sheetDialog.setContentView(R.layout.sheet_confirm);
                            RecyclerView recyclerView = (RecyclerView) sheetDialog.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                recyclerView.setAdapter(new DetailAdapter(details));
                            }
                            MaterialButton materialButton = (MaterialButton) sheetDialog.findViewById(R.id.btnConfirm);
                            MaterialButton materialButton2 = (MaterialButton) sheetDialog.findViewById(R.id.btnCancel);
                            CpInputEditText pinInput = (CpInputEditText) sheetDialog.findViewById(R.id.inputPin);
                            if (pinInput != null) {
                                pinInput.setVisibility(View.VISIBLE);
                            }
                            TextView titleView = (TextView) sheetDialog.findViewById(R.id.tvTitle);
                            if (titleView != null) {
                                titleView.setText("Konfirmasi");
                            }
                            TextInputEditText pinText = (TextInputEditText) sheetDialog.findViewById(R.id.inputPinText);
                            if (materialButton != null) {
                                materialButton.setText("Tarik Sekarang");
                            }
                            if (materialButton2 != null) {
                                materialButton2.setText("Batal");
                            }
                            if (materialButton != null) {
                                // The confirm button gets the raw nominal string and the PIN
                                // field, not the formatted amount.
                                materialButton.setOnClickListener(new MultiClickListener(transactionSheet, nominal, pinText, materialButton));
                            }
                            if (materialButton2 != null) {
                                // The cancel button gets text and a dismiss listener and is then
                                // hidden, so only the confirm button is visible.
                                materialButton2.setOnClickListener(new DismissClickListener(materialButton2, transactionSheet, 0));
                            }
                            if (materialButton2 != null) {
                                materialButton2.setVisibility(View.GONE);
                            }
                        }
                        androidx.fragment.app.p_2 sheetDialogFragment = downlineWithdrawFragment.withdrawSheet;
                        if (sheetDialogFragment != null) {
                            sheetDialogFragment.T(downlineWithdrawFragment.I().getSupportFragmentManager(), "sheet_transfer_confirmation");
                        }
                    }
                    return c5.j_2.b;
                }
                // Opens the deposit result screen for the tapped row.
                case 10: {
                    // Any Number is accepted, and intValue truncates it; for example, 3L gives
                    // index 3.
                    int position = ((Number) obj).intValue();
                    ArrayList deposits = (ArrayList) ((TransactionHistoryViewModel) this.target).depositItems.d();
                    // The position indexes the view model's current deposit list, and an
                    // out-of-range position throws IndexOutOfBoundsException. A null list leaves
                    // itemStatus null, and that null still goes to t4.l_2().g for the customer
                    // extra.
                    DataHistoryDeposit itemStatus = deposits != null ? (DataHistoryDeposit) deposits.get(position) : null;
                    PurchaseListFragment purchaseListFragment = (PurchaseListFragment) this.arg;
                    Intent intent = new Intent(purchaseListFragment.f(), DepositActivity.class);
                    intent.putExtra("page", R.id.resultFragment);
                    intent.putExtra("customer", new t4.l_2().g(itemStatus));
                    intent.putExtra("token", purchaseListFragment.getSharedViewModel().token);
                    intent.addFlags(268435456);
                    Context context = purchaseListFragment.f();
                    // startActivity runs only when f() gives a non-null context.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return c5.j_2.b;
                }
                // Logout confirmation. The dialog held in the Ref must already be set, or the
                // branch throws before dismissing it.
                case 11: {
                    boolean confirmed = (Boolean) obj;
                    Object dialog = ((Ref.ObjectRef) this.target).element;
                    if (dialog == null) {
                        p5.g.k("dialog");
                        throw null;
                    }
                    ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                    if (confirmed) {
                        AccountFragment accountFragment = (AccountFragment) this.arg;
                        // Same gate as branches 4 to 6, here using the fragment's menuAdapter
                        // field as the AlertHelper; LogoutJob takes only the fragment.
                        AlertHelper loadingFragment = accountFragment.menuAdapter;
                        if (loadingFragment != null && !loadingFragment.m()) {
                            AlertHelper alertHelper4 = accountFragment.menuAdapter;
                            if (alertHelper4 != null) {
                                alertHelper4.resetState();
                            }
                            androidx.fragment.app.p_2 loadingDialog = accountFragment.menuAdapter;
                            if (loadingDialog != null) {
                                loadingDialog.T(accountFragment.I().getSupportFragmentManager(), "sheet_loading");
                            }
                            v_2.g(P_2.g(accountFragment), null, new LogoutJob(accountFragment, null), 3);
                        }
                    }
                    return c5.j_2.b;
                }
                // Toggles the shimmer by the loading flag and refreshes the balance text when
                // loading ends.
                case 12: {
                    Boolean bool = (Boolean) obj;
                    p5.g.c(bool);
                    boolean loading = bool;
                    View shimmer = (ShimmerFrameLayout) this.target;
                    // While loading is true only the shimmer changes, and the balance text keeps
                    // its old value.
                    if (loading) {
                        shimmer.setVisibility(View.VISIBLE);
                    } else {
                        shimmer.setVisibility(View.GONE);
                        HomeFragment homeFragment = (HomeFragment) this.arg;
                        ApplicationClient applicationClient = (ApplicationClient) homeFragment.getSharedViewModel().getApplicationClient().d();
                        I1.e_2 amountFormat = AmountFormatter.format;
                        UserClient userInfo;
                        String saldo;
                        long balance;
                        // A missing application client, user info or saldo gives a balance of 0.
                        // Example: saldo "15000" yields 15000, a null saldo yields 0, and a
                        // non-numeric saldo throws NumberFormatException.
                        if (applicationClient != null && (userInfo = applicationClient.getUserInfo()) != null
                                && (saldo = userInfo.getSaldo()) != null) {
                            balance = Long.parseLong(saldo);
                        } else {
                            balance = 0L;
                        }
                        String balanceText = AmountUtils.formatAmount(balance, true);
                        // If headerText is null, the formatted balance is dropped without error.
                        TextView textView3 = homeFragment.headerText;
                        if (textView3 != null) {
                            textView3.setText(balanceText);
                        }
                    }
                    return c5.j_2.b;
                }
                // Passes the purchase decision on to the payment sheet.
                case 13: {
                    boolean confirmed = (Boolean) obj;
                    PurchasePrabayarFragment purchasePrabayarFragment = (PurchasePrabayarFragment) this.target;
                    TransactionSheet transactionSheet = purchasePrabayarFragment.paymentAdapter;
                    // Nothing happens when paymentAdapter is null. Otherwise userInfo must be set,
                    // or the branch throws.
                    if (transactionSheet != null) {
                        Account account = purchasePrabayarFragment.userInfo;
                        if (account == null) {
                            p5.g.k("userInfo");
                            throw null;
                        }
                        String title = purchasePrabayarFragment.title;
                        // showPurchase receives the user account, the Product from arg, the
                        // fragment title and the confirmation flag.
                        transactionSheet.showPurchase(account, (Product) this.arg, title, confirmed);
                    }
                    return c5.j_2.b;
                }
                // Same as branch 7, but for the sign-up verification screen's loader.
                case 14: {
                    ArrayList arrayList3 = (ArrayList) obj;
                    p5.g.c(arrayList3);
                    ((VerifyOptionAdapter) this.target).replaceItems(arrayList3);
                    if (arrayList3.size() > 0) {
                        View view3 = ((SignVerifyMethodFragment) this.arg).loader;
                        if (view3 == null) {
                            p5.g.k("loader");
                            throw null;
                        }
                        view3.setVisibility(View.GONE);
                    }
                    return c5.j_2.b;
                }
                // Every variant outside 0 to 14 lands here. It fills the transfer detail screen
                // from the received TransferBankDetail.
                default: {
                    TransferBankDetail transferDetail = (TransferBankDetail) obj;
                    View view4 = (View) this.target;
                    CpToolbar cpToolbar = (CpToolbar) view4.findViewById(R.id.toolbar);
                    TransferDetailFragment transferDetailFragment = (TransferDetailFragment) this.arg;
                    if (cpToolbar != null) {
                        // btnLeft is first set up as a back button with ClickHandler(23,
                        // fragment); the status checks below may change or hide this same button.
                        ImageButton backButton = (ImageButton) cpToolbar.findViewById(R.id.btnLeft);
                        if (backButton != null) {
                            backButton.setImageResource(R.drawable.ic_arrow_back);
                            backButton.setVisibility(View.VISIBLE);
                            backButton.setOnClickListener(new ClickHandler(23, transferDetailFragment));
                        }
                    }
                    ((MaterialButton) view4.findViewById(R.id.btnPrint)).setVisibility(View.GONE);
                    // A null detail stops after the toolbar and print button setup, and no status
                    // or rows are shown.
                    if (transferDetail != null) {
                        I1.e_2 amountFormat = AmountFormatter.format;
                        // The status is turned into text first, so a null status becomes the
                        // string "null" before the lookup.
                        JSONObject json = AmountUtils.getStatusJson(String.valueOf(transferDetail.getStatus()));
                        ImageView imageView = (ImageView) view4.findViewById(R.id.imgStatus);
                        if (imageView != null) {
                            // SUCCESS turns btnLeft into a download button wired to
                            // ActionClickListener(detail, fragment) and shows the check icon.
                            if (p5.g.a(transferDetail.getStatus(), "SUCCESS")) {
                                CpToolbar cpToolbar2 = (CpToolbar) view4.findViewById(R.id.toolbar);
                                if (cpToolbar2 != null) {
                                    ImageButton downloadButton = (ImageButton) cpToolbar2.findViewById(R.id.btnLeft);
                                    if (downloadButton != null) {
                                        downloadButton.setImageResource(R.drawable.ic_download);
                                        downloadButton.setOnClickListener(new ActionClickListener(transferDetail, transferDetailFragment));
                                    }
                                }
                                imageView.setImageResource(R.drawable.ic_circle_check);
                            } else {
                                int statusIcon;
                                // PENDING, INQUIRY and HOLDON keep the back button and show the
                                // clock icon. Any other status hides btnLeft and shows the close
                                // icon.
                                if (!p5.g.a(transferDetail.getStatus(), "PENDING") && !p5.g.a(transferDetail.getStatus(), "INQUIRY")
                                        && !p5.g.a(transferDetail.getStatus(), "HOLDON")) {
                                    CpToolbar cpToolbar3 = (CpToolbar) view4.findViewById(R.id.toolbar);
                                    if (cpToolbar3 != null) {
                                        ImageButton toolbarButton = (ImageButton) cpToolbar3.findViewById(R.id.btnLeft);
                                        if (toolbarButton != null) {
                                            toolbarButton.setVisibility(View.GONE);
                                        }
                                    }
                                    statusIcon = R.drawable.ic_close;
                                } else {
                                    statusIcon = R.drawable.ic_clock;
                                }
                                imageView.setImageResource(statusIcon);
                            }
                        }
                        TextView textView4 = (TextView) view4.findViewById(R.id.tvStatusLabel);
                        if (textView4 != null) {
                            // getString throws JSONException when the returned object has no
                            // status key, and rethrow passes it on unchanged.
                            textView4.setText(json.getString("status"));
                        }
                        Boolean bool2 = Boolean.TRUE;
                        // Every row's value comes from the detail fields. The amount fields that
                        // are null show as 0.
                        Detail detail = new Detail("ID Transaksi", "#" + transferDetail.getId(), null, bool2, 4, null);
                        Detail detail2 = new Detail("Waktu", transferDetail.getCreated_at(), null, bool2, 4, null);
                        Detail detail3 = new Detail("Metode", "Transfer Bank * " + transferDetail.getProduct_name(), null, bool2, 4, null);
                        // no_rekening is converted with toString rather than String.valueOf, so
                        // this field must be non-null.
                        Detail detail4 = new Detail("No. Rekening", transferDetail.getNo_rekening().toString(), null, bool2, 4, null);
                        Detail detail5 = new Detail("Nama", String.valueOf(transferDetail.getNama_rekening()), null, bool2, 4, null);
                        String nominal2 = transferDetail.getNominal();
                        // Example: a nominal of "10000" is parsed and formatted, a null nominal is
                        // formatted as 0, and a non-numeric string throws NumberFormatException.
                        Detail detail6 = new Detail("Nominal Transfer", AmountUtils.formatAmount(Long.valueOf(nominal2 != null ? Long.parseLong(nominal2) : 0L), true), null, bool2, 4, null);
                        String feeAdmin = transferDetail.getFee_admin();
                        Detail detail7 = new Detail("Biaya Admin", AmountUtils.formatAmount(Long.valueOf(feeAdmin != null ? Long.parseLong(feeAdmin) : 0L), true), null, bool2, 4, null);
                        String total = transferDetail.getTotal();
                        // The total row shows getTotal as given; it is not computed here from the
                        // nominal and the admin fee.
                        ArrayList details = d5.j_2.E(new Detail[]{detail, detail2, detail3, detail4, detail5, detail6, detail7, new Detail("Total Bayar", AmountUtils.formatAmount(Long.valueOf(total != null ? Long.parseLong(total) : 0L), true), bool2, bool2)});
                        DetailAdapter detailAdapter = new DetailAdapter(details);
                        RecyclerView recyclerView2 = (RecyclerView) view4.findViewById(R.id.recyclerView);
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(detailAdapter);
                        }
                        TextView textView5 = (TextView) view4.findViewById(R.id.tvFooter);
                        if (textView5 != null) {
                            textView5.setText("Pesan");
                        }
                        TextView textView6 = (TextView) view4.findViewById(R.id.tvDetailStatus);
                        if (textView6 != null) {
                            textView6.setText(transferDetail.getMessage());
                        }
                        // The print button comes back only for SUCCESS, and only when the app's
                        // add-on data enables printing. appInfo must be set, or the branch throws.
                        if (p5.g.a(transferDetail.getStatus(), "SUCCESS")) {
                            Application application = transferDetailFragment.appInfo;
                            if (application == null) {
                                p5.g.k("appInfo");
                                throw null;
                            }
                            // The print listener takes the fragment first and the detail second,
                            // the reverse order of the download button's ActionClickListener.
                            if (application.getDataAddon().getMIX_ADDON_PRINT()) {
                                ((MaterialButton) view4.findViewById(R.id.btnPrint)).setVisibility(View.VISIBLE);
                                ((MaterialButton) view4.findViewById(R.id.btnPrint)).setOnClickListener(new ActionClickListener(transferDetailFragment, transferDetail));
                            }
                        }
                    }
                    return c5.j_2.b;
                }
            }
        } catch (Throwable thrown) {
            // Whatever a branch throws, checked or not, is rethrown as the same object; the throw
            // keyword here only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at runtime and the original throwable is thrown
        // as is; the method never returns normally.
        throw (T) thrown;
    }
}
