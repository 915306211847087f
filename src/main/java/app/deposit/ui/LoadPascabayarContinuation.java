package app.deposit.ui;

import app.coroutines.SharedViewModel;

/**
 * Suspend state for the view model's load; the name and the method it resumes do not match.
 */
public final class LoadPascabayarContinuation extends i5.c_2 {
    public TransactionHistoryViewModel savedViewModel;
    public SharedViewModel sharedViewModel;
    public Object result;
    public int label;
    public final TransactionHistoryViewModel viewModel;

    public LoadPascabayarContinuation(TransactionHistoryViewModel vm, g5.d_2 continuation) {
        super(continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the label so the resumed call knows it is continuing rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDepositHistory(null, null, this);
    }
}
