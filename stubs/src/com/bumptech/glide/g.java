// Stands in for an R8-merged library class the code names com.bumptech.glide.g (not Glide): the holder
// whose N A.FragmentActionRunnable case 2 reads, and the pre-API-30 window-insets-controller / content
// info holder built by app.ui.transform.TypedDelegate.
package com.bumptech.glide;

public class g {
    public final int kind;
    public Object N;

    public g(int kind, Object value) {
        this.kind = kind;
        this.N = value;
    }

    public g(Object value) {
        this(0, value);
    }
}
