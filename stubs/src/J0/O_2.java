// Stands in for a newer AndroidX navigation's Navigator as UiCallbackAction case 3 calls it:
// c(destination, args, options) = navigate, b() = its state.
package J0;

import android.os.Bundle;

public abstract class O_2 {
    public abstract x_2 c(x_2 destination, Bundle args, E_2 options);

    public abstract k_2 b();
}
