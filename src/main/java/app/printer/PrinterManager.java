/*
 * Base dialog that owns the printer connection, while G4.PrintDeviceDialog shows the devices. A
 * tapped row sets selectedDevice, then either calls reconnect or registers bondReceiver and starts
 * pairing; the BOND_BONDED broadcast then calls reconnect. reconnect shows a progress dialog, and
 * connect opens the socket on a worker thread and posts the outcome to the main thread. There,
 * onConnectResult swaps in the socket, saves the address and tells callback; on failure,
 * reportError shows a toast and tells errorListener. isConnecting stays true from reconnect or
 * connect until that result arrives.
 */
package app.printer;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The Bluetooth side of the printer dialog: the chosen printer, its pairing and the RFCOMM socket
 * the receipt is written to. The list of devices is G4.PrintDeviceDialog's.
 *
 * Flow: a tapped paired device connects (connect()); an unpaired one is paired first and
 * bondReceiver connects once pairing is done. When the socket is open, callback
 * (printerListener) hears onDeviceConnected and writes to socket. The address of the last printer
 * is kept in preferences "print" / "printAddress" (the dialog's "last printer" row).
 */
public abstract class PrinterManager extends AppCompatDialog {
    /** Serial Port Profile: the RFCOMM service of Bluetooth receipt printers. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Null on hardware without Bluetooth; connect then skips cancelling discovery.
     */
    public BluetoothAdapter bluetoothAdapter;
    /** The device tapped last (or the saved printer): the one connect() opens. */
    public BluetoothDevice selectedDevice;
    /** The device socket is open to. */
    public BluetoothDevice connectedDevice;
    /**
     * onConnectResult replaces it with each new socket and closes the one it held before.
     */
    public BluetoothSocket socket;
    /** Told when the socket is open (the printer screen). */
    public PrinterCallback callback;
    /** Told the message of a failed pairing or connection, when set. */
    public Consumer<String> errorListener;
    /** "Connecting..." while the socket opens. */
    public ProgressDialog progressDialog;
    /**
     * Set by reconnect and connect, and cleared only in onConnectResult on the main thread.
     */
    public boolean isConnecting;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered (by the row click) before pairing starts: connects once selectedDevice is
     * paired, and gives up when pairing fails.
     */
    public final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores other actions. The address compare also ignores broadcasts for any device
            // other than selectedDevice, and all broadcasts when nothing is selected.
            if (!BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                return;
            }
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null || selectedDevice == null
                    || !Objects.equals(device.getAddress(), selectedDevice.getAddress())) {
                return;
            }
            // BOND_BONDING, and ERROR (the default for a missing extra), leave the receiver
            // registered until pairing ends one way or the other.
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            if (state == BluetoothDevice.BOND_BONDED) {
                // Unregistered first so that a repeated BONDED broadcast cannot start a second
                // connection.
                unregisterBondReceiver();
                reconnect();
            } else if (state == BluetoothDevice.BOND_NONE) {
                unregisterBondReceiver();
                reportError("Gagal memasangkan printer " + device.getName());
            }
        }
    };

    protected PrinterManager(Context context, PrinterCallback callback) {
        super(context);
        this.callback = callback;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /** callback, as the device rows name it. */
    public final PrinterCallback getPrinterListener() {
        return this.callback;
    }

    /** Shows "Connecting..." for selectedDevice and opens the socket to it. */
    public void reconnect() {
        BluetoothDevice device = this.selectedDevice;
        if (device == null) {
            return;
        }
        // A progress dialog that is still showing is reused, so retries don't stack; the last
        // argument, false, makes it non-cancelable.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            this.progressDialog = ProgressDialog.show(getContext(), "Connecting...",
                    device.getName() + " : " + device.getAddress(), true, false);
        }
        this.isConnecting = true;
        connect();
    }

    /**
     * Opens an RFCOMM socket to selectedDevice off the main thread (discovery is stopped first,
     * as it slows the connection down). On success socket and connectedDevice are set, the
     * address is saved as the last printer and callback is told; on failure the error is shown.
     */
    public void connect() {
        // Read once, so the worker connects to the device chosen at call time even if
        // selectedDevice changes meanwhile.
        final BluetoothDevice device = this.selectedDevice;
        if (device == null) {
            dismissProgress();
            return;
        }
        this.isConnecting = true;
        final BluetoothAdapter adapter = this.bluetoothAdapter;
        new Thread(() -> {
            BluetoothSocket opened = null;
            IOException failure = null;
            try {
                if (adapter != null && adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
                opened = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // connect blocks until the link is up or throws IOException, which is why this
                // runs on the worker thread.
                opened.connect();
            } catch (IOException | SecurityException e) {
                // A SecurityException, such as one from a missing CONNECT permission, is wrapped
                // so onConnectResult sees a single error type. A half-opened socket is closed and
                // dropped.
                failure = e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e);
                closeQuietly(opened);
                opened = null;
            }
            final BluetoothSocket result = opened;
            final IOException error = failure;
            // Fields change only in onConnectResult on the main thread, where dialogs and toasts
            // are allowed.
            this.mainHandler.post(() -> onConnectResult(device, result, error));
        }, "printer-connect").start();
    }

    private void onConnectResult(BluetoothDevice device, BluetoothSocket opened, IOException error) {
        this.isConnecting = false;
        dismissProgress();
        if (opened == null) {
            // The message is the exception's when there is one, otherwise the device name.
            reportError("Gagal terhubung ke printer: " + (error != null ? error.getMessage() : device.getName()));
            return;
        }
        BluetoothSocket previous = this.socket;
        // The identity check keeps the just-opened socket from being closed when it is already the
        // current one.
        if (previous != null && previous != opened) {
            closeQuietly(previous);
        }
        this.socket = opened;
        this.connectedDevice = device;
        // apply saves asynchronously; this is the address the dialog's last-printer row reads
        // later.
        getContext().getSharedPreferences("print", Context.MODE_PRIVATE).edit()
                .putString("printAddress", device.getAddress()).apply();
        PrinterCallback listener = this.callback;
        if (listener != null) {
            listener.onDeviceConnected(device);
        }
    }

    private void dismissProgress() {
        ProgressDialog progress = this.progressDialog;
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Always set to null so that the next reconnect builds a fresh dialog.
        this.progressDialog = null;
    }

    private void unregisterBondReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it makes repeated unregistering harmless.
        try {
            getContext().unregisterReceiver(this.bondReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered (any more).
        }
    }

    private void reportError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        Consumer<String> listener = this.errorListener;
        if (listener != null) {
            listener.accept(message);
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException e) {
            // Nothing left to release.
        }
    }
}
