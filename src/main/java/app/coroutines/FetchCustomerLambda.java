package app.coroutines;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The coroutine SharedViewModel.initialize launches: runs FetchCustomerLambda(sharedViewModel,
 * context) (FetchCustomerLambda.kt), which loads the customer and sets the login state.
 */
public final class FetchCustomerLambda extends SuspendCallLambda {
    public final SharedViewModel sharedViewModel;
    public final Context context;

    public FetchCustomerLambda(SharedViewModel sharedViewModel, Context context, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.context = context;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return FetchCustomerLambdaKt.FetchCustomerLambda(this.sharedViewModel, this.context, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<Object> completion) {
        return new FetchCustomerLambda(this.sharedViewModel, this.context, completion);
    }
}
