/*
 * Row value for one Bluetooth device. Because address is passed to PrinterItem as the key, two
 * rows with the same address count as one printer, whatever their names.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device in the printer list (paired or found by discovery); its key is the address.
 */
public final class DeviceItem extends PrinterItem {
    public final String name;
    public final String address;
    public final BluetoothDevice device;

    public DeviceItem(String name, String address, BluetoothDevice device) {
        super(address);
        this.name = name;
        this.address = address;
        this.device = device;
    }
}
