// Stands for com.airbnb.lottie.model.KeyPath.
package keys;

import com.airbnb.lottie.model.KeyPath;

/**
 * Adds nothing to KeyPath; the given keys are passed on as they are.
 */
public class KeyPattern extends KeyPath {
    public KeyPattern(String... keys) {
        super(keys);
    }
}
