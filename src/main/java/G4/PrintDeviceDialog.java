/*
 * Lets the user pick a Bluetooth printer from a dialog that gathers rows from three sources: the
 * address kept in the "print" preferences, the adapter's bonded devices and live discovery. Each
 * onStart rebuilds the list from the bonded devices and then starts discovery. discoveryReceiver
 * appends each newly found device and pushes a copy of the list to deviceAdapter. The devices list
 * is the single source of the rows, and addDevice keeps it free of duplicate addresses.
 * receiverRegistered ensures the receiver is registered once per showing, and the dismiss listener
 * cancels any running discovery.
 */
package G4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import A.FragmentActionRunnable;

import app.banner.adapter.MultiTypeAdapter;
import app.listener.MultiClickListener;
import app.printer.DeviceClickListener;
import app.printer.DeviceItem;
import app.printer.PrinterCallback;
import app.printer.PrinterManager;

import id.lanmerio.whitelabel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The printer dialog: the last printer used, the paired devices and those Bluetooth discovery
 * finds. A tapped row goes to DispatchClickListener kind 6 (pair, then connect); the last-printer
 * row to MultiClickListener kind 3 (reconnect). Closing the dialog stops listening for discovery
 * and closes the socket (FragmentActionRunnable kind 4).
 */
public class PrintDeviceDialog extends PrinterManager implements DeviceClickListener {
    /** The device rows (MultiTypeAdapter viewType 7, items of DeviceItem). */
    public final MultiTypeAdapter deviceAdapter;
    /**
     * Holds rows in the order they were added, bonded devices first and then discovered ones;
     * submit() hands the adapter a copy, never this list itself.
     */
    private final List<DeviceItem> devices = new ArrayList<>();
    private final View savedRow;
    private final TextView savedName;
    private final TextView savedAddress;
    private final View scanProgress;
    private final View emptyText;
    /**
     * True from the first startDiscovery until dismissal, so a rescan tap does not register
     * discoveryReceiver a second time.
     */
    private boolean receiverRegistered;

