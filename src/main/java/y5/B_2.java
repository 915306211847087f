// Stands for kotlinx.coroutines.Dispatchers; b is Dispatchers.IO.
package y5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class B_2 {
    /**
     * Read once when the class initializes, so every use shares the same dispatcher instance.
     */
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private B_2() {
    }
}
