/*
 * Runs the print flow for a screen. printBluetooth checks the adapter, the missing runtime
 * permissions, Bluetooth and location in that order; it asks for the first thing lacking and
 * returns, and runs again when the permission or enable launcher reports success, until it can
 * show printerDialog. Both launchers are registered in field initialisers, so they exist before
 * the activity starts, as the activity result API requires. Subclasses build printerDialog and
 * implement onDeviceConnected, which can write the chunks from getPrintableByteArray.
 * generateImage shares the visible receipt as an image instead.
 */
package app.printer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import G4.PrintDeviceDialog;

import app.version.DispatchAdapter;

import encoder.ByteEncoder;

import printer.PrinterCommands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the printer screen: turning Bluetooth (and location, which discovery needs) on, the
 * printer dialog, the receipt as ESC/POS bytes and the receipt as a shared image. The screen is
 * the dialog's PrinterCallback: onDeviceConnected writes the receipt to the dialog's socket.
 */
public abstract class PrintActivityBase extends AppCompatActivity implements PrinterCallback {
    /** The printer dialog; the screen builds it (printer.BuyClickListener). */
    public PrintDeviceDialog printerDialog;
    /** The "Aktifkan GPS" dialog while it shows. */
    public Dialog infoDialog;

    /** Bluetooth turned on (REQUEST_ENABLE answered yes): carry on printing. */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK runs the checks again; refusing to enable Bluetooth ends the flow
                // until print is pressed again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    printBluetooth();
                }
            });

    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /**
     * The view with this id, as the printer screen's Kotlin code reads it: without a null check,
     * as the platform's own views are read (a missing view fails where it is used).
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** The launcher of the Bluetooth enable request (DispatchAdapter.requestBluetoothEnable). */
    public ActivityResultLauncher<Intent> getResultLauncher() {
        return this.resultLauncher;
    }

    /**
     * The print button: with the Bluetooth permissions, Bluetooth on and location on, the printer
     * dialog shows; otherwise the missing one is asked for first.
     */
    public void printBluetooth() {
        // Null only on hardware without Bluetooth, the one case that stops for good with a toast.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Toast.makeText(this, "Perangkat ini tidak mendukung bluetooth", Toast.LENGTH_LONG).show();
            return;
        }
        // Only ungranted permissions are requested: on API 31+ with BLUETOOTH_CONNECT already
        // granted, just BLUETOOTH_SCAN is asked for.
        List<String> missing = new ArrayList<>();
        for (String permission : bluetoothPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Returns now; onPermissionResult restarts printBluetooth after the user answers.
            this.permissionLauncher.launch(missing.toArray(new String[0]));
            return;
        }
        if (!adapter.isEnabled()) {
            // The flag tells requestBluetoothEnable which case it handles: true here when
            // Bluetooth is off, false below when location is off.
            new DispatchAdapter(0, this).requestBluetoothEnable(true);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager skips the location check and goes straight on to the dialog.
        if (locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            new DispatchAdapter(0, this).requestBluetoothEnable(false);
            return;
        }
        // A null dialog does nothing, and a dialog already showing is left alone, so repeated taps
        // never stack it.
        PrintDeviceDialog dialog = this.printerDialog;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private static String[] bluetoothPermissions() {
        // API 31+ needs the SCAN and CONNECT runtime permissions; older releases need fine
        // location for discovery instead.
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private void onPermissionResult(Map<String, Boolean> granted) {
        // Any refused permission stops the flow with a toast; otherwise printBluetooth runs again
        // from its first check.
        if (granted.containsValue(Boolean.FALSE)) {
            Toast.makeText(this, "Izin bluetooth diperlukan untuk mencetak struk", Toast.LENGTH_LONG).show();
            return;
        }
        printBluetooth();
    }

    /** Shares the receipt as shown (the given view) as an image. */
    public void generateImage(View container) {
        int width = container.getWidth();
        int height = container.getHeight();
        // A view that has not been laid out yet has zero size, and createBitmap throws on zero, so
        // that case only shows a toast.
        if (width <= 0 || height <= 0) {
            Toast.makeText(this, "Struk belum siap", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so that parts of the view without their own background are not
        // transparent in the shared image.
        canvas.drawColor(Color.WHITE);
        container.draw(canvas);
        // insertImage stores the bitmap in the shared image collection and returns its content URI
        // string, or null on failure. The millisecond timestamp keeps the titles distinct.
        String location = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                "Struk " + System.currentTimeMillis(), "Struk transaksi");
        if (location == null) {
            Toast.makeText(this, "Gagal membuat gambar struk", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(location));
        // Lets the app picked in the chooser read that content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Bagikan Struk"));
    }

    /** A part of the receipt in the normal size. */
    public List<byte[]> getPrintableByteArray(String text, PrinterCommands commands) {
        return getPrintableByteArray(text, commands, 0);
    }

    /**
     * A part of the receipt as ESC/POS byte arrays: left alignment, code page 0, the character
     * size (the argument of the size command: 0 normal, 16 double width), bold when the size is
     * not 0, no underline, the default line spacing, then the text (with its own line feeds).
     */
    public List<byte[]> getPrintableByteArray(String text, PrinterCommands commands, int size) {
        List<byte[]> bytes = new ArrayList<>();
        addCommand(bytes, PrinterCommands.withArgument(commands.alignCommand, 0));
        addCommand(bytes, PrinterCommands.withArgument(commands.charsetCommand, 0));
        addCommand(bytes, PrinterCommands.withArgument(commands.sizeCommand, size));
        // Bold follows size: size 16 gives a bold argument of 1, and size 0 gives 0.
        addCommand(bytes, PrinterCommands.withArgument(commands.boldCommand, size != 0 ? 1 : 0));
        addCommand(bytes, PrinterCommands.withArgument(commands.underlineCommand, 0));
        addCommand(bytes, PrinterCommands.withArgument(commands.lineSpacingCommand, 30));
        ByteEncoder encoder = commands.encoder != null ? commands.encoder : new ByteEncoder(8);
        bytes.add(encoder.encode(text));
        return bytes;
    }

    private static void addCommand(List<byte[]> bytes, byte[] command) {
        // Null commands are skipped, so the list never holds a null entry.
        if (command != null) {
            bytes.add(command);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity window.
        PrintDeviceDialog dialog = this.printerDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
