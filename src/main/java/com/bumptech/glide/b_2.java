// Stands for com.bumptech.glide.Glide: d(context) = with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /**
     * Each call constructs a new n_2 from Glide.with(context), and no instance is kept between
     * calls.
     */
    public static n_2 d(Context context) {
        return new n_2(Glide.with(context));
    }
}
