// Replaces the read of Chip's private internal OnCheckedChangeListener field (a material library
// internal; R8 merged the lambda that forwards to it into the app's CheckedChangeDispatcher).
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class ChipInternals {
    private ChipInternals() {
    }

    /** The listener the chip forwards its checked changes to (null when none is set). */
    public static CompoundButton.OnCheckedChangeListener onCheckedChangeListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
