// Stands in for Lottie's AnimatableValue (library internal) as app.registry.ConfigWrapper implements it:
// getItems = getKeyframes, isEmpty = isStatic.
package animatable;

import java.util.List;

public interface AnimatedValue {
    List getItems();

    boolean isEmpty();
}
