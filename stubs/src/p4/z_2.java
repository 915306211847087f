// Stands in for Firebase Messaging's TopicsSubscriber: h = its store, a(op, source) = remember the
// completion source of an operation, h() = start syncing. Topic sync has no server here.
package p4;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public final x_2 h = new x_2();
    public final List<Object[]> pending = new ArrayList<>();

    public void a(w_2 operation, k3.i_2 source) {
        synchronized (pending) {
            pending.add(new Object[] {operation, source});
        }
    }

    public void h() {
    }
}
