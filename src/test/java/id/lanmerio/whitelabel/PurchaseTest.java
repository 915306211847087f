/*
 * Drives the purchase screens end to end from a signed-in home screen: each test opens a category
 * through openCategory, moves on by tapping visible text, and checks both what the screens show
 * and the balance the server keeps afterwards. Waits come from assertShows, awaitText and the
 * harness's await, so the screen work that follows each server reply has run before an assertion
 * reads it. Contacts answers the contact picker's queries with one phone row, and request builds
 * the navigation a WebView would report, since Robolectric's WebView loads no page. Every test
 * starts with its own sign-in through openCategory.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 6-8 (prepaid purchase, omni web purchase, postpaid bill payment), from the home screen's
 * categories into PurchaseActivity, against the API server replacement; and the branches they
 * rest on.
 */
public class PurchaseTest extends JobHarness {

    /**
     * The assertions below take this account's balance to start at 500000, and its PIN is 123456.
     */
    private static final String BUDI = "081234567890";

    /**
     * Job 6: a number picked from the contacts finds its operator, a product is bought with the
     * PIN; the result, and the purchase's detail from the history.
     */
    @Test
    public void prepaidPurchaseWithNumberFromContacts() {
        openCategory(BUDI, "123456", "Pulsa", PurchasePrabayarFragment.class);
        // Kept because activity is reassigned as screens change; the back press further down must
        // reach this purchase activity, not whatever is shown then.
        Activity purchase = activity;
        // The permission is granted first, so the contact tap leads straight to the pick intent
        // checked below.
        grant(Manifest.permission.READ_CONTACTS);
        // Registered under the contacts authority, so the app's queries on the picked uri reach
        // Contacts below.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        click(view(R.id.card_contact_prabayar));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result's data is phone row 7, the only row Contacts fills; the app turns it into the
        // number typed into the field.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        // "+62 812-3456-7890": the country prefix becomes the local one.
        assertShows(R.id.input_customer_number, BUDI);
        // The operator is found from the number's prefix alone, with nothing else typed.
        assertShows(R.id.operatorNameTv, "Telkomsel");

        tap("Telkomsel 10.000");
        assertEquals(BUDI, rowValue("No. Pengisian"));
        // The cost price, 10450, is what the balance check below subtracts.
        assertEquals("Rp 10.450", rowValue("Harga Modal"));
        type(findView(R.id.pin_input), "123456");
        tap("Beli");
        assertShows(R.id.txvTitle, "Berhasil");
        assertEquals("Pembelian Telkomsel 10.000 ke 081234567890 berhasil", text(R.id.txvMessage));
        // 500000 - 10450 = 489550: exactly the cost price is debited.
        assertEquals(500000 - 10450, server.balance(BUDI));

        tap("Tutup");
        // Back finishes the purchase activity, so the following taps land on the screen beneath
        // it, where Riwayat opens the history.
        purchase.onBackPressed();
        assertTrue("back leaves the purchase", purchase.isFinishing());
        tap("Riwayat");
        tap("Telkomsel 10.000");
        assertShows(R.id.tvStatusLabel, "Berhasil");
        assertEquals("Telkomsel 10.000", rowValue("Produk"));
        assertEquals(BUDI, rowValue("No. Tujuan"));
        // The serial number the server issues is 16 characters long.
        assertEquals(16, rowValue("SN").length());
    }

    /** Job 7: FF_OMNI on, the operator's omni page; its payment link leads to the inquiry and purchase. */
    @Test
    public void omniPurchaseWithFlagOn() {
        // Set before the sign-in, so no screen opened by this test can see the flag off.
        server.setFlag("FF_OMNI", true);
        openCategory(BUDI, "123456", "Paket Data", PurchasePrabayarFragment.class);
        type(view(R.id.input_customer_number), BUDI);
        tap("Telkomsel Data");
        tap("Telkomsel Data");
        assertShown(PurchaseOmniFragment.class);
        assertShows(R.id.toolbar_title, "Telkomsel Data");

        // Robolectric's WebView loads nothing: the test reads the page itself and hands the web
        // client what a WebView would (page finished, then the tapped payment link).
        WebView web = view(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url() + "omni/page/4", page);
        // The payment link is taken from the same page fetched straight from the server; group 1
        // is the whole href ending in the product code.
        Matcher link = Pattern.compile("href=\"([^\"]*/OMNI-TSEL-15GB)\"").matcher(get("omni/page/4", null));
        assertTrue(link.find());
        // Page finished is what triggers the app's script; the script it evaluated must add a
        // style element that targets .btn-omni.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        settle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("document.createElement('style')") && script.contains(".btn-omni"));
        // A non-null response means the app took the payment link itself; the confirmation rows
        // below come from that interception.
        assertNotNull("payment link not intercepted",
                shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(link.group(1))));

