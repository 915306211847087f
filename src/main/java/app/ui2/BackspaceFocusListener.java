/*
 * Moves focus back from an empty field when Delete is pressed, as a key listener on one field of a
 * chain of inputs. On a Delete key-down while currentView is empty, it focuses nextView, clears
 * nextView's text and consumes the event. Every other key event is passed on.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import p5.g;

public class BackspaceFocusListener implements View.OnKeyListener {
    public final EditText currentView;
    public final EditText nextView;

    public BackspaceFocusListener(EditText currentView, EditText nextView) {
        g.f("currentView", currentView);
        this.currentView = currentView;
        this.nextView = nextView;
    }

    /**
     * Returns true only for the handled case, so key-up events, other keys and Delete in a
     * non-empty field still reach the default handling, which deletes the character as usual.
     */
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        g.f("v", view);
        g.f("event", keyEvent);
        // Delete pressed while the current field is empty
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DEL || this.currentView.getText().toString().length() != 0) {
            return false;
        }
        // nextView may be null; then the event is still consumed, but nothing is focused or
        // cleared.
        EditText editText = this.nextView;
        if (editText != null) {
            editText.requestFocus();
        }
        CharSequence text = editText != null ? editText.getText() : null;
        if (text != null) {
            g.c(text);
            if (text.length() > 0) {
                editText.setText("");
            }
        }
        return true;
    }
}
