/*
 * Wraps a Function1 as an Observer that forwards each changed value to the function, and reports
 * that function as its FunctionAdapter delegate. Every branch of each switch does the same thing,
 * so wrappers with different kinds behave alike. Equality and hashing depend only on the wrapped
 * function.
 */
package app.sendmoney;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            default: {
                // Equal to any object that is both an Observer and a FunctionAdapter whose
                // delegate matches this function through p5.g.a, even one of another class.
                if (!(object instanceof Observer)) return false;
                if (!(object instanceof FunctionAdapter)) return false;
                return p5.g.a(this.function, ((FunctionAdapter) object).getFunctionDelegate());
            }
            case 0:
        }
        if (!(object instanceof Observer)) return false;
        if (!(object instanceof FunctionAdapter)) return false;
        return p5.g.a(this.function, ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            default: {
                return this.function;
            }
            case 0: {
                return this.function;
            }
            case 1:
        }
        return this.function;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            default: {
                // Built from the wrapped function alone, matching equals; a null function throws
                // NullPointerException here and in onChanged.
                return this.function.hashCode();
            }
            case 0: {
                return this.function.hashCode();
            }
            case 1:
        }
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            default: {
                // The function's return value is discarded.
                this.function.invoke(object);
                return;
            }
            case 0: {
                this.function.invoke(object);
                return;
            }
            case 1:
        }
        this.function.invoke(object);
    }
}
