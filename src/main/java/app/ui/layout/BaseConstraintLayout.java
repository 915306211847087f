package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewcompat.ViewContract;

/**
 * Abstract ConstraintLayout base that is constructed with its subclass's context and attributes.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Passes the context and attributes to the ConstraintLayout constructor.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
