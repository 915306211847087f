/*
 * Resolves view-model plumbing from one activity on demand. For kinds 0 to 22, the kind modulo 3
 * selects the default view-model factory (remainder 0), the view-model store (remainder 1) or the
 * launching intent's extras (remainder 2). The lookup happens only when invoke runs, not at
 * construction.
 */
package app.coroutines;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model factory, store or creation extras, chosen by kind.
// The creation extras are the activity's intent extras (the default arguments a view model is created
// with; the lifecycle version here takes no extras, so the view-model lazies never ask for them).
public final class ViewModelSourceLambda extends Lambda implements Function0 {
    /**
     * Any kind outside 0 to 22, negatives included, falls through to the intent extras. For
     * example, 13 leaves remainder 1 and returns the store, while 25 returns the extras.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelSourceLambda(ComponentActivity componentActivity, int kind) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke asks the activity again and returns whatever the
        // activity holds at that moment.
        switch(kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                // getExtras returns null when the intent carries no extras, so callers using kinds
                // 2, 5, 8 and so on must accept null.
                return this.activity.getIntent().getExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getIntent().getExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            case 8:
                return this.activity.getIntent().getExtras();
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getIntent().getExtras();
            case 12:
                return this.activity.getDefaultViewModelProviderFactory();
            case 13:
                return this.activity.getViewModelStore();
            case 14:
                return this.activity.getIntent().getExtras();
            case 15:
                return this.activity.getDefaultViewModelProviderFactory();
            case 16:
                return this.activity.getViewModelStore();
            case 17:
                return this.activity.getIntent().getExtras();
            case 18:
                return this.activity.getDefaultViewModelProviderFactory();
            case 19:
                return this.activity.getViewModelStore();
            case 20:
                return this.activity.getIntent().getExtras();
            case 21:
                return this.activity.getDefaultViewModelProviderFactory();
            case 22:
                return this.activity.getViewModelStore();
        }
        // Reached for kind 23 and above, and for negative kinds.
        return this.activity.getIntent().getExtras();
    }
}
