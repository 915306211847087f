/*
 * Holds the views of one device row, so the adapter can fill them without looking them up on every
 * bind: an icon, the card that is the row, and the name and address texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bindingcore.BaseBinding;

/**
 * Generated-style base binding of item_printer as the device list (MultiTypeAdapter) uses it: one
 * Bluetooth device per row.
 */
public abstract class ItemDeviceBinding extends BaseBinding {
    public final ImageView deviceIcon;
    public final CardView deviceRow;
    public final TextView deviceName;
    public final TextView deviceAddress;

    public ItemDeviceBinding(View root, ImageView deviceIcon, CardView deviceRow, TextView deviceName, TextView deviceAddress) {
        // The root goes to the base binding; the four child views are fixed here and never
        // reassigned.
        super(root);
        this.deviceIcon = deviceIcon;
        this.deviceRow = deviceRow;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
