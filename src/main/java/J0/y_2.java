// Stands for androidx.navigation.NavDirections: a() = getActionId(), b() = getArguments().
package J0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The default methods route NavDirections' getActionId and getArguments to a() and b(), so
 * implementers supply only those two.
 */
public interface y_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
