/*
 * Holds the saved state for a suspended call to TransactionHistoryViewModel.loadDepositHistory. On
 * resume it keeps the result, sets the top bit of label so the call counts as a resume, and
 * re-enters loadDepositHistory with itself as the continuation.
 */
package app.deposit.ui;

import app.coroutines.SharedViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPascabayarContinuation extends ContinuationImpl {
    public TransactionHistoryViewModel savedViewModel;
    public SharedViewModel sharedViewModel;
    public Object result;
    public int label;
    public final TransactionHistoryViewModel viewModel;

    public LoadPascabayarContinuation(TransactionHistoryViewModel vm, Continuation continuation) {
        super(continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDepositHistory(null, null, this);
    }
}
