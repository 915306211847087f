/*
 * Adds only a constructor, so the dialog's whole behaviour comes from PrintDeviceDialog, which
 * receives both arguments unchanged.
 */
package printer;

import android.content.Context;

import G4.PrintDeviceDialog;

import app.printer.PrinterCallback;

/**
 * The printer dialog (G4.PrintDeviceDialog) under the name the printer screen builds it by:
 * (screen, the listener told when the printer is connected).
 */
public final class BuyClickListener extends PrintDeviceDialog {
    public BuyClickListener(Context context, PrinterCallback listener) {
        super(context, listener);
    }
}
