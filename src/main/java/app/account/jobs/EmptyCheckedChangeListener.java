/*
 * Receives each checked-state change of a CompoundButton and does nothing with it.
 */
package app.account.jobs;

import android.widget.CompoundButton;

public final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }
}
