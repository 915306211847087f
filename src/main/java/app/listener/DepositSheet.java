/*
 * Builds a bank-list bottom sheet. The one-argument constructor inflates the deposit bank layout
 * and backs its list with an empty MultiTypeAdapter, kept in contentRef where getAdapter returns
 * it.
 */
package app.listener;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.adapter.MultiTypeAdapter;
import C4.AlertHelper;

import java.util.ArrayList;

import id.lanmerio.whitelabel.R;

public final class DepositSheet extends AlertHelper {
    public Object contentRef;

    public DepositSheet(Context context) {
        super(context);
        RecyclerView recyclerView;
        MultiTypeAdapter inAdapter = new MultiTypeAdapter(new ArrayList());
        contentRef = inAdapter;

        dialog.setContentView(R.layout.df_sheet_deposit_bank);
        
        recyclerView = dialog.findViewById(R.id.bank_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(inAdapter);
        }
    }

    /**
     * Sets no content view and leaves contentRef null, so getAdapter returns null for sheets built
     * this way.
     */
    public DepositSheet(Context context, int i) {
        super(context);
    }

    /** contentRef, as the report category load names it: the list's MultiTypeAdapter. */
    public final Object getAdapter() {
        return this.contentRef;
    }
}
