/*
 * Text listener on the search box that copies each edit into one of the view model's three query
 * fields, chosen by kind, and then cancels and starts the fragment's shared retryAction. Only
 * afterTextChanged does any work; the other two callbacks return without acting for every kind.
 * The numbering differs from LoadMoreClickListener's, so the same number selects different lists
 * in the two classes.
 */
package app.deposit.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    // 0: deposit, 1: pascabayar, anything else: prabayar
    public final int kind;
    public final PurchaseListFragment fragment;

    public SearchTextWatcher(PurchaseListFragment purchaseListFragment, int i) {
        this.kind = i;
        this.fragment = purchaseListFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                TransactionHistoryViewModel viewModel = this.fragment.getViewModel();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String valueOf = String.valueOf(editable);
                viewModel.getClass();
                viewModel.depositQuery = valueOf;
                // One timer serves all kinds; each edit cancels it and starts it again after the
                // new query is stored.
                this.fragment.retryAction.cancel();
                this.fragment.retryAction.start();
                return;
            case 1:
                TransactionHistoryViewModel viewModel2 = this.fragment.getViewModel();
                String valueOf2 = String.valueOf(editable);
                viewModel2.getClass();
                // PurchaseListFragment passes 1 for Pascabayar, so this branch feeds
                // pascabayarQuery, which FetchPascabayarJob reads.
                viewModel2.pascabayarQuery = valueOf2;
                this.fragment.retryAction.cancel();
                this.fragment.retryAction.start();
                return;
            default:
                TransactionHistoryViewModel viewModel3 = this.fragment.getViewModel();
                String valueOf3 = String.valueOf(editable);
                viewModel3.getClass();
                // Kind 2 from the fragment lands here and feeds prabayarQuery, which
                // FetchPrabayarListJob reads.
                viewModel3.prabayarQuery = valueOf3;
                this.fragment.retryAction.cancel();
                this.fragment.retryAction.start();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every kind returns immediately; the callback is present only to satisfy TextWatcher.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No kind reacts to in-progress changes; all the work happens in afterTextChanged.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
