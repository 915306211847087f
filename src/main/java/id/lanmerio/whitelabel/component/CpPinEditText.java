/*
 * Wraps a single PIN-style EditText configured from StyleAttrs.paddingAttrs: hint, placeholder,
 * input type and an optional replacement view id, with a semi-bold typeface. There is no refresh
 * method here. Each setter stores its value and reapplies the stored input type to the inner
 * field.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import app.ui.PlatformResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import g0.n_2;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpPinEditText extends ConstraintLayout {
    /**
     * Assigned partway through the constructor. Setters called before then find it null and leave
     * the field alone.
     */
    public final EditText pinEditText;
    public final int inputViewId;
    public String hintValue;
    public String placeholderValue;
    public int type;

    public CpPinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Default input type used when the XML gives none; setInputType treats 2 as
        // InputType.TYPE_CLASS_NUMBER.
        this.type = 2;
        
        g.f("context", context);
        g.f("attrs", attrs);

        inflate(getContext(), R.layout.cp_pin_edit_text, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.paddingAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);

        // These setters run while pinEditText is still null, so none of them reaches the field
        // yet. The type is applied at the end of the constructor.
        this.setHintValue(typedArray.getString(2));
        this.setPlaceholderValue(typedArray.getString(3));
        this.setType(typedArray.getInteger(0, this.type));

        this.pinEditText = (EditText) this.findViewById(R.id.input_edit_text);
        // The view id has not been assigned yet, so its default of 0 is the fallback
        this.inputViewId = typedArray.getResourceId(1, 0);

        typedArray.recycle();

        int customId = this.inputViewId;
        if (customId != 0) {
            EditText editText = this.pinEditText;
            if (editText != null) {
                editText.setId(customId);
            }
        }

        EditText typefaceTarget = this.pinEditText;
        if (typefaceTarget != null) {
            // On API 26 and later the semi-bold font comes from PlatformResources. Older releases
            // load the font resource through n_2.b with the application context.
            typefaceTarget.setTypeface(Build.VERSION.SDK_INT >= 26 ? PlatformResources.loadSemiBoldFont(this.getResources()) : n_2.b(this.getContext().getApplicationContext(), R.font.kumbhsans_semibold));
        }

        EditText typedEditText = this.pinEditText;
        if (typedEditText != null) {
            // This is the first point at which the stored type reaches the field, because setType
            // ran before the field was assigned.
            typedEditText.setInputType(this.getType());
        }
    }

    public final void setHintValue(String hintValue) {
        this.hintValue = hintValue;
        EditText editText = this.pinEditText;
        if (editText != null) {
            editText.setInputType(this.getType());
        }
    }

    public final void setPlaceholderValue(String placeholderValue) {
        this.placeholderValue = placeholderValue;
        EditText editText = this.pinEditText;
        if (editText != null) {
            editText.setInputType(this.getType());
        }
    }

    public final void setType(int type) {
        this.type = type;
        EditText editText = this.pinEditText;
        if (editText != null) {
            editText.setInputType(this.getType());
        }
    }

    public final String getHintValue() {
        return this.hintValue;
    }

    public final String getPlaceholderValue() {
        return this.placeholderValue;
    }

    public final int getType() {
        return this.type;
    }
}
