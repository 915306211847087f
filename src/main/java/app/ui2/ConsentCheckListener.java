/*
 * Enables a consent confirmation button only while two checkboxes are both ticked. The listener is
 * registered on one checkbox and reads the other through box, so the button follows both states on
 * every change of the checkbox it listens to.
 */
package app.ui2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * box is the other checkbox of the pair, read fresh on every change rather than cached.
     */
    public final CheckBox box;
    /**
     * Any value other than 0, 1 or 2 behaves exactly like 2, and 0 behaves exactly like 1; the
     * branches differ only in the button id.
     */
    public final int kind;
    public final View view;

    public ConsentCheckListener(View view, CheckBox box, int kind) {
        this.kind = kind;
        this.view = view;
        this.box = box;
    }

    /**
     * Kinds 0 and 1 use button R.id.positive_button, all others R.id.btn_consent. view must contain that
     * MaterialButton, or findViewById returns null and setEnabled throws.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                View view = this.view;
                g.f("$this_apply", view);
                ((MaterialButton) view.findViewById(R.id.positive_button)).setEnabled(isChecked && this.box.isChecked());
                return;
            }
            case 1: {
                View view = this.view;
                g.f("$this_apply", view);
                ((MaterialButton) view.findViewById(R.id.positive_button)).setEnabled(isChecked && this.box.isChecked());
                return;
            }
            case 2: {
                View view = this.view;
                g.f("$view", view);
                ((MaterialButton) view.findViewById(R.id.btn_consent)).setEnabled(isChecked && this.box.isChecked());
                return;
            }
            default: {
                View view = this.view;
                g.f("$view", view);
                ((MaterialButton) view.findViewById(R.id.btn_consent)).setEnabled(isChecked && this.box.isChecked());
                return;
            }
        }
    }
}
