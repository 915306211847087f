// Stands for kotlinx.coroutines.GlobalScope; M is its single instance.
package y5;

import kotlinx.coroutines.GlobalScope;

public final class J_2 {
    public static final GlobalScope M = GlobalScope.INSTANCE;

    private J_2() {
    }
}
