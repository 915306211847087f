// Stands in for datatransport's WorkInitializer as A.MultiCallback reads it: b = event store,
// c = work scheduler (a = schedule(context, attempt, force)).
package H2;

public class m_2 {
    public Object b;
    public Scheduler c;

    public interface Scheduler {
        void a(B2.j_2 context, int attempt, boolean force);
    }
}
