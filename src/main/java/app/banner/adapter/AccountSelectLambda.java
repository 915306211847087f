/*
 * Callback for picking an account inside one account section row. It reads the section at the
 * stored position from the owning MultiTypeAdapter's items list. It then passes the section and
 * the account, in that order, to the adapter's source, which must be a Function2. The position is
 * the section index given when the row was bound.
 */
package app.banner.adapter;

import id.lanmerio.whitelabel.model.Account;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class AccountSelectLambda extends p5.h_2 implements o5.l_2 {
    public final MultiTypeAdapter adapter;
    public final int position;

    public AccountSelectLambda(MultiTypeAdapter multiTypeAdapter, int position) {
        super(1);
        this.adapter = multiTypeAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        p5.g.f("it", account);
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Function2 onSelect = (Function2) multiTypeAdapter.source;
        Object group = ((ArrayList) multiTypeAdapter.items).get(this.position);
        p5.g.e("get(...)", group);
        onSelect.invoke(group, account);
        return c5.j_2.b;
    }
}
