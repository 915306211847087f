/*
 * Offers a list of preset amounts plus a free-entry amount field. The presets come from a
 * text-array attribute and are shown in a RecyclerView whose adapter receives the amount field
 * through a TextFieldBinder. A CurrencyTextWatcher on the same field is given the helper line.
 * getNominal reads the field back and, when it is empty, turns the helper line into an error
 * message.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import app.ui.TextFieldBinder;

import app.banner.adapter.MultiTypeAdapter;

import app.util.AmountFormatter;
import app.util.AmountUtils;
import app.ui2.CurrencyTextWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpNominalSelector extends ConstraintLayout {

    /**
     * Preset amounts read from the first entry of StyleAttrs.strokeAttrs. This is null when the
     * attribute is missing.
     */
    public final CharSequence[] entries;

    public CpNominalSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        g.f("context", context);
        g.f("attrs", attrs);
        
        inflate(getContext(), R.layout.cp_nominal_selector, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.strokeAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);

        // Read before recycle, because the typed array cannot be used afterwards.
        this.entries = typedArray.getTextArray(0);

        typedArray.recycle();

        TextInputEditText nominalInput = (TextInputEditText) this.findViewById(R.id.nominal_input);

        RecyclerView nominalList = (RecyclerView) this.findViewById(R.id.nominal_list);
        if (nominalList != null) {
            // The binder holds the same amount field that the text watcher below is attached to.
            nominalList.setAdapter(new MultiTypeAdapter(this.entries, new TextFieldBinder(nominalInput, 0), 5));
        }

        TextView typefaceTarget = (TextInputEditText) this.findViewById(R.id.nominal_input);
        if (typefaceTarget != null) {
            Object formatter = AmountFormatter.formatter;
            Context typefaceContext = this.getContext();
            g.e("getContext(...)", typefaceContext);
            // The amount field takes its typeface from AmountFormatter for this view's context.
            typefaceTarget.setTypeface(AmountFormatter.getTypeface(typefaceContext));
        }

        TextView helperView = (TextView) this.findViewById(R.id.nominal_helper);

        TextInputEditText watchedInput = (TextInputEditText) this.findViewById(R.id.nominal_input);
        if (watchedInput != null) {
            Context watcherContext = this.getContext();
            g.e("getContext(...)", watcherContext);
            g.c(helperView);
            // The watcher receives the amount field and the helper line together, and it is
            // attached to the field as a text-change listener.
            watchedInput.addTextChangedListener(new CurrencyTextWatcher(watcherContext, watchedInput, helperView));
        }
    }

    /**
     * Returns the field's text when it is not empty. For empty text it recolors the helper line
     * with the error color, makes it visible, sets a string resource on it and returns null.
     * Callers must check for null before using the amount.
     */
    public final String getNominal() {
        String value = null;

        TextInputEditText editText = (TextInputEditText) this.findViewById(R.id.nominal_input);
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                value = text.toString();
            }
        }

        // Only an empty string reaches the error branch; for example, "50000" is returned
        // unchanged.
        if (value == null || !(value.length() == 0)) {
            return String.valueOf(value);
        }

        TextView helperView = (TextView) this.findViewById(R.id.nominal_helper);
        if (helperView != null) {
            Object formatter = AmountFormatter.formatter;
            Context helperContext = helperView.getContext();
            g.e("getContext(...)", helperContext);
            helperView.setTextColor(AmountUtils.getColor(helperContext, R.color.text_error));
            helperView.setVisibility(View.VISIBLE);
            helperView.setText(helperView.getContext().getString(2132017263));
        }

        return null;
    }
}
