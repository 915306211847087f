/*
 * Shows a branding toolbar. The contact layout's visibility comes from the first
 * StyleAttrs.elevationAttrs entry, defaulting to GONE, and the layout gets a ClickHandler click
 * listener. getImageBranding hands the branding image view to callers.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import app.ui.ClickHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpToolbarBranding extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    public int brandingVisibility;

    public CpToolbarBranding(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 8 is View.GONE, so the contact layout stays hidden unless the XML sets a visibility.
        this.brandingVisibility = 8;

        g.f("context", context);
        g.f("attrs", attrs);
        
        inflate(getContext(), R.layout.cp_toolbar_branding, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.elevationAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);
        
        this.brandingVisibility = typedArray.getInteger(0, this.brandingVisibility);

        typedArray.recycle();

        LinearLayout view = (LinearLayout) this.findViewById(R.id.btn_contact);
        if (view != null) {
            view.setVisibility(this.brandingVisibility);
            // The listener is attached even while the layout is hidden, so it is already in place
            // when the layout becomes visible.
            view.setOnClickListener(new ClickHandler(4, this));
        }
    }

    /**
     * Looks the view up on every call instead of caching it. The cast assumes the layout defines
     * toolbar_branding as an ImageView.
     */
    public final ImageView getImageBranding() {
        View brandingView = this.findViewById(R.id.toolbar_branding);
        g.e("findViewById(...)", brandingView);
        return (ImageView) brandingView;
    }
}
