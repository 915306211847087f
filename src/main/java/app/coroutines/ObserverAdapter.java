/*
 * Adapts a one-argument Kotlin function to an androidx LiveData Observer, so a lambda can be
 * registered with observe and later removed. onChanged forwards each emitted value to the
 * function. equals, hashCode and getFunctionDelegate all expose that same function, so two
 * adapters around one function behave as a single observer. Every method switches on kind, yet all
 * 29 cases and the code after each switch run identical statements, so kind never changes
 * behaviour.
 */
package app.coroutines;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

// Wraps a Function1 as a LiveData observer; kind only tells the merged lambda sources apart.
public final class ObserverAdapter implements Observer, FunctionAdapter {

    /**
     * Any int is accepted. Values 0 to 28 match a case and every other value reaches the identical
     * code after the switch, so no kind is rejected or treated differently.
     */
    public final int kind;
    /**
     * The wrapped callback and the adapter's whole identity: it is the only state compared by
     * equals and hashed by hashCode. It must be non-null for hashCode and onChanged, which call it
     * directly.
     */
    public final Function1 function;
    /**
     * Stores both arguments without checks; a null function is accepted here and only fails later,
     * when hashCode or onChanged runs.
     */
    public ObserverAdapter(Function1 function, int kind) {
        this.kind  = kind;
        this.function = function;
    }

    /**
     * LiveData keeps its observers in a map and finds them by equals. This method therefore
     * decides whether a new adapter around the same function counts as the already-registered
     * observer when it is removed or added again.
     */
    @Override
    public final boolean equals(Object other) {
        // kind is never compared, so adapters with kind 3 and kind 7 around the same function are
        // equal.
        switch(kind) {
            case 0:
                // other must be both an Observer and a FunctionAdapter; a plain Observer, a bare
                // Function1 or null gives false. The delegates are compared with
                // Intrinsics.areEqual, which is null-safe and otherwise uses the function's own
                // equals, so two distinct lambda instances without a custom equals are unequal.
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 3:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 4:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 5:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 6:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 7:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 8:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 9:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 10:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 11:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 12:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 13:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 14:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 15:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 16:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 17:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 18:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 19:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 20:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 21:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 22:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 23:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 24:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 25:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 26:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 27:
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 28:
                // Case 28 is the highest listed value. A kind of 29 needs no new case, because the
                // code after the switch already handles it the same way.
                return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
        // Reached for kinds below 0 or above 28, with the same test as every case.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    /**
     * Lets equals on another adapter read this function, which keeps equality symmetric between
     * two ObserverAdapter instances that wrap the same function.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        // Every branch returns the same field, so the delegate never depends on kind.
        switch(kind) {
            case 0:
                // The field itself is returned, and it is what equals on the other adapter
                // compares against.
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            case 4:
                return function;
            case 5:
                return function;
            case 6:
                return function;
            case 7:
                return function;
            case 8:
                return function;
            case 9:
                return function;
            case 10:
                return function;
            case 11:
                return function;
            case 12:
                return function;
            case 13:
                return function;
            case 14:
                return function;
            case 15:
                return function;
            case 16:
                return function;
            case 17:
                return function;
            case 18:
                return function;
            case 19:
                return function;
            case 20:
                return function;
            case 21:
                return function;
            case 22:
                return function;
            case 23:
                return function;
            case 24:
                return function;
            case 25:
                return function;
            case 26:
                return function;
            case 27:
                return function;
            case 28:
                return function;
        }
        // Out-of-range kinds return the function too.
        return function;
    }

    /**
     * Hashes only the function, matching equals, so equal adapters hash alike within this class.
     * For example, wrapping one lambda twice with kinds 0 and 28 gives the same hash, and equals
     * is true both ways.
     */
    @Override
    public final int hashCode() {
        // A null function throws NullPointerException in every branch here, whereas equals
        // tolerates it through areEqual.
        switch(kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            case 7:
                return function.hashCode();
            case 8:
                return function.hashCode();
            case 9:
                return function.hashCode();
            case 10:
                return function.hashCode();
            case 11:
                return function.hashCode();
            case 12:
                return function.hashCode();
            case 13:
                return function.hashCode();
            case 14:
                return function.hashCode();
            case 15:
                return function.hashCode();
            case 16:
                return function.hashCode();
            case 17:
                return function.hashCode();
            case 18:
                return function.hashCode();
            case 19:
                return function.hashCode();
            case 20:
                return function.hashCode();
            case 21:
                return function.hashCode();
            case 22:
                return function.hashCode();
            case 23:
                return function.hashCode();
            case 24:
                return function.hashCode();
            case 25:
                return function.hashCode();
            case 26:
                return function.hashCode();
            case 27:
                return function.hashCode();
            case 28:
                return function.hashCode();
        }
        // Any kind outside 0 to 28 gets the same hash.
        return function.hashCode();
    }

    /**
     * LiveData calls this with each new value. The value, null included, goes to the function
     * unchanged, and the function's return value is discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        // Dispatch is identical for every kind, so each change causes exactly one invocation
        // whatever kind was passed in.
        switch(kind) {
            case 0:
                // An exception thrown by the function propagates out of onChanged to the LiveData
                // dispatch that called it.
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 22:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 26:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
        }
        // Kinds outside 0 to 28 invoke the function the same way.
        function.invoke(obj);
    }
}
