/*
 * Final subclass that adds no state or behaviour: its constructor only forwards the binding and
 * the listener to DeviceListAdapter.
 */
package app.printer;

import app.databinding.ItemDeviceBinding;

/**
 * A row of the printer list (MultiTypeAdapter viewType 7): DeviceListAdapter under the name the
 * adapter builds it by.
 */
public final class DeviceViewHolder extends DeviceListAdapter {
    public DeviceViewHolder(ItemDeviceBinding binding, DeviceClickListener listener) {
        super(binding, listener);
    }
}
