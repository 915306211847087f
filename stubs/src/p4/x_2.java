// Stands in for Firebase Messaging's TopicsStore: b = the queue of pending operations (c = add).
package p4;

import java.util.ArrayDeque;

public class x_2 {
    public final Queue b = new Queue();

    public static class Queue {
        public final ArrayDeque<String> items = new ArrayDeque<>();

        public boolean c(String item) {
            synchronized (items) {
                // Memory only; Firebase's queue also persists to SharedPreferences.
                return items.add(item);
            }
        }
    }
}
