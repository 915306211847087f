/*
 * Runs a transfer screen. The constructor registers a TransferViewModel lookup. onCreate builds a
 * confirmation sheet and a message dialog. The view setup E reads the account from the session
 * JSON, shows its balance, hooks up the toolbar back button and the continue button, and keeps the
 * balance TextView in balanceView. After a transfer succeeds, animateBalance reads that TextView
 * back and counts the shown number down by the amount sent, so E must have run first or the count
 * starts from "0".
 */
package id.lanmerio.whitelabel.view.transfer;

import C4.BaseFragment;

import viewmodel.FragmentViewModels;

import app.ui.ClickHandler;

import app.listener.FragmentClickListener;
import app.listener.MessageDialog;
import app.listener.TransactionSheet;

import format.CurrencyFormat;

import app.model.BankTransferRequest;

import app.ui2.AmountFormatter;
import app.ui2.AmountUtils;

import app.auth.ActivityViewModelLazy;

import app.animation.AnimatorUpdateDispatcher;

import app.sendmoney.TransferViewModel;

import app.version.DispatchAdapter;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

import runtime.ClassReferences;

import json.JsonMapper;

public final class TransferSesamaFragment extends BaseFragment {

    /**
     * Created in onCreate, and the same instance is also stored in loadingSheet and returned by
     * getLoadingDialog.
     */
    public MessageDialog progressDialog;
    /** progressDialog, under the name the transfer submit uses. */
    public MessageDialog loadingSheet;
    /**
     * Created in onCreate and returned by getConfirmSheet.
     */
    public TransactionSheet bottomSheetDialog;
    /**
     * Stays null until E runs, and animateBalance treats null as a shown balance of "0".
     */
    public TextView balanceView;
    /** The arguments, read in onCreate (the library field of this name is not public). */
    public Bundle arguments;

    public TransferSesamaFragment() {
        // The three ActivityViewModelLazy instances differ only in their int selector, and all
        // three are bound to this fragment.
        FragmentViewModels.create(this, ClassReferences.get(TransferViewModel.class), new ActivityViewModelLazy(18, this), new ActivityViewModelLazy(19, this), new ActivityViewModelLazy(20, this));
    }


    // Animates the shown balance down by the amount of the transfer request.
    public static final void animateBalance(TransferSesamaFragment fragment, BankTransferRequest request) {

        CurrencyFormat imageOptions = AmountFormatter.imageOptions;
        TextView shownBalance = fragment.balanceView;
        // A missing view or missing text falls back to "0", so the animation then starts from
        // zero.
        CharSequence shown = shownBalance != null ? shownBalance.getText() : null;
        String text = shown != null ? shown.toString() : null;
        if(text == null) {
            text = "0";
        }

        // Long.parseLong throws NumberFormatException unless normalizeAmount leaves a plain
        // integer string.
        long current = Long.parseLong(AmountUtils.normalizeAmount(text));
        // The result can go negative when the request amount exceeds the shown balance: for
        // example, 150000 shown minus 50000 sent gives 100000.
        long remaining = current - Long.parseLong(AmountUtils.normalizeAmount(request.amount));
        // ValueAnimator.ofInt takes ints, so both ends are narrowed with (int) and stay exact only
        // within int range.
        int[] nt = new int[]{(int) current, (int) remaining};
        ValueAnimator valueAnimator = ValueAnimator.ofInt(nt);
        // Each animation frame is handed to the dispatcher together with this fragment, and the
        // dispatcher is what updates the screen.
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(1, fragment));
        // The count runs for 2.5 seconds.
        valueAnimator.setDuration(2500L);
        valueAnimator.start();
    }

    @Override
    public final void E(View view) {
        // The account is parsed again from the session's stored JSON each time the view is set up.
        Account account = (Account) new JsonMapper().parse(Account.class, this.getSession().accountJson);
        CpToolbar cpToolbar = view.findViewById(R.id.title_toolbar);
        cpToolbar.setActivity(this.getHostActivity());
        ((ImageButton)cpToolbar.findViewById(R.id.toolbar_back_button)).setOnClickListener(new ClickHandler(24, this));
        ((TextView)view.findViewById(R.id.topText)).setVisibility(View.GONE);
        TextInputEditText amountInput = view.findViewById(R.id.amountInput);
        Object imageOptions = AmountFormatter.imageOptions;
        amountInput.setTypeface(AmountFormatter.loadTypeface(this.getHostContext()));
        TextView balanceText = view.findViewById(R.id.balanceText);
        // A null balance is shown as 0, while a non-numeric one makes Long.parseLong throw.
        String balance = account.getBalance();
        balanceText.setText(AmountUtils.formatRupiah(Long.valueOf(balance != null ? Long.parseLong(balance) : 0L), true));
        // The reference is kept so a later animateBalance can read and animate this same TextView.
        this.balanceView = balanceText;
        ((ShimmerFrameLayout)view.findViewById(R.id.shimmerBackground)).setVisibility(View.GONE);
        ((MaterialButton)view.findViewById(R.id.btnLanjutkan)).setOnClickListener(new FragmentClickListener(view, this, amountInput, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Bundle is kept in the public field because the library's own arguments field is not
        // public.
        this.arguments = getArguments();
        BaseBundle args = this.arguments;
        if(args != null) {
            args.getString("param1");
            args.getString("param2");
        }

        TransactionSheet transactionSheet = new TransactionSheet(this.getHostContext(), 0);
        transactionSheet.context = new DispatchAdapter(26, this);
        this.bottomSheetDialog = transactionSheet;
        // One dialog serves both names, so showing or hiding it through loadingSheet affects
        // progressDialog too.
        this.progressDialog = new MessageDialog(this.getHostContext());
        this.loadingSheet = this.progressDialog;
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        // Passing false for attachToRoot uses the container only for layout parameters, and the
        // fragment machinery attaches the returned view.
        View fragment = inflater.inflate(R.layout.transfer_sesama_fragment, group, false);
        return fragment;
    }

    /** After a sent transfer: the shown balance counts down by the amount sent (animateBalance). */
    public final void onTransferSucceeded(BankTransferRequest request) {
        animateBalance(this, request);
    }

    /** The activity hosting this fragment (requireActivity()). */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return requireActivity();
    }

    /** The loading/message sheet (progressDialog), as the transfer jobs name it. */
    public final MessageDialog getLoadingDialog() {
        return this.progressDialog;
    }

    /** The transfer confirmation sheet (bottomSheetDialog), as the transfer check names it. */
    public final TransactionSheet getConfirmSheet() {
        return this.bottomSheetDialog;
    }
}
