package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.printer.PrintActivityBase;

import id.lanmerio.whitelabel.view.print.PrinterActivity;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: a receipt printed over Bluetooth from a successful bank transfer's detail. Robolectric's
 * Bluetooth adapter, device and socket stand in for the printer; what is written to the socket is
 * what the job yields.
 */
public class PrintTest extends JobHarness {
    private static final String BUDI = "081234567890"; // Premium
    private static final String SITI = "081298765432"; // Member
    private static final String PRINTER = "00:11:22:33:44:55";

    /** Pairs a printer, edits the receipt as a Premium user and prints it: the ESC/POS bytes. */
    @Test
    public void premiumUserPrintsEditedReceiptOnPairedPrinter() {
        phoneReady(true);
        String sn = openReceipt(BUDI, "123456");
        EditText body = view(R.id.tv_print_body);
        assertTrue(body.isEnabled());
        type(body, body.getText().toString().replace("TERIMA KASIH", "SAMPAI JUMPA LAGI"));
        String receipt = body.getText().toString();
        assertTrue(receipt, receipt.contains("SAMPAI JUMPA LAGI") && receipt.contains(sn));

        click(view(R.id.btnSubmit));
        Dialog printers = ShadowDialog.getLatestDialog();
        assertTrue(printers.isShowing());
        ViewGroup rows = printers.findViewById(R.id.printer_list);
        assertEquals(1, rows.getChildCount());
        assertEquals("RPP02N", ((TextView) rows.getChildAt(0).findViewById(R.id.printer_name)).getText().toString());
        click(rows.getChildAt(0));

        int at = receipt.indexOf(sn) + sn.length() + 1;
        assertEquals(escPos(receipt.substring(0, receipt.indexOf(sn)), 0) + escPos(receipt.substring(receipt.indexOf(sn), at), 16)
                + escPos(receipt.substring(at), 0) + escPos("\n\n\n", 0), printed());
        assertFalse(printers.isShowing());
        assertEquals(PRINTER, app().getSharedPreferences("print", 0).getString("printAddress", null));
    }

    /** No paired printer: the list is empty and discovery runs; a found printer is paired, then printed on. */
    @Test
    public void noPairedPrinterIsFoundPairedAndPrintedOn() {
        BluetoothDevice printer = phoneReady(false);
        String sn = openReceipt(BUDI, "123456");
        click(view(R.id.btnSubmit));
        Dialog printers = ShadowDialog.getLatestDialog();
        ViewGroup rows = printers.findViewById(R.id.printer_list);
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, printers.findViewById(R.id.printer_empty).getVisibility());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        settle();
        assertEquals(1, rows.getChildCount());
        assertEquals(View.GONE, printers.findViewById(R.id.printer_empty).getVisibility());
        click(rows.getChildAt(0));
        assertFalse("discovery stops for the pairing", BluetoothAdapter.getDefaultAdapter().isDiscovering());

        // The system reports the pairing done.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, printer)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        settle();
        String bytes = printed();
        assertTrue(bytes, bytes.contains(sn) && bytes.endsWith("\n\n\n"));
    }

    /** What printing needs is asked for first: the permissions, then Bluetooth on, then location on. */
    @Test
    public void bluetoothOffIsAskedForBeforeThePrinterList() {
        phoneReady(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        shadowOf(location()).setLocationEnabled(false);
        shadowOf((Application) app()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        openReceipt(BUDI, "123456");
        PrintActivityBase screen = (PrintActivityBase) activity;

        click(view(R.id.btnSubmit));
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, new int[]{0, 0});
        settle();

        Intent enable = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        assertFalse(screen.printerDialog.isShowing());
        shadowOf(adapter).setEnabled(true);
        shadowOf(activity).receiveResult(enable, Activity.RESULT_OK, null);
        settle();

        // Bluetooth is on; location is off: the "Aktifkan GPS" dialog, whose Ok opens the settings.
        assertTrue(screen.infoDialog.isShowing());
        assertFalse(screen.printerDialog.isShowing());
        Intent settings = startedBy(screen.infoDialog.findViewById(R.id.positive_button));
        assertFalse(screen.infoDialog.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(location()).setLocationEnabled(true);
        click(view(R.id.btnSubmit));
        assertTrue(screen.printerDialog.isShowing());
    }

    /** A Member's receipt can't be edited; a Premium user's edit that drops the SN is undone. */
    @Test
    public void onlyPremiumEditsAndTheSnStays() {
        phoneReady(true);
        openReceipt(SITI, "654321");
        assertFalse(((EditText) view(R.id.tv_print_body)).isEnabled());

        String sn = openReceipt(BUDI, "123456");
        EditText body = view(R.id.tv_print_body);
        String receipt = body.getText().toString();
        type(body, receipt.replace(sn, "123"));
        assertEquals(receipt, body.getText().toString());
        assertEquals("Data di reset!. Serial Number tidak boleh di ubah", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The phone as printing needs it (Bluetooth on, its permissions given, location on) and a
     * receipt printer near it, paired or not. Returns the printer.
     */
    private BluetoothDevice phoneReady(boolean paired) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("RPP02N");
        shadowOf(printer).setBondState(paired ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
        shadowOf(adapter).setBondedDevices(paired ? Collections.singleton(printer) : Collections.emptySet());
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(location()).setLocationEnabled(true);
        return printer;
    }

    private static LocationManager location() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Signs in, makes a bank transfer at the server, opens its detail from the launcher as its
     * notification does (nav 0, tab 3, id), taps "Cetak Struk" and waits for the receipt on the
     * printer screen. Returns the transfer's SN.
     */
    private String openReceipt(String phone, String pin) {
        String token = signIn(phone, pin);
        String sent = post("sendmoney/send", "{\"no_rekening\":\"1234567890\",\"product_id\":\"BCA\",\"nominal\":\"50000\",\"pin\":\""
                + pin + "\"}", token);
        int id = Integer.parseInt(field(sent, "id"));
        String sn = field(sent, "serial_number");
        openLink(0, 3, id);
        assertTrue(await(() -> screen() instanceof TransferDetailFragment && view(R.id.btnPrint).getVisibility() == View.VISIBLE));
        click(view(R.id.btnPrint));
        assertTrue(activity instanceof PrinterActivity);
        assertTrue(await(() -> ((EditText) view(R.id.tv_print_body)).getText().toString().contains(sn)));
        return sn;
    }

    /** Everything the printer screen writes to the printer's socket, once the dialog closes. */
    private String printed() {
        PrintActivityBase screen = (PrintActivityBase) activity;
        assertTrue(await(() -> screen.printerDialog.socket != null));
        InputStream sink = shadowOf(screen.printerDialog.socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The socket's pipe holds 1 KB: read while the receipt is written.
        assertTrue(await(() -> drain(sink, out) && !screen.printerDialog.isShowing()));
        drain(sink, out);
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static boolean drain(InputStream in, ByteArrayOutputStream out) {
        try {
            byte[] buffer = new byte[512];
            for (int n = in.available(); n > 0; n = in.available()) {
                out.write(buffer, 0, in.read(buffer, 0, Math.min(n, buffer.length)));
            }
        } catch (IOException e) {
            // The printer side is closed: all there was has been read.
        }
        return true;
    }

    /** A part of the receipt as ESC/POS: left, code page 0, size n (bold unless 0), no underline, spacing 30. */
    private static String escPos(String text, int size) {
        return "\u001ba\u0000" + "\u001bt\u0000" + "\u001d!" + (char) size + "\u001bE" + (char) (size != 0 ? 1 : 0)
                + "\u001b-\u0000" + "\u001b3\u001e" + text;
    }
}
