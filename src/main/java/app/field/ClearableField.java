/*
 * Lets outside click code reach the input to clear and a refresh to redraw after it.
 */
package app.field;

import android.widget.EditText;

/**
 * An input component with a clear button (ClickHandler kind 7 clears input, then refreshes).
 */
public abstract class ClearableField {
    public EditText input;

    public abstract void refresh();
}
