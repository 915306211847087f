/*
 * Two callbacks tied to one ItemListAdapter, chosen by kind: kind 0 replaces the adapter's items
 * with a delivered list, and any other kind forwards a tapped Bank to its onItemClick.
 */
package app.banner.adapter;

import id.lanmerio.whitelabel.modelnetwork.Bank;

import java.util.ArrayList;
import java.util.List;

public final class BankListLambda extends p5.h_2 implements o5.l_2 {
    public final int kind;
    public final ItemListAdapter adapter;

    public BankListLambda(ItemListAdapter itemListAdapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = itemListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                List banks = (List) obj;
                ItemListAdapter itemListAdapter = adapter;
                // Clearing before addAll makes items equal the new list exactly; c then receives
                // the new size, for example 4 after swapping 2 old rows for 4 banks.
                itemListAdapter.items.clear();
                ArrayList items = itemListAdapter.items;
                items.addAll(banks);
                itemListAdapter.c(items.size());
                return c5.j_2.b;
            default:
                Bank it = (Bank) obj;
                p5.g.f("it", it);
                adapter.onItemClick.invoke(it);
                return c5.j_2.b;
        }
    }
}
