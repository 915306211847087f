/*
 * Routes a checked-state change by the integer kind given at construction. Kind 0 casts target to
 * PrinterActivity and passes the event to its onBoldSwitchChanged. Any other kind casts target to
 * Chip and passes the event on to that chip's own listener. The target's real type must match its
 * kind, or the cast throws ClassCastException.
 */
package id.lanmerio.whitelabel.view.print;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            default:
                {
                    // Forward the change to the listener set on the chip itself
                    CompoundButton.OnCheckedChangeListener listener = chip.ChipInternals.onCheckedChangeListener((Chip) this.target);
                    // A chip with no listener of its own yields null here, and the change is
                    // dropped.
                    if (listener != null) {
                        listener.onCheckedChanged(compoundButton, isChecked);
                    }
                    return;
                }
            case 0:
                PrinterActivity.onBoldSwitchChanged((PrinterActivity) this.target, compoundButton, isChecked);
                return;
        }
    }
}
