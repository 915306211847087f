/*
 * Builds a toolbar with a title, a back button, a notification-style button and a contact layout,
 * configured from StyleAttrs.shimmerAttrs. Settings live in fields, and refreshViews pushes all of
 * them onto the child views. The title, color, back-visibility and more-drawable setters call
 * refreshViews; setOnBackClick and setOnBackHideBack only store their values. The back action
 * starts as a CpToolbarClickListener. setActivity or setFragmentActivity replace it and attach it
 * at once, while setOnBackClick waits for the next refresh.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import app.ui.ClickHandler;
import app.ui.CpToolbarClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpToolbar extends  LinearLayout  {

    public static final int DEFAULT_VALUE = 0;

    public String title;
    public int titleColor;
    public int toolbarBackVisibility;
    public int toolbarMoreVisibility;
    public int toolbarMoreLayoutVisibility;
    /**
     * When false, refreshViews does not attach onBackClick to the back button.
     */
    public boolean backButtonVisible;
    public Drawable toolbarMoreDrawable;
    public boolean onBackHideBack;
    /**
     * Current back action. refreshViews attaches it only while backButtonVisible is true.
     */
    public View.OnClickListener onBackClick;

    public CpToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Defaults: -1 is opaque white, and the back and more controls start hidden.
        this.titleColor = -1;
        this.toolbarBackVisibility = View.GONE;
        this.toolbarMoreVisibility = View.GONE;
        this.toolbarMoreLayoutVisibility = View.GONE;
        this.backButtonVisible = true;
        this.onBackClick = new CpToolbarClickListener(this, 1);

        g.f("context", context);
        g.f("attrs", attrs);

        View.inflate(this.getContext(), R.layout.cp_toolbar, this);
        
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleAttrs.shimmerAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);
        
        // The title is written straight to the field. It reaches the view through the refresh
        // triggered by setTitleColor just below.
        this.title = typedArray.getString(3);
        // setTitleColor refreshes before the visibilities below are read, so this first refresh
        // uses the GONE defaults. The final refresh in the constructor applies the XML values.
        this.setTitleColor(typedArray.getColor(4, this.titleColor));
        this.toolbarBackVisibility = typedArray.getInteger(5, this.toolbarBackVisibility);
        this.toolbarMoreVisibility = typedArray.getInteger(7, this.toolbarMoreVisibility);
        this.toolbarMoreLayoutVisibility = typedArray.getInteger(6, this.toolbarMoreLayoutVisibility);
        // Attribute 2 is inverted. With its default of false, backButtonVisible stays true;
        // setting it true in XML makes backButtonVisible false, and refreshViews then skips
        // attaching the back listener.
        this.backButtonVisible = !typedArray.getBoolean(2, !this.backButtonVisible);

        // The hasValue check keeps the field null when the attribute is absent, so the button
        // keeps the image from its layout.
        if (typedArray.hasValue(0)) {
            this.setToolbarMoreDrawable(typedArray.getDrawable(0));
            
            Drawable moreDrawable = this.getToolbarMoreDrawable();
            if (moreDrawable != null) {
                // Registers this view as the drawable's callback, so the drawable can request
                // redraws through it.
                moreDrawable.setCallback(this);
            }
        }
        
        typedArray.recycle();

        // Final refresh after recycle, using every value read above.
        this.refreshViews();
    }

    /**
     * Shows the title with the stored color on every call, whatever the other visibility fields
     * hold.
     */
    public final void refreshViews() {
        TextView titleView = (TextView) this.findViewById(R.id.toolbar_title);
        titleView.setText(this.getTitle());
        titleView.setVisibility(View.VISIBLE);
        titleView.setTextColor(this.getTitleColor());

        // A false backButtonVisible does not remove a listener attached earlier, for example one
        // attached by setActivity.
        if (this.backButtonVisible)
            ((ImageButton) this.findViewById(R.id.toolbar_back_button)).setOnClickListener(this.onBackClick);

        ((ImageButton) this.findViewById(R.id.toolbar_back_button)).setVisibility(this.toolbarBackVisibility);
        
        ((ImageButton) this.findViewById(R.id.toolbar_notification)).setVisibility(this.toolbarMoreVisibility);

        // The notification button and the contact layout exclude each other. With
        // toolbarMoreVisibility VISIBLE (0), the contact layout is forced GONE. Otherwise it takes
        // toolbarMoreLayoutVisibility; for example, more GONE (8) with layout VISIBLE (0) shows
        // the contact layout and gives it a click listener.
        if (this.toolbarMoreVisibility == 0) {
            LinearLayout moreLayout = (LinearLayout) this.findViewById(R.id.btn_contact);
            moreLayout.setVisibility(View.GONE);
        } else {
            LinearLayout moreLayout = (LinearLayout) this.findViewById(R.id.btn_contact);
            if (moreLayout != null) {
                moreLayout.setVisibility(this.toolbarMoreLayoutVisibility);
                // Creates a new CpToolbarClickListener on every refresh that reaches this branch.
                moreLayout.setOnClickListener(new CpToolbarClickListener(this, 0));
            }
        }

        // A null drawable leaves whatever image the button already shows.
        Drawable moreDrawable = this.getToolbarMoreDrawable();
        if (moreDrawable != null) {
            ((ImageButton) this.findViewById(R.id.toolbar_notification)).setImageDrawable(moreDrawable);
        }
    }

    public final View.OnClickListener getOnBackClick() {
        return this.onBackClick;
    }

    public final boolean getOnBackHideBack() {
        return this.onBackHideBack;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final int getToolbarBackVisibility() {
        return this.toolbarBackVisibility;
    }

    public final Drawable getToolbarMoreDrawable() {
        return this.toolbarMoreDrawable;
    }

    /**
     * Replaces the back action with a ClickHandler for the activity and attaches it immediately,
     * even while backButtonVisible is false.
     */
    public final void setActivity(Activity activity) {
        g.f("acitivity", activity);
        this.onBackClick = new ClickHandler(2, activity);
        ImageButton backButton = (ImageButton) this.findViewById(R.id.toolbar_back_button);
        backButton.setOnClickListener(this.onBackClick);
    }

    /**
     * Works like setActivity but for a FragmentActivity, passing 3 instead of 2 to ClickHandler.
     */
    public final void setFragmentActivity(FragmentActivity activity) {
        g.f("acitivity", activity);
        this.onBackClick = new ClickHandler(3, activity);
        ImageButton backButton = (ImageButton) this.findViewById(R.id.toolbar_back_button);
        backButton.setOnClickListener(this.onBackClick);
    }

    /**
     * Only stores the listener. It reaches the button at the next refreshViews, and only while
     * backButtonVisible is true.
     */
    public final void setOnBackClick(OnClickListener onBackClick) {
        g.f("<set-?>", onBackClick);
        this.onBackClick = onBackClick;
    }

    public final void setOnBackHideBack(boolean onBackHideBack) {
        this.onBackHideBack = onBackHideBack;
    }

    public final void setTitle(String title) {
        this.title = title;
        this.refreshViews();
    }

    public final void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        this.refreshViews();
    }

    public final void setToolbarBackVisibility(int toolbarBackVisibility) {
        this.toolbarBackVisibility = toolbarBackVisibility;
        this.refreshViews();
    }

    /**
     * Unlike the constructor path, a drawable set through this method does not get this view as
     * its callback.
     */
    public final void setToolbarMoreDrawable(Drawable toolbarMoreDrawable) {
        this.toolbarMoreDrawable = toolbarMoreDrawable;
        this.refreshViews();
    }
}
