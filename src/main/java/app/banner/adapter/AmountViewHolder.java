/*
 * Holds one row view and caches its withdraw_amount TextView in label, found once in the
 * constructor so each bind can reuse it.
 */
package app.banner.adapter;

import O0.l0_2;

import android.view.View;
import android.widget.TextView;

import id.lanmerio.whitelabel.R;

public final class AmountViewHolder extends l0_2 {
    public final TextView label;

    public AmountViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.withdraw_amount);
        p5.g.e("findViewById(...)", viewFindViewById);
        this.label = (TextView) viewFindViewById;
    }
}
