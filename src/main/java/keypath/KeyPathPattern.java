// Stands for com.airbnb.lottie.model.KeyPath.
package keypath;

import com.airbnb.lottie.model.KeyPath;

/**
 * The keys pass to KeyPath unchanged and in order; nothing is added.
 */
public class KeyPathPattern extends KeyPath {
    public KeyPathPattern(String... keys) {
        super(keys);
    }
}
