/*
 * Single-argument functions that cast their argument to Number, unbox it and return unit. The
 * three shared instances differ only in classId, and every branch does the same thing. The
 * fragments pass SECOND and THIRD to HistoryAdapter as callbacks.
 */
package app.downline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.unit.UnitValue;

public final class IgnoreResultAction extends Lambda implements Function1 {
    public static final IgnoreResultAction FIRST = new IgnoreResultAction(1, 0);
    public static final IgnoreResultAction SECOND = new IgnoreResultAction(1, 1);
    public static final IgnoreResultAction THIRD = new IgnoreResultAction(1, 2);
    public final int classId;

    public IgnoreResultAction(int arity, int i) {
        super(arity);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Number) obj).intValue();
                return UnitValue.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                return UnitValue.INSTANCE;
            default:
                ((Number) obj).intValue();
                return UnitValue.INSTANCE;
        }
    }
}