        assertEquals("Telkomsel Omni 15 GB", rowValue("Produk"));
        assertEquals("Rp 65.000", rowValue("Harga"));
        type(findView(R.id.pin_input), "123456");
        tap("Beli");
        assertShows(R.id.txvTitle, "Berhasil");
        // 500000 - 65000 = 435000: the omni product's price is debited.
        assertEquals(500000 - 65000, server.balance(BUDI));
    }

    /** Job 8: a postpaid product is picked, the bill checked and paid with the PIN. */
    @Test
    public void postpaidBillPayment() {
        openCategory(BUDI, "123456", "PLN Pascabayar", PurchasePascabayarFragment.class);
        assertShows(R.id.operatorNameTv, "Pilih Operator");
        click(view(R.id.pascabayar_selector));
        tap("PLN Pascabayar");
        assertShows(R.id.operatorNameTv, "PLN Pascabayar");
        type(view(R.id.input_customer_number), "512345678901");
        tap("Cek Tagihan");
        assertEquals("SURYA DARMA", rowValue("Nama"));
        // The bill row shows Rp 247.500, while inquiry_total shows Rp 247.000, and 247000 is the
        // amount the balance check below takes off.
        assertEquals("Rp 247.500", rowValue("Total Tagihan"));
        assertEquals("Rp 247.000", text(R.id.inquiry_total));
        type(findView(R.id.pin_input), "123456");
        tap("Bayar");
        assertShows(R.id.txvTitle, "Berhasil");
        // 500000 - 247000 = 253000.
        assertEquals(500000 - 247000, server.balance(BUDI));
    }

    /**
     * A prefix no operator has lists nothing; a known one finds the operator. A wrong PIN and a
     * balance short of the price are refused, with the server's reason, and nothing is debited.
     * A Member has no selling price to set.
     */
    @Test
    public void prepaidUnknownPrefixWrongPinAndLowBalance() {
        // A second account whose balance the last check of this test takes to be 20000; its PIN is
        // 111222.
        openCategory("085711112222", "111222", "Pulsa", PurchasePrabayarFragment.class);
        type(view(R.id.input_customer_number), "08991234567");
        awaitText("Produk tidak ditemukan");
        // With no operator for the prefix, no product selector is shown at all.
        assertNull(findView(R.id.prabayar_selector));

        type(view(R.id.input_customer_number), "081311112222");
        assertShows(R.id.operatorNameTv, "Telkomsel");
        // Typing a known number clears the not-found message.
        assertNull(findText("Produk tidak ditemukan"));
        tap("Telkomsel 25.000");
        awaitText("Konfirmasi Pembelian");
        // This account is a Member, so the confirmation sheet has no selling price field.
        assertNull("Member sets no selling price", findView(R.id.selling_price_input));
        // 000000 is not this account's PIN, so the server refuses and its message is shown as is.
        type(findView(R.id.pin_input), "000000");
        tap("Beli");
        assertShows(R.id.txvTitle, "Gagal");
        assertEquals("PIN yang Anda masukkan salah", text(R.id.txvMessage));
        tap("Tutup");

        // The same product again with the right PIN: now the refusal is for the balance, 20000
        // being short of the price.
        tap("Telkomsel 25.000");
        type(findView(R.id.pin_input), "111222");
        tap("Beli");
        assertShows(R.id.txvTitle, "Gagal");
        assertTrue(text(R.id.txvMessage), text(R.id.txvMessage).startsWith("Saldo tidak mencukupi"));
        // Neither refusal debited anything: the balance is still 20000.
        assertEquals(20000, server.balance("085711112222"));
    }

    /** Token PLN: a product tapped before a number is typed asks for it; the customer check finds the meter or says it is unknown. */
    @Test
    public void plnTokenEmptyNumberAndCustomerCheck() {
        openCategory(BUDI, "123456", "Token PLN", PurchasePrabayarFragment.class);
        tap("Token PLN 20.000");
        // A product tapped with the number field empty opens this sheet instead of the
        // confirmation.
        assertShows(R.id.sheet_message, "Nomor pengisian tidak boleh kosong!\nHarap memasukkan dulu Nomor tujuan!");
        tap("Tutup");

        type(view(R.id.input_customer_number), "14012345678");
        // The customer check reads the meter's holder and power class from the server.
        tap("Cek ID Pelanggan");
        assertEquals("HADI PURNOMO", rowValue("Nama Pelanggan"));
        assertEquals("R1/1300 VA", rowValue("Tarif Daya"));
        tap("Ok, Mengerti");

        // An unknown meter number makes the same check fail with the server's reason.
        type(view(R.id.input_customer_number), "14099999999");
        tap("Cek ID Pelanggan");
        assertShows(R.id.txvTitle, "Gagal");
        assertEquals("Nomor pelanggan 14099999999 tidak ditemukan", text(R.id.txvMessage));
        // The customer checks charge nothing: the balance is still 500000.
        assertEquals(500000, server.balance(BUDI));
    }

    /**
     * FF_OMNI off: the operator with an omni page lists its products natively; terms and zone are
     * confirmed first. With pin_trx DISABLED the sheet asks no PIN and the purchase needs none.
     */
    @Test
    public void omniFlagOffRunsNativeFlowWithoutTransactionPin() {
        server.setFlag("FF_OMNI", false);
        // This account's balance is taken to start at 150000, with PIN 654321.
        openCategory("081298765432", "654321", "Paket Data", PurchasePrabayarFragment.class);
        type(view(R.id.input_customer_number), "081298765432");
        tap("Telkomsel Data");
        tap("Telkomsel Data");
        tap("Telkomsel Data 1 GB 30 Hari");
        assertTrue("shown: " + screen(), screen() instanceof PurchasePrabayarFragment);
        // Before the purchase sheet, a confirmation shows the product's terms and its zone; lanjut
        // moves on.
        assertShows(R.id.dialog_confirmation_message, "Berlaku untuk nomor Telkomsel aktif");
        assertEquals("Nasional", text(R.id.zona_data));
        click(findView(R.id.dialog_confirmation_lanjut));

        assertEquals("Telkomsel Data 1 GB 30 Hari", rowValue("Produk"));
        // With pin_trx DISABLED the sheet has no PIN field, and Beli alone buys.
        assertNull("no transaction PIN", findView(R.id.pin_input));
        tap("Beli");
        assertShows(R.id.txvTitle, "Berhasil");
        // 150000 - 15500 = 134500.
        assertEquals(150000 - 15500, server.balance("081298765432"));
    }

    /**
     * A number with no bill is refused with the server's reason; once paid, the same bill (the
     * inquiry kept for an unchanged number) is refused as paid. pin_trx DISABLED: no PIN field.
     */
    @Test
    public void postpaidBillNotFoundAndAlreadyPaid() {
        openCategory("081298765432", "654321", "PDAM", PurchasePascabayarFragment.class);
        assertShows(R.id.operatorNameTv, "Pilih Operator");
        click(view(R.id.pascabayar_selector));
        tap("PDAM Kota Bandung");
        // A number with no bill makes the inquiry fail with the server's reason naming the number
        // and the operator.
        type(view(R.id.input_customer_number), "1009999");
        tap("Cek Tagihan");
        assertShows(R.id.txvTitle, "Gagal");
        assertEquals("Nomor pelanggan 1009999 tidak memiliki tagihan PDAM Kota Bandung", text(R.id.txvMessage));
        tap("Tutup");

        type(view(R.id.input_customer_number), "1002003");
        tap("Cek Tagihan");
        assertEquals("YUSUF HAKIM", rowValue("Nama"));
        assertNull("no transaction PIN", findView(R.id.pin_input));
        tap("Bayar");
        assertShows(R.id.txvTitle, "Berhasil");
        tap("Tutup");
        long paid = server.balance("081298765432");
        // 150000 - 90500 = 59500 after the bill is paid.
        assertEquals(150000 - 90500, paid);

        // The number is unchanged, so the inquiry kept from before is used; the server refuses the
        // second payment.
        tap("Cek Tagihan");
        tap("Bayar");
        assertShows(R.id.txvTitle, "Gagal");
        assertEquals("Tagihan ini sudah dibayar", text(R.id.txvMessage));
        // The refusal leaves the balance at 59500, the value after the first payment.
        assertEquals(paid, server.balance("081298765432"));
    }

    // ---- helpers ----

    /** Signs in, starts the program from the launcher and taps a category of the home screen. */
    private void openCategory(String phone, String pin, String category, Class<? extends Fragment> screen) {
        // Signs in and starts from the launcher, so every test enters the category from the home
        // screen.
        home(phone, pin);
        tap(category);
        assertShown(screen);
    }

    /** Waits until the shown view with this id shows the text; fails showing what it shows. */
    private void assertShows(int id, String expected) {
        // The wait's result is ignored; the assertEquals after it fails with the text actually
        // shown when the wait ran out.
        await(() -> {
            TextView view = findView(id);
            return view != null && expected.equals(view.getText().toString());
        });
        assertEquals(expected, text(id));
    }

    /** The request a WebView hands its client when its page navigates to url. */
    private static WebResourceRequest request(String url) {
        // Shaped like a link the user tapped in the page: main frame, a gesture, GET, not a
        // redirect, no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /** The device's contacts: one contact, Ibu, whose phone row 7 holds "+62 812-3456-7890". */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A query with no selection is for the picked contact: one row, its _id the uri's last
            // segment, with a phone number.
            if (selection == null) {
                MatrixCursor picked = new MatrixCursor(new String[] {"_id", "display_name", "has_phone_number"});
                picked.addRow(new Object[] {uri.getLastPathSegment(), "Ibu", "1"});
                return picked;
            }
            // Any other query is for the contact's phones: row 7 alone has a number; every other
            // id gets an empty cursor.
            MatrixCursor phones = new MatrixCursor(new String[] {"_id", "data1"});
            if ("7".equals(args[0])) {
                phones.addRow(new Object[] {"7", "+62 812-3456-7890"});
            }
            return phones;
        }

        /**
         * The app only queries contacts, so the remaining operations do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
