// Stands in for Firebase Messaging's RequestDeduplicator as A.DispatchTask reads it: b = the map of
// in-flight requests by key (an androidx ArrayMap, T.b_2).
package p4;

public class i_2 {
    public final T.b_2 b = new T.b_2();
}
