// Stands for com.bumptech.glide.RequestBuilder: hands each call to the RequestBuilder it wraps.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public final RequestBuilder<Drawable> builder;

    public l_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** placeholder(resourceId). */
    public final l_2 k(int resourceId) {
        // Each option returns a new l_2 around the builder Glide hands back, so chains read
        // k(...).e(...).G(view).
        return new l_2(builder.placeholder(resourceId));
    }

    /** diskCacheStrategy(strategy). */
    public final l_2 e(DiskCacheStrategy strategy) {
        return new l_2(builder.diskCacheStrategy(strategy));
    }

    /** into(view). */
    public final void G(ImageView view) {
        // into starts the load, cancels any earlier request on the same view, and must run on the
        // main thread.
        builder.into(view);
    }
}
