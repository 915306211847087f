/*
 * Inflates the deposit selector layout into this ConstraintLayout when it is built from XML; it
 * reads no attributes and adds no behavior of its own.
 */
package id.lanmerio.whitelabel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpDepositSelector extends ConstraintLayout {

    public CpDepositSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        g.f("context", context);
        g.f("attrs", attrs);

        inflate(getContext(), R.layout.cp_deposit_selector, this);
    }
}
