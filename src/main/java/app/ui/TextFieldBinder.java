/*
 * Writes observed text into the TextInputEditText given at construction. Kind 0 accepts any
 * CharSequence and converts it to a String, and every other kind expects a String.
 */
package app.ui;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextFieldBinder extends Lambda implements Function1 {
    public final int kind;
    public final TextInputEditText textField;

    public TextFieldBinder(TextInputEditText textField, int kind) {
        super(1);
        this.kind = kind;
        this.textField = textField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence sequence = (CharSequence) obj;
                this.textField.setText(sequence.toString());
                return Unit.INSTANCE;
            default:
                // The write is skipped when the field is null. Kind 0 has no such check.
                String text = (String) obj;
                TextView textView = this.textField;
                if (textView != null) {
                    textView.setText(text);
                }
                return Unit.INSTANCE;
        }
    }
}
