/*
 * Handles the answer to the printer screen's info dialog. invoke always dismisses the activity's
 * current infoDialog. Only for kind 1 with an answer of exactly Boolean.TRUE does it then open the
 * system location settings. Any other kind or answer just closes the dialog, and the result is
 * always Unit.
 */
package printing;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import app.printer.PrintActivityBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the printer screen's info dialog (kind 1: "Aktifkan GPS"): the dialog closes, and
 * a yes opens the location settings, which Bluetooth discovery needs.
 */
public final class InfoDialogListener implements Function1<Object, Unit> {
    public final PrintActivityBase activity;
    public final int kind;

    public InfoDialogListener(PrintActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object confirmed) {
        Dialog dialog = this.activity.infoDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Boolean.TRUE.equals is false for null or for a non-Boolean, so both count as a no.
        if (this.kind == 1 && Boolean.TRUE.equals(confirmed)) {
            try {
                this.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } catch (ActivityNotFoundException e) {
                // No settings screen to open.
            }
        }
        return Unit.INSTANCE;
    }
}
