package app.listener;

import P1.W_2;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import p5.g;

public final class CardInfoBinder {
    public final CardInfoSheet owner;

    public CardInfoBinder(CardInfoSheet inOwner) {
        owner = inOwner;
    }

    /**
     * Called when a drawable has loaded. It only reveals the info card; the drawable itself is not
     * applied here.
     */
    public final void bind(Object resource, int source, Object model) {
        Drawable drawable = (Drawable) resource;

        g.f("model", model);
        W_2.k(source, "dataSource");

        // A null cardViewInfo means the view was never bound; g.k throws before the cast can run.
        if (owner.cardViewInfo == null) {
            g.k("cardViewInfo");
            throw null;
        }
        ((CardView) owner.cardViewInfo).setVisibility(0);
    }
}
