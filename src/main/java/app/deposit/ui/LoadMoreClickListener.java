/*
 * Click handler for the fragment's show-more button. Each branch gets the fragment's view model,
 * reads one page field, and only when that page is non-null passes the view model, fragment and
 * unboxed page to a new step handed to y5.v_2.g. A null page makes the click do nothing.
 * PurchaseListFragment wires kind 0 for Deposit, 1 for Prabayar and 2 for Pascabayar.
 */
package app.deposit.ui;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    // 0: deposit, 1: prabayar, anything else: pascabayar
    public final int kind;
    public final PurchaseListFragment fragment;

    public LoadMoreClickListener(PurchaseListFragment purchaseListFragment, int i) {
        this.kind = i;
        this.fragment = purchaseListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PurchaseListFragment purchaseListFragment = this.fragment;
                p5.g.f("this$0", purchaseListFragment);
                TransactionHistoryViewModel viewModel = purchaseListFragment.getViewModel();
                Integer page = viewModel.depositPage;
                if (page != null) {
                    int intValue = page.intValue();
                    // depositPage pairs with StoreInsertStep; FetchPrabayarJob reads this same
                    // field.
                    y5.v_2.g(y5.J_2.M, null, new StoreInsertStep(viewModel, purchaseListFragment, intValue, null), 3);
                }
                return;
            }
            case 1: {
                PurchaseListFragment purchaseListFragment = this.fragment;
                p5.g.f("this$0", purchaseListFragment);
                TransactionHistoryViewModel viewModel = purchaseListFragment.getViewModel();
                Integer page = viewModel.prabayarPage;
                if (page != null) {
                    int intValue = page.intValue();
                    // prabayarPage pairs with StoreAppendStep.
                    y5.v_2.g(y5.J_2.M, null, new StoreAppendStep(viewModel, purchaseListFragment, intValue, null), 3);
                }
                return;
            }
            default: {
                PurchaseListFragment purchaseListFragment = this.fragment;
                p5.g.f("this$0", purchaseListFragment);
                TransactionHistoryViewModel viewModel = purchaseListFragment.getViewModel();
                Integer page = viewModel.pascabayarPage;
                if (page != null) {
                    int intValue = page.intValue();
                    // pascabayarPage pairs with StoreBumpStep; kind 2 from the fragment lands in
                    // this default branch.
                    y5.v_2.g(y5.J_2.M, null, new StoreBumpStep(viewModel, purchaseListFragment, intValue, null), 3);
                }
                return;
            }
        }
    }
}
