/*
 * Routes each accepted value by the kind chosen at construction. Kind 0 schedules an o_2 on the
 * target's executor unless the request's a.f.g flag is set. Kind 1 logs and calls b() on a
 * non-null target. Any other kind passes the value to the target's a method.
 */
package A;

import P1.j0_2;

public final class ConsumerTask implements o0.a_2 {
    public final int kind;
    public final Object target;

    public ConsumerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                DepositSubmitRequest request = (DepositSubmitRequest) value;
                p_2 target = (p_2) this.target;
                // getClass() throws NullPointerException for a null target before any work is
                // queued.
                target.getClass();
                if (!request.a.f.g) {
                    o_2 listener = new o_2(target, 0, request);
                    target.a.execute(listener);
                }
                return;
            }
            case 1: {
                z.h_2 result = (z.h_2) value;
                j0_2.h("SurfaceViewImpl", "Safe to release surface.");
                G2.b_2 target = (G2.b_2) this.target;
                if (target != null) {
                    target.b();
                }
                return;
            }
            default: {
                ((U.i_2) this.target).a((z.h_2) value);
                return;
            }
        }
    }
}
