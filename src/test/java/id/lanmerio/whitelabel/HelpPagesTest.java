/*
 * Drives the app's help and contract pages end to end through JobHarness. Each test signs an
 * account in against the server replacement, then reaches a page from the home toolbar, from the
 * account tab or by starting LinksActivity directly. It then checks what the page shows, what it
 * sends and which intents it starts. Web pages are checked by the URL their WebView last loaded,
 * printing through the PrintRecorder shadow, and sheets through ReportFragment's loadingSheet
 * dialog.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import id.lanmerio.whitelabel.view.WebViewFragment;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.contract.FaqFragment;
import id.lanmerio.whitelabel.view.contract.PrivacyFragment;
import id.lanmerio.whitelabel.view.contract.TosFragment;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.helper.AboutAppFragment;
import id.lanmerio.whitelabel.view.helper.ContactUsFragment;
import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.helper.ReportFragment;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 20, the help pages, run from the launcher: the home toolbar's contact link and the account
 * tab's rows into LinksActivity, the pages against the API server replacement.
 */
public class HelpPagesTest extends JobHarness {
    /**
     * Phone number of the seeded account most tests sign in as, always with the PIN 123456.
     */
    private static final String BUDI = "081234567890";

    @Test
    public void contactLinkOnHomeListsCareCentreAndOpensItsAddress() {
        // Signing in first stores the token, so the launcher goes straight to the home tab.
        home(BUDI, "123456");
        click(view(R.id.btn_contact));
        // Waits for a row's text as well as the fragment, so the assertions below do not race the
        // page's contents.
        assertTrue("contact page", await(() -> screen() instanceof ContactUsFragment
                && findText(activity.getWindow().getDecorView(), "WhatsApp CS") != null));
        assertNotNull(findText(activity.getWindow().getDecorView(), "081100001111"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "Email"));

        // startedBy reads the intent before settling; this ACTION_VIEW intent names no component
        // in the app's package, so the harness drops it rather than opening it.
        Intent opened = startedBy(clickable(findText(activity.getWindow().getDecorView(), "WhatsApp CS")));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://wa.me/6281100001111"), opened.getData());
    }

    @Test
    public void aboutPageFromAccountTabShowsTheServerSetting() {
        signIn(BUDI, "123456");
        accountPage("Tentang Aplikasi");
        // Waits on the email text; once it shows, the phone and subtitle are read without waiting.
        assertTrue(await(() -> screen() instanceof AboutAppFragment
                && "Email : cs@shop.example".contentEquals(this.<TextView>view(R.id.email).getText())));
        assertEquals("Kontak : 081100001111", this.<TextView>view(R.id.phone).getText().toString());
        assertEquals("Aplikasi penjualan pulsa, paket data, token listrik dan pembayaran tagihan untuk reseller.",
                this.<TextView>view(R.id.tvSubtitle1).getText().toString());
    }

    @Test
    public void reportFromAccountTabSendsThePickedCategoryAndText() {
        signIn(BUDI, "123456");
        accountPage("Kendala & Masukan");
        assertShown(ReportFragment.class);
        ReportFragment report = (ReportFragment) screen();

        click(view(R.id.input_category));
        // The category popup is the dialog of the fragment's sheet, read only after the click that
        // shows it.
        Dialog popup = report.getSheet().dialog;
        assertTrue("category popup", await(() -> popup.isShowing()
                && findText(popup.getWindow().getDecorView(), "Masalah Deposit") != null));
        // The tap lands on the row holding the label, and the picked label then shows in the
        // category field.
        click(clickable(findText(popup.getWindow().getDecorView(), "Masalah Deposit")));
        assertEquals("Masalah Deposit", this.<TextView>view(R.id.input_category).getText().toString());

        type(view(R.id.input_content), "Saldo belum masuk setelah transfer");
        click(view(R.id.button_send));
        // The result reuses loadingSheet's dialog, so its title and message are read there, polled
        // through sheetText.
        assertTrue(await(() -> "Berhasil".equals(sheetText(report, R.id.txvTitle))));
        assertEquals("Laporan berhasil dikirim", sheetText(report, R.id.txvMessage));
        // server.reports() holds what the server replacement received: one report, whose category
        // is the key deposit rather than the label that was picked.
        List<Map<String, Object>> sent = server.reports();
        assertEquals(1, sent.size());
        assertEquals("deposit", sent.get(0).get("category"));
        assertEquals("Saldo belum masuk setelah transfer", sent.get(0).get("content"));
    }

