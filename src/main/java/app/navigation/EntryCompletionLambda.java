/*
 * Runs once per back-stack entry. It sets M on both captured flag references, then passes the
 * entry, the stored boolean and the deque to the controller's p method. Code that holds those
 * references can then see that the callback ran.
 */
package app.navigation;

import c5.Unit;
import p5.Lambda;
import p5.Intrinsics;
import kotlin.collections.ArrayDeque;

public final class EntryCompletionLambda extends Lambda implements o5.Function1 {
    public final p5.j_2 firstFlag;
    public final ArrayDeque callback;
    public final boolean flag;
    public final p5.j_2 secondFlag;
    public final NavController controller;

    public EntryCompletionLambda(p5.j_2 firstRef, p5.j_2 secondRef, NavController navController, boolean z, ArrayDeque gVar) {
        super(1);
        this.firstFlag = firstRef;
        this.secondFlag = secondRef;
        this.controller = navController;
        this.flag = z;
        this.callback = gVar;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry key = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter("entry", key);
        // Both flags are set before p is called, so they are already true even if p does not
        // return normally.
        this.firstFlag.M = true;
        this.secondFlag.M = true;
        this.controller.p(key, this.flag, this.callback);
        return Unit.INSTANCE;
    }
}
