/*
 * Lets outside click code reach the field whose text display it changes and a refresh for
 * afterwards.
 */
package app.field;

import android.widget.EditText;

/**
 * An input component whose text can be shown or hidden (ClickHandler kind 9 toggles textView's
 * transformation, then refreshes).
 */
public abstract class PasswordField {
    public EditText textView;

    public abstract void refresh();
}
