/*
 * One-method callback that PrinterManager calls on the main thread with the device once the RFCOMM
 * socket is open.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;

/**
 * Told when the printer connection is open: the socket of the device dialog can then be written.
 */
public interface PrinterCallback {
    void onDeviceConnected(BluetoothDevice device);
}
