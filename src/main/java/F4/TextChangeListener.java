/*
 * Passes module and target straight to SearchTextWatcher; all behaviour is inherited.
 */
package F4;

import app.listener.SearchTextWatcher;

/** app.listener.SearchTextWatcher (module, target) under the name the PIN screen uses. */
public final class TextChangeListener extends SearchTextWatcher {
    public TextChangeListener(int module, Object target) {
        super(module, target);
    }
}
