package app.coroutines;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The coroutine SharedViewModel.initialize launches: runs FetchCustomerLambda(sharedViewModel,
 * context) (FetchCustomerLambda.kt), which loads the customer and sets the login state.
 */
public final class FetchCustomerLambda extends SuspendCallLambda {
    public FetchCustomerLambda(SharedViewModel sharedViewModel, Context context, Continuation continuation) {
        super(continuation, body -> FetchCustomerLambdaKt.FetchCustomerLambda(sharedViewModel, context, body));
    }
}
