/*
 * Wraps a Material text input with a hint, placeholder, prefix, input type, text alignment and a
 * validation message line, all configured from StyleAttrs.layoutAttrs. Four mutable settings are
 * kept in fields. Each setter stores its value and calls refreshViews, which pushes all four
 * settings onto the inner views at once. showError writes a message into the validation line
 * outside that cycle.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import app.ui.PlatformResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g0.n_2;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpInputEditText extends ConstraintLayout {
    /**
     * Inner edit field. It is assigned partway through the constructor, so any method that runs
     * earlier sees it as null and skips it.
     */
    public final TextInputEditText inputEditText;
    /**
     * Resource id taken from the XML. When it is non-zero, it replaces the inner field's own id.
     */
    public final int inputViewId;
    public String hintValue;
    public String placeholderValue;
    public int type;
    public int inputValidateVisibility;

    public CpInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults used when the XML omits these attributes; the validation line starts hidden.
        this.type = 1;
        this.inputValidateVisibility = View.GONE;

        g.f("context", context);
        g.f("attrs", attrs);

        inflate(getContext(), R.layout.cp_input_edit_text, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.layoutAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);
        
        // Each of these setters also calls refreshViews. They run before inputEditText is
        // assigned, so the input-type step is skipped until the final refreshViews call in the
        // constructor.
        this.setHintValue(typedArray.getString(3));
        this.setPlaceholderValue(typedArray.getString(5));
        // When the attribute is absent, these fall back to the current field values: 1 for the
        // type and GONE for the validation line.
        this.setType(typedArray.getInteger(0, this.type));
        this.setInputValidateVisibility(typedArray.getInteger(4, this.inputValidateVisibility));

        // Read here but applied later through setTextAlignment, where the fallback 0 is
        // View.TEXT_ALIGNMENT_INHERIT.
        int align = typedArray.getInteger(1, 0);
        String prefix = typedArray.getString(6);
        this.inputEditText = (TextInputEditText) this.findViewById(R.id.input_edit_text);
        // The view id has not been assigned yet, so its default of 0 is the fallback
        this.inputViewId = typedArray.getResourceId(2, 0);

        // Every read from the typed array, including the resource id, has to happen before this
        // recycle.
        typedArray.recycle();

        TextInputLayout textInput = (TextInputLayout) this.findViewById(R.id.input_layout);
        // Prefix comes straight from the XML and is null when the attribute is absent.
        textInput.setPrefixText(prefix);

        int customId = this.inputViewId;
        if (customId != 0) {
            TextInputEditText editText = this.inputEditText;
            if (editText != null) {
                editText.setId(customId);
            }
        }

        TextInputEditText alignedEditText = this.inputEditText;
        if (alignedEditText != null) {
            alignedEditText.setTextAlignment(align);
        }

        TextInputEditText inputEditText = this.inputEditText;
        if (inputEditText != null) {
            // On API 26 and later the regular font is loaded through PlatformResources. On older
            // releases the font resource is loaded through n_2.b with the application context.
            inputEditText.setTypeface(Build.VERSION.SDK_INT >= 26 ? PlatformResources.loadRegularFont(getResources()) : n_2.b(getContext().getApplicationContext(), R.font.kumbhsans_medium));
        }

        // Reapplies all settings now that inputEditText is set, so the stored type finally reaches
        // the inner field.
        this.refreshViews();
    }

    /**
     * Applies the hint and placeholder to the TextInputLayout, the input type to the inner field
     * when it exists, and the stored visibility to the validation line.
     */
    public final void refreshViews() {
        TextInputLayout textInput = (TextInputLayout) this.findViewById(R.id.input_layout);
        textInput.setHint(this.getHintValue());
        textInput.setPlaceholderText(this.getPlaceholderValue());

        TextInputEditText editText = this.inputEditText;
        if (editText != null) {
            editText.setInputType(this.getType());
        }

        TextView validateView = (TextView) this.findViewById(R.id.error);
        validateView.setVisibility(this.getInputValidateVisibility());
    }

    /**
     * Sets the visibility directly and leaves inputValidateVisibility unchanged. Any later setter
     * call refreshes the views, so the message is hidden again while that field is GONE.
     */
    public final void showError(String message) {
        TextView validateView = (TextView) this.findViewById(R.id.error);
        validateView.setText(message);
        validateView.setVisibility(View.VISIBLE);
    }

    public final String getHintValue() {
        return this.hintValue;
    }

    public final int getInputValidateVisibility() {
        return this.inputValidateVisibility;
    }

    public final String getPlaceholderValue() {
        return this.placeholderValue;
    }

    public final int getType() {
        return this.type;
    }

    public final void setHintValue(String hintValue) {
        this.hintValue = hintValue;
        this.refreshViews();
    }

    public final void setInputValidateVisibility(int inputValidateVisibility) {
        this.inputValidateVisibility = inputValidateVisibility;
        this.refreshViews();
    }

    public final void setPlaceholderValue(String placeholderValue) {
        this.placeholderValue = placeholderValue;
        this.refreshViews();
    }

    public final void setType(int type) {
        this.type = type;
        this.refreshViews();
    }
}
