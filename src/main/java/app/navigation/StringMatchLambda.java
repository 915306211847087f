/*
 * An equality predicate against a captured string. Kind 0 compares a string argument directly, and
 * any other kind compares the first element of a Pair.
 */
package app.navigation;

import p5.Lambda;
import p5.Intrinsics;
import kotlin.Pair;

public final class StringMatchLambda extends Lambda implements o5.Function1 {
    public final int kind;
    public final String expected;

    public StringMatchLambda(String str, int i) {
        super(1);
        this.kind = i;
        this.expected = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                // Unlike the Pair branch, this branch has no null check, so a null key goes
                // straight to the comparison.
                return Boolean.valueOf(Intrinsics.areEqual(key, this.expected));
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter("it", pair);
                return Boolean.valueOf(Intrinsics.areEqual(pair.getFirst(), this.expected));
        }
    }
}