    @Test
    public void faqPageLoadsTheBundledPageWithTheServerBase() throws Exception {
        signIn(BUDI, "123456");
        accountPage("FAQ");
        assertShown(FaqFragment.class);
        // Robolectric's WebView shadow records the loaded URL instead of rendering it.
        String url = shadowOf(this.<WebView>view(R.id.purchase_webView)).getLastLoadedUrl();
        String prefix = "file:///android_asset/page/faq.html?base=";
        assertTrue(url, url.startsWith(prefix));
        // The part after base= is URL-encoded; decoded, it must be server.url() followed by
        // api/faq.
        String base = URLDecoder.decode(url.substring(prefix.length()), "UTF-8");
        assertEquals(server.url() + "api/faq", base);
        // Reads the bundled asset itself to confirm the page refers to its base parameter.
        try (InputStream page = app().getAssets().open("page/faq.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("base"));
        }
    }

    @Test
    public void termsDialogLinksOpenTermsAndPrivacyPages() throws Exception {
        // Another seeded account, one whose account tab offers the upgrade row.
        signIn("081298765432", "654321");
        accountPage("Upgrade Premium");
        assertTrue(await(() -> activity instanceof AccountActivity
                && findText(activity.getWindow().getDecorView(), "Upgrade Seharga Rp 50.000") != null));
        tap("Upgrade Seharga Rp 50.000");
        // The tap on the upgrade button shows the terms dialog; ShadowDialog hands back the newest
        // dialog created.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        click(terms.findViewById(R.id.link_terms));
        assertShown(TosFragment.class);
        String url = shadowOf(this.<WebView>view(R.id.purchase_webView)).getLastLoadedUrl();
        String prefix = "file:///android_asset/page/tos.html?base=";
        assertTrue(url, url.startsWith(prefix));
        assertEquals(server.url() + "api/tos", URLDecoder.decode(url.substring(prefix.length()), "UTF-8"));

        // The privacy link is clicked on the same dialog object after the terms page was shown;
        // performClick fires its listener whether or not the dialog still shows.
        click(terms.findViewById(R.id.link_privacy));
        assertShown(PrivacyFragment.class);
        // Unlike the terms page, the privacy page loads a remote URL with no base parameter.
        assertEquals("https://privacy.vendor.example/whitelabel",
                shadowOf(this.<WebView>view(R.id.purchase_webView)).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = PrintRecorder.class)
    public void reviewPageLoadsItsIndexAndPrintsIt() {
        // The account tab's "Review Playstore" row names this page; its click opens the store.
        signIn(BUDI, "123456");
        // Here LinksActivity gets its page as a navigation destination id; the error page's
        // contact button below passes a string instead.
        start(new Intent(app(), LinksActivity.class).putExtra("page", R.id.webViewFragment));
        assertTrue(screen() instanceof WebViewFragment);
        assertEquals("file:///android_asset/page/index.html",
                shadowOf(this.<WebView>view(R.id.webView)).getLastLoadedUrl());
        // jobs is static and outlives each test, so it is emptied before the click that prints.
        PrintRecorder.jobs.clear();
        click(view(R.id.fab_print));
        // Exactly one print job, named from the app_name string plus the suffix.
        assertEquals(List.of(activity.getString(R.string.app_name) + " Print Text"), PrintRecorder.jobs);
    }

    @Test
    public void errorPageShowsTheFailureAndItsRetrySignsInAgain() {
        home(BUDI, "123456");
        // From here the server replacement fails v2/payment, so the deposit selector ends on the
        // error page, whose message names the failed request as method and path.
        server.failPath("v2/payment", 0);
        click(view(R.id.dashboard_deposit));
        assertTrue(await(() -> activity instanceof DepositActivity && view(R.id.deposit_selector) != null));
        click(view(R.id.deposit_selector));
        assertTrue("error page", await(() -> screen() instanceof PageErrorFragment
                && "GET:/v2/payment".contentEquals(this.<TextView>view(R.id.tvMessage).getText())));

        // The contact button starts LinksActivity with a string page; startedBy captures that
        // intent before the harness opens it.
        Intent help = startedBy(view(R.id.btn_contact));
        assertEquals(LinksActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("app://contact", help.getStringExtra("page"));

        // Retry starts MainActivity again, carrying the login flag and the signed-in user's info
        // as extras.
        click(view(R.id.bt_refresh));
        assertTrue("main screen", await(() -> activity instanceof MainActivity));
        assertTrue(activity.getIntent().getBooleanExtra("login", false));
        assertTrue(activity.getIntent().getStringExtra("userInfoString").contains("Budi Santoso"));
    }

    /** The report's refusals: no category and no text (the server's field errors), a server error. */
    @Test
    public void reportWithoutCategoryOrTextAndServerErrorAreShown() {
        signIn(BUDI, "123456");
        // Started straight on the report page, so no category is picked and the content is empty.
        start(new Intent(app(), LinksActivity.class).putExtra("page", R.id.reportFragment));
        ReportFragment report = (ReportFragment) screen();
        click(view(R.id.button_send));
        assertTrue(await(() -> this.<TextView>view(R.id.category_error).getVisibility() == View.VISIBLE));
        assertEquals("Kategori wajib dipilih", this.<TextView>view(R.id.category_error).getText().toString());
        assertEquals(View.VISIBLE, this.<TextView>view(R.id.error).getVisibility());
        assertEquals("Isi laporan wajib diisi", this.<TextView>view(R.id.error).getText().toString());
        // Field errors show inline only: the loading sheet stays shut and nothing reaches the
        // server.
        assertFalse("the sheet stays closed over field errors", report.loadingSheet.dialog.isShowing());
        assertEquals(0, server.reports().size());

        click(view(R.id.input_category));
        Dialog popup = report.getSheet().dialog;
        assertTrue(await(() -> findText(popup.getWindow().getDecorView(), "Masalah Akun") != null));
        click(clickable(findText(popup.getWindow().getDecorView(), "Masalah Akun")));
        // Picking a category hides its error at once.
        assertEquals(View.GONE, this.<TextView>view(R.id.category_error).getVisibility());
        type(view(R.id.input_content), "Tidak bisa ganti PIN");
        // Fails the server replacement's report-categories path with 500 before sending; the sheet
        // then shows the failure title and a server-error message, and the report count stays 0.
        server.failPath("report-categories", 500);
        click(view(R.id.button_send));
        assertTrue(await(() -> report.loadingSheet.dialog.isShowing() && "Gagal".equals(sheetText(report, R.id.txvTitle))));
        assertTrue(sheetText(report, R.id.txvMessage), sheetText(report, R.id.txvMessage).contains("Kesalahan server"));
        assertEquals(0, server.reports().size());
    }

    // ---- helpers ----

    /** The system print service as the test sees it: the jobs handed to it. */
    @Implements(PrintManager.class)
    public static class PrintRecorder {
        /**
         * Names of the print jobs started, in order; static because Robolectric makes the shadow
         * instances and the test reaches only the class.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            return null;
        }
    }

    /**
     * Reads a text view from the report's loadingSheet dialog, or null when the dialog has no such
     * view yet, so callers can poll it inside await without failing.
     */
    private static String sheetText(ReportFragment report, int id) {
        TextView t = report.loadingSheet.dialog.findViewById(id);
        return t == null ? null : t.getText().toString();
    }
}
