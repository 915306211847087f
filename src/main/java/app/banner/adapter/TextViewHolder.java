/*
 * Row holder that keeps its owning MultiTypeAdapter and caches the view's R.id.label TextView,
 * found once when the holder is built.
 */
package app.banner.adapter;

import O0.l0_2;

import android.view.View;
import android.widget.TextView;

import id.lanmerio.whitelabel.R;

public final class TextViewHolder extends l0_2 {
    public final MultiTypeAdapter owner;
    public final TextView label;

    public TextViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.owner = multiTypeAdapter;
        View viewFindViewById = view.findViewById(R.id.label);
        p5.g.e("findViewById(...)", viewFindViewById);
        this.label = (TextView) viewFindViewById;
    }
}
