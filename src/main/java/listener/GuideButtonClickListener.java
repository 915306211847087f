/*
 * Forwards its four arguments unchanged to FragmentClickListener and adds nothing, so each kind
 * behaves exactly as that class defines.
 */
package listener;

import app.listener.FragmentClickListener;

/** app.listener.FragmentClickListener (first, second, third, kind) under the name the verify screen uses (kind 0: the guide sheet opens the camera). */
public final class GuideButtonClickListener extends FragmentClickListener {
    public GuideButtonClickListener(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
