/*
 * Row click handler shared by several adapters. kind picks which class owner is cast to, and where
 * the clicked item and the callback are read from. Each branch takes the item at the position
 * captured when the row was bound and hands it to that owner's callback. Kinds 1, 2, 5, 6 and 7
 * behave identically on an ItemListAdapter.
 */
package app.banner.adapter;

import O0.M_2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final M_2 owner;
    public final int position;

    /**
     * kind must match owner's real class, since each branch casts owner without checking, and a
     * mismatch throws ClassCastException on click.
     */
    public ItemClickListener(M_2 adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                    p5.g.f("this$0", multiTypeAdapter);
                    // Kind 0, used by bank rows: source holds the List and items the Function1,
                    // the layout MultiTypeAdapter's generic constructor gives view type 1.
                    Object obj = ((List) multiTypeAdapter.source).get(this.position);
                    ((Function1) multiTypeAdapter.items).invoke(obj);
                    return;
                }
            case 1:
                {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                    p5.g.f("this$0", itemListAdapter);
                    // The ItemListAdapter kinds read straight from items; get throws
                    // IndexOutOfBoundsException if position is no longer below the list size.
                    Object obj = itemListAdapter.items.get(this.position);
                    p5.g.e("get(...)", obj);
                    itemListAdapter.onItemClick.invoke(obj);
                    return;
                }
            case 2:
                {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                    p5.g.f("this$0", itemListAdapter);
                    Object obj = itemListAdapter.items.get(this.position);
                    p5.g.e("get(...)", obj);
                    itemListAdapter.onItemClick.invoke(obj);
                    return;
                }
            case 3:
                {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                    p5.g.f("this$0", multiTypeAdapter);
                    // Kind 3, used by information rows, reverses the roles: the Info comes from
                    // the f list of the O0.e_2 held in items, and source is the Function1 that
                    // receives it.
                    Object obj = ((O0.e_2) multiTypeAdapter.items).f.get(this.position);
                    p5.g.e("get(...)", obj);
                    ((Function1) multiTypeAdapter.source).invoke(obj);
                    return;
                }
            case 4:
                {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                    p5.g.f("this$0", multiTypeAdapter);
                    // Kind 4, used by nominal rows, passes the raw source entry, not the text
                    // UiUtils.formatNumber produced for display.
                    CharSequence charSequence = ((CharSequence[]) multiTypeAdapter.source)[this.position];
                    ((Function1) multiTypeAdapter.items).invoke(charSequence);
                    return;
                }
            case 5:
                {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                    p5.g.f("this$0", itemListAdapter);
                    Object obj = itemListAdapter.items.get(this.position);
                    p5.g.e("get(...)", obj);
                    itemListAdapter.onItemClick.invoke(obj);
                    return;
                }
            case 6:
                {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                    p5.g.f("this$0", itemListAdapter);
                    Object obj = itemListAdapter.items.get(this.position);
                    p5.g.e("get(...)", obj);
                    itemListAdapter.onItemClick.invoke(obj);
                    return;
                }
            case 7:
                {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                    p5.g.f("this$0", itemListAdapter);
                    Object obj = itemListAdapter.items.get(this.position);
                    p5.g.e("get(...)", obj);
                    itemListAdapter.onItemClick.invoke(obj);
                    return;
                }
            default:
                {
                    // Any kind above 7 assumes a VerifyOptionAdapter with an ArrayList in items.
                    VerifyOptionAdapter selectionAdapter = (VerifyOptionAdapter) this.owner;
                    p5.g.f("this$0", selectionAdapter);
                    // The chosen entry is taken from an ArrayList in items and goes to the
                    // adapter's listener, not to an onItemClick field.
                    Object obj = ((ArrayList) selectionAdapter.items).get(this.position);
                    p5.g.e("get(...)", obj);
                    selectionAdapter.listener.invoke(obj);
                    return;
                }
        }
    }
}