    /** Adds each device discovery finds to the list and hides the progress when it ends. */
    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ACTION_FOUND arrives once per device found. A device already listed, such as a
            // bonded one, adds nothing and causes no refresh.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The null check covers a broadcast without the device extra.
                if (device != null && addDevice(device)) {
                    submit();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // When discovery ends, only the progress view is hidden; the rows found stay
                // listed.
                scanProgress.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Builds the views once; onStart fills them each time the dialog is shown.
     */
    public PrintDeviceDialog(Context context, PrinterCallback callback) {
        super(context, callback);
        // This must come before setContentView, because a window feature cannot be requested after
        // the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_print_device);
        // The adapter is created before the list is looked up so it can be attached at once.
        // Without printer_list in the layout, rows are still built but never displayed.
        this.deviceAdapter = new MultiTypeAdapter(this);
        RecyclerView list = findViewById(R.id.printer_list);
        if (list != null) {
            list.setAdapter(this.deviceAdapter);
        }
        // These five views are used later without null checks, so the layout must contain all of
        // them.
        this.savedRow = findViewById(R.id.printer_saved);
        this.savedName = findViewById(R.id.printer_saved_name);
        this.savedAddress = findViewById(R.id.printer_saved_address);
        this.scanProgress = findViewById(R.id.printer_scan_progress);
        this.emptyText = findViewById(R.id.printer_empty);
        // The listener is handed the two TextViews that showSavedPrinter fills on each showing.
        this.savedRow.setOnClickListener(new MultiClickListener(this, getContext(), this.savedName, this.savedAddress, 3));
        View scan = findViewById(R.id.printer_scan);
        if (scan != null) {
            // A tap restarts discovery; the rows already listed are kept, and new finds are
            // appended.
            scan.setOnClickListener(v -> startDiscovery());
        }
        // Runs on every dismissal, whichever path closes the dialog.
        setOnDismissListener(dialog -> {
            new FragmentActionRunnable(4, this).run();
            // Cleared after the runnable so that the next startDiscovery, on a later showing,
            // registers the receiver again.
            this.receiverRegistered = false;
            BluetoothAdapter adapter = this.bluetoothAdapter;
            // An ongoing scan is cancelled so it does not keep running with no dialog showing its
            // results.
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Order matters: paired devices fill the list before discovery starts, so discovered
        // devices are appended after them and repeats of paired ones are dropped.
        showSavedPrinter();
        showPairedDevices();
        startDiscovery();
    }

    /** The "last printer" row: shown when an address is saved and the adapter knows it. */
    private void showSavedPrinter() {
        // A missing key gives null, which hides the row.
        String address = getContext().getSharedPreferences("print", Context.MODE_PRIVATE).getString("printAddress", null);
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // checkBluetoothAddress rejects malformed strings before getRemoteDevice, which throws
        // IllegalArgumentException on them; for example aa:bb:cc:dd:ee:ff fails because the hex
        // letters must be uppercase.
        if (address == null || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            this.savedRow.setVisibility(View.GONE);
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        String name;
        // getName can throw SecurityException when the Bluetooth permission is missing; the
        // address is then shown as the name.
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        this.savedName.setText(name != null ? name : address);
        this.savedAddress.setText(address);
        this.savedRow.setVisibility(View.VISIBLE);
    }

    /** Lists the paired devices first (a fresh list each time the dialog shows). */
    private void showPairedDevices() {
        // Clearing drops devices found during an earlier showing, so each showing starts from the
        // bonded devices only.
        this.devices.clear();
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter != null) {
            try {
                // Without permission this throws SecurityException; the toast tells the user, and
                // the list stays empty.
                Set<BluetoothDevice> bonded = adapter.getBondedDevices();
                if (bonded != null) {
                    for (BluetoothDevice device : bonded) {
                        addDevice(device);
                    }
                }
            } catch (SecurityException e) {
                Toast.makeText(getContext(), "Izin bluetooth belum diberikan", Toast.LENGTH_LONG).show();
            }
        }
        // submit runs even with no adapter or no permission, so the empty text appears in those
        // cases.
        submit();
    }

    /** Starts (or restarts) discovery; found devices arrive at discoveryReceiver. */
    public void startDiscovery() {
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter == null) {
            return;
        }
        // The same receiver object is reused on every showing and registered at most once per
        // showing.
        if (!this.receiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            getContext().registerReceiver(this.discoveryReceiver, filter);
            this.receiverRegistered = true;
        }
        try {
            // A scan already in progress is cancelled first so that startDiscovery begins a fresh
            // one.
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            // When startDiscovery returns false, the progress view is left as it was.
            if (adapter.startDiscovery()) {
                this.scanProgress.setVisibility(View.VISIBLE);
            }
        } catch (SecurityException e) {
            // On a permission failure the progress view is hidden and a toast is shown, while the
            // receiver stays registered.
            this.scanProgress.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Izin bluetooth belum diberikan", Toast.LENGTH_LONG).show();
        }
    }

    /** Adds the device unless it is listed already; returns whether it was added (the list is not shown anew). */
    private boolean addDevice(BluetoothDevice device) {
        // Duplicates are judged by address alone; for example, a bonded printer found again by
        // discovery is skipped even if it reports another name.
        String address = device.getAddress();
        // Each call scans the whole list, so adding n devices costs about n²/2 comparisons in
        // total.
        for (DeviceItem item : this.devices) {
            if (Objects.equals(item.address, address)) {
                return false;
            }
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        // The name may be null; DeviceItem keeps the device object alongside the name and address.
        this.devices.add(new DeviceItem(name, address, device));
        return true;
    }

    private void submit() {
        ((O0.e_2) this.deviceAdapter.items).b(new ArrayList<Object>(this.devices));
        // The empty text follows devices directly, because the differ applies the new list
        // asynchronously.
        this.emptyText.setVisibility(this.devices.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
