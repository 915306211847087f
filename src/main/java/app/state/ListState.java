package app.state;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The entries waiting for a fragment (pairs whose first value is a fragment tag) and the function
 * that turns an ItemHolder into the lifecycle observer added for it (ViewUpdateAction kind 2).
 */
public final class ListState {
    /** kotlin.Pair entries; the first value of each is the tag of a fragment still pending. */
    public final ArrayList items = new ArrayList();
    /** ItemHolder -> androidx.lifecycle.LifecycleObserver. */
    public Function1 mapper;
}
