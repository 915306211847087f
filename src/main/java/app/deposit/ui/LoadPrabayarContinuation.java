/*
 * Holds the saved state for a suspended call to TransactionHistoryViewModel.loadPrabayarHistory.
 * On resume it stores the result, sets the top bit of label to mark a resume, and re-enters
 * loadPrabayarHistory with itself as the continuation.
 */
package app.deposit.ui;

import app.coroutines.SharedViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPrabayarContinuation extends ContinuationImpl {
    public TransactionHistoryViewModel savedViewModel;
    public SharedViewModel sharedViewModel;
    public Object result;
    public int label;
    public final TransactionHistoryViewModel viewModel;

    public LoadPrabayarContinuation(TransactionHistoryViewModel vm, Continuation continuation) {
        super(continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPrabayarHistory(null, null, this);
    }
}
