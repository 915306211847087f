package app.ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewcompat.ViewContract;

/**
 * Abstract ConstraintLayout base that is constructed without a context or attributes.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Passes null parameters to the ConstraintLayout constructor.
     */
    protected BaseConstraintLayout() {
        // Subclasses get no Context, so anything in ConstraintLayout that reads the context or
        // attributes has none to work with.
        super(null, null);
    }
}
