/*
 * A one-argument predicate over string keys that returns true when the captured Bundle does not
 * contain the key. It can be used to filter out names the bundle already holds.
 */
package app.navigation;

import android.os.Bundle;

import p5.Lambda;
import p5.Intrinsics;

public final class BundleKeyFilterLambda extends Lambda implements o5.Function1 {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyFilterLambda(int i, Bundle bundle) {
        super(1);
        this.kind = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Both branches return the same result; kind only changes the parameter name given to the
        // null check.
        switch (i) {
            case 0:
                String argName = (String) obj;
                Intrinsics.checkNotNullParameter("argName", argName);
                return Boolean.valueOf(!this.bundle.containsKey(argName));
            default:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter("key", key);
                return Boolean.valueOf(!this.bundle.containsKey(key));
        }
    }
}
