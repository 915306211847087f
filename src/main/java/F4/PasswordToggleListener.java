/*
 * Forwards its four arguments to FragmentClickListener unchanged and in the same order, adding no
 * behaviour of its own.
 */
package F4;

import app.listener.FragmentClickListener;

/** app.listener.FragmentClickListener (first, second, third, kind) under the name the PIN screen uses (kind 1: show/hide the PIN). */
public final class PasswordToggleListener extends FragmentClickListener {
    public PasswordToggleListener(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
