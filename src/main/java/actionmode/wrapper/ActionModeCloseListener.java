/*
 * Animation callback for an action-bar context view: on start it makes the view visible and clears
 * the canceled flag, a cancel sets that flag, and on end the stored visibility is applied only if
 * no cancel came after the last start.
 */
package actionmode.wrapper;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import viewcompat.ViewAnimationListener;

public final class ActionModeCloseListener implements ViewAnimationListener {
    public final View view;
    public boolean canceled;
    /**
     * Applied when the animation ends; it starts at 0, which is View.VISIBLE, so it must be
     * changed to another value before the animation ends to hide the view.
     */
    public int visibility;

    public ActionModeCloseListener(ActionBarHost host) {
        this.canceled = false;
        this.visibility = 0;
        // The host must itself be an ActionBarContextView, because every callback casts view to
        // that type.
        this.view = (View) host;
    }

    @Override
    public void onAnimationEnd() {
        if (this.canceled) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.view;
        // The finished animator stays referenced by AbsActionBarView's protected mVisibilityAnim.
        actionBarContextView.setVisibility(this.visibility);
    }

    @Override
    public void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public void onAnimationStart() {
        ((ActionBarContextView) this.view).setVisibility(View.VISIBLE);
        this.canceled = false;
    }

    /**
     * This constructor leaves visibility at its default 0 (VISIBLE).
     */
    public ActionModeCloseListener(ActionBarContextView view) {
        this.view = view;
        this.canceled = false;
    }
}
