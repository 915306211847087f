package app.sendmoney;

import androidx.lifecycle.Observer;

import p5.e_2;

/**
 * Observer that forwards each change to function. Equality and hash use only the function, so a
 * new wrapper around the same function matches an existing one.
 */
public final class FunctionObserver implements Observer, e_2 {
    public final int kind;
    public final o5.l_2 function;

    public FunctionObserver(o5.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // Every kind behaves the same; kind only chooses between identical branches.
        switch (this.kind) {
            default: {
                if (!(object instanceof Observer)) return false;
                if (!(object instanceof e_2)) return false;
                // The other object must be both an Observer and an e_2. Only then are the function
                // delegates compared, through p5.g.a.
                return p5.g.a(this.function, ((e_2) object).getFunctionDelegate());
            }
            case 0:
        }
        if (!(object instanceof Observer)) return false;
        if (!(object instanceof e_2)) return false;
        return p5.g.a(this.function, ((e_2) object).getFunctionDelegate());
    }

    @Override
    public final c5.a_2 getFunctionDelegate() {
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
                // function must not be null, because hashCode and onChanged dereference it.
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
