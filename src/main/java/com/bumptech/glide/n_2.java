// Stands for com.bumptech.glide.RequestManager: hands each call to the RequestManager it wraps.
package com.bumptech.glide;


import com.bumptech.glide.request.RequestOptions;

public final class n_2 {
    /**
     * The wrapped manager; every call goes straight to it, and l returns this wrapper so calls can
     * be chained.
     */
    public final RequestManager manager;

    public n_2(RequestManager manager) {
        this.manager = manager;
    }

    /** setDefaultRequestOptions(options). */
    public final n_2 l(RequestOptions options) {
        manager.setDefaultRequestOptions(options);
        return this;
    }

    /** load(string). */
    public final l_2 q(String string) {
        // Each call makes a new l_2 around the manager's result, so nothing is kept between loads.
        return new l_2(manager.load(string));
    }
}
