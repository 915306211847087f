/*
 * Reveals the owner sheet's info card once a Glide image request succeeds; a failed request leaves
 * the card's visibility unchanged.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import p5.g;

public final class CardInfoBinder implements RequestListener<Drawable> {
    public final CardInfoSheet owner;

    public CardInfoBinder(CardInfoSheet inOwner) {
        owner = inOwner;
    }

    /**
     * Only the visibility of owner.infoCard changes. resource is cast to Drawable, and model and
     * source are passed to g.f and checkNotNullParameter, but none of them shape the result.
     */
    public final void bind(Object resource, int source, Object model) {
        Drawable drawable = (Drawable) resource;

        g.f("model", model);
        Intrinsics.checkNotNullParameter(source, "dataSource");

        // Without infoCard the method calls g.k with the field name and then throws null, which in
        // Java raises a NullPointerException.
        if (owner.infoCard == null) {
            g.k("cardViewInfo");
            throw null;
        }
        ((CardView) owner.infoCard).setVisibility(View.VISIBLE);
    }

    /** Glide's RequestListener.onResourceReady: bind; false lets Glide put the drawable on the target. */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // dataSource goes in as its ordinal, so a null dataSource fails here before bind runs.
        bind(resource, dataSource.ordinal(), model);
        return false;
    }

    /** Glide's RequestListener.onLoadFailed: the info card stays hidden; false lets Glide show its error drawable. */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
