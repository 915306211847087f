/*
 * Adds only a constructor; SearchTextWatcher receives module and target unchanged and handles
 * every text change.
 */
package ui;

import app.listener.SearchTextWatcher;

/** app.listener.SearchTextWatcher (module, target) under the name the OTP screen uses. */
public final class TextChangeAdapter extends SearchTextWatcher {
    public TextChangeAdapter(int module, Object target) {
        super(module, target);
    }
}
