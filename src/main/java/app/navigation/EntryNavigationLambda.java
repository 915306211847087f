/*
 * Runs once per back-stack entry. It marks the captured flag, then asks the controller's a method
 * to add the entry's destination with the shared arguments, passing the slice of entries consumed
 * since the previous call. The IntRef holds where the next slice starts, so successive calls split
 * the list in order.
 */
package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import c5.Unit;
import kotlin.collections.CollectionsKt;
import p5.Lambda;
import p5.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EntryNavigationLambda extends Lambda implements o5.Function1 {
    public final Bundle args;
    public final p5.j_2 flag;
    public final Ref.IntRef counter;
    public final List entries;
    public final NavController controller;

    public EntryNavigationLambda(p5.j_2 flagRef, ArrayList arrayList, Ref.IntRef indexRef, NavController navController, Bundle bundle) {
        super(1);
        this.flag = flagRef;
        this.entries = arrayList;
        this.counter = indexRef;
        this.controller = navController;
        this.args = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter("entry", backStackEntry);
        this.flag.M = true;
        List list = this.entries;
        int indexOf = list.indexOf(backStackEntry);
        List subList;
        // For example, with entries [A, B, C] and the counter at 0, receiving B gives the slice
        // [A, B] and moves the counter to 2. An entry not in the list gives an empty slice and
        // leaves the counter unchanged.
        if (indexOf != -1) {
            subList = list.subList(this.counter.element, indexOf + 1);
            this.counter.element = indexOf + 1;
        } else {
            subList = CollectionsKt.emptyList();
        }
        this.controller.a(backStackEntry.destination, this.args, backStackEntry, subList);
        return Unit.INSTANCE;
    }
}
