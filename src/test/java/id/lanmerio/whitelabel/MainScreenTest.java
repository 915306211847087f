package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.mainmenu.DownlineFragment;
import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.sign.SignInFragment;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Jobs 5, 9, 19 and the account tab of job 14 (home, history, information, account and logout),
 * and MainActivity's deep links, back press and bottom navigation, run from the launcher against
 * the API server replacement; and the branches they rest on.
 */
public class MainScreenTest extends JobHarness {

    private static final String BUDI = "081234567890";
    private static final String ANDI = "085711112222";
    private static final String NO_TRANSACTIONS = "Belum ada transaksi";

    /** Job 5: balance, banners and categories; a category and both tiles open their screens; a refresh shows the new balance. */
    @Test
    public void homeShowsBalanceBannersAndCategories() {
        MainActivity main = openMain(BUDI, "123456");
        String token = app().getSharedPreferences("account", 0).getString("token", null);
        assertEquals("Rp 500.000", text(R.id.header_greeting));
        ViewPager2 banners = view(R.id.banner_pager);
        assertEquals(2, banners.getAdapter().getItemCount());
        // The banners turn by themselves; a banner opens its information.
        assertTrue(await(() -> banners.getCurrentItem() == 1));
        click(((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(await(() -> findView(R.id.info_title) != null));
        assertEquals("Cashback Token PLN", text(R.id.info_title));
        tapText("Tutup");
        for (String shown : new String[] {"Prabayar", "Pulsa", "Token PLN", "Pascabayar", "PDAM"}) {
            assertNotNull(shown, findText(shown));
        }

        tapText("Token PLN");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        Intent purchase = activity.getIntent();
        assertEquals(R.id.purchasePrabayarFragment, purchase.getIntExtra("page", 0));
        assertEquals("3", purchase.getStringExtra("category_id"));
        assertEquals("Token PLN", purchase.getStringExtra("category_name"));
        assertEquals(token, purchase.getStringExtra("token"));
        backTo(main);

        click(view(R.id.dashboard_deposit));
        assertTrue("opened " + activity, activity instanceof DepositActivity);
        assertEquals(R.id.depositFeatureFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        click(view(R.id.dashboard_transfer));
        assertNotNull(findText("Pilih Transfer"));
        tapText("Transfer ke Bank");
        assertTrue("opened " + activity, activity instanceof TransferActivity);
        assertEquals(R.id.mainRegisterTransferFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        buy(token, "081299990000");
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue(await(() -> "Rp 494.400".equals(text(R.id.header_greeting))));
    }

    /**
     * The transfer gate and the role: an unverified Member is stopped before a bank transfer (and
     * offered the verification) and is offered the upgrade; a refresh shows a new verification.
     */
    @Test
    public void unverifiedMemberIsStoppedAtBankTransferAndOfferedUpgrade() {
        MainActivity main = openMain(ANDI, "111222");
        click(view(R.id.dashboard_transfer));
        tapText("Transfer ke Bank");
        assertSame(main, activity);
        assertNotNull("no verification dialog", findText(main.getString(R.string.home_dialog_title)));
        tapText(main.getString(R.string.home_dialog_verify));
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.verifyRequestFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        tab(R.id.menuAccount);
        assertEquals("Member", rowValue("Tipe Akun"));
        assertEquals("Belum Terverifikasi", rowValue("Data Diri"));
        tapText("Upgrade Premium");
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.accountUpgradeFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        // Verified meanwhile: a pull on the account tab shows it.
        server.setVerificationStatus(ANDI, "APPROVED");
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue(await(() -> findText("Terverifikasi") != null));
    }

    /** Job 9: the prepaid, postpaid and deposit tabs list the account's transactions, reload, and open their detail. */
    @Test
    public void historyListsTransactionsAndOpensDetail() {
        String token = signIn(BUDI, "123456");
        String id = jsonNumber(buy(token, "081299990000"), "id");
        String invoice = jsonNumber(post("pascabayar/inquiry", "{\"no_pelanggan\":\"512345678901\",\"product_id\":\"101\"}", token), "invoice");
        post("pascabayar/paybill", "{\"pin\":\"123456\",\"invoice\":\"" + invoice + "\"}", token);
        post("v2/deposit", "{\"payment_id\":\"BCAVA\",\"type_payment\":\"VA\",\"vendor_payment\":\"internal\",\"nominal\":50000}", token);
        MainActivity main = openMain(BUDI, "123456");
        tab(R.id.menu_transfer);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertNotNull(findText("Telkomsel 5.000"));
        assertNotNull(findText("Rp 5.600"));
        assertNotNull(findText("#" + id));

        // A purchase made elsewhere shows after a pull, and after the toolbar's reload.
        buy(token, "081299991111");
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue(await(() -> findText("081299991111") != null));
        buy(token, "081299992222");
        click(view(R.id.toolbarHistory).findViewById(R.id.toolbar_notification));
        assertTrue(await(() -> findText("081299992222") != null));

        tapText("Deposit");
        assertTrue(await(() -> findText("BCA Virtual Account") != null));
        assertEquals("Menunggu", ((TextView) rowOf("BCA Virtual Account").findViewById(R.id.lbl_history_status)).getText().toString());
        tapText("BCA Virtual Account");
        assertTrue("opened " + activity, activity instanceof DepositActivity);
        assertEquals(R.id.resultFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        tapText("Pascabayar");
        assertTrue(await(() -> findText("512345678901") != null));
        assertEquals("Berhasil", ((TextView) rowOf("512345678901").findViewById(R.id.lbl_history_status)).getText().toString());
        tapText("512345678901");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("SURYA DARMA") != null));
        assertEquals("Berhasil", text(R.id.tvStatusLabel));
        backTo(main);

        tapText("Prabayar");
        tapText("081299992222");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("081299992222") != null));
        assertEquals("Telkomsel 5.000", rowValue("Produk"));
        assertEquals("Rp 5.600", rowValue("Harga"));
        assertEquals("Berhasil", text(R.id.tvStatusLabel));
    }

    /** The history's paging, last page and search: more than a page, "show more" to the end, a search with no result and one with a result. */
    @Test
    public void historyShowsMoreToTheLastPageAndSearches() {
        String token = signIn(BUDI, "123456");
        for (int i = 0; i < 11; i++) {
            buy(token, "08129999" + (1000 + i));
        }
        openMain(BUDI, "123456");
        tab(R.id.menu_transfer);
        View page = visiblePage();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View more = page.findViewById(R.id.card_show_more);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
        assertEquals(View.VISIBLE, more.getVisibility());

        click(page.findViewById(R.id.btn_show_more));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 11));
        assertEquals(View.GONE, more.getVisibility());

        type(page.findViewById(R.id.txt_input), "zzz");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty_text).getVisibility());

        type(page.findViewById(R.id.txt_input), "081299991007");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertNotNull(findText("081299991007"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty_text).getVisibility());

        // No deposit yet: an empty list.
        tapText("Deposit");
        assertTrue(await(() -> findText(NO_TRANSACTIONS) != null));
        assertEquals(View.GONE, visiblePage().findViewById(R.id.card_show_more).getVisibility());
    }

    /** Back from a purchase or a bill payment: the main screen opens the history tab of it, reloaded. */
    @Test
    public void purchaseAndBillPaymentReturnToTheirHistoryTab() {
        MainActivity main = openMain(BUDI, "123456");
        tapText("Pulsa");
        assertTrue("shown " + screen(), screen() instanceof PurchasePrabayarFragment);
        type(view(R.id.input_customer_number), "081299990000");
        tapText("Telkomsel 10.000");
        type(findView(R.id.pin_input), "123456");
        tapText("Beli");
        assertEquals("Berhasil", text(R.id.txvTitle));
        tapText("Tutup");
        leave(main);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertTrue(await(() -> findText("Telkomsel 10.000") != null));

        tab(R.id.menu_home);
        tapText("PLN Pascabayar");
        assertTrue("shown " + screen(), screen() instanceof PurchasePascabayarFragment);
        click(view(R.id.pascabayar_selector));
        tapText("PLN Pascabayar");
        type(view(R.id.input_customer_number), "512345678901");
        tapText("Cek Tagihan");
        type(findView(R.id.pin_input), "123456");
        tapText("Bayar");
        assertEquals("Berhasil", text(R.id.txvTitle));
        tapText("Tutup");
        leave(main);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertTrue(await(() -> findText("512345678901") != null));
    }

    /** Job 19: the information list; an item opens its sheet with the server's text. */
    @Test
    public void informationListsItemsAndOpensTheirSheet() {
        openMain(BUDI, "123456");
        tab(R.id.informationFragment);
        assertTrue("shown " + screen(), screen() instanceof InformationFragment);
        assertNotNull(findText("Promo Pulsa Murah"));
        assertNotNull(findText("Cashback Token PLN"));
        assertEquals(View.GONE, view(R.id.card_loading).getVisibility());

        tapText("Jadwal Pemeliharaan Sistem");
        TextView title = findView(R.id.info_title);
        assertNotNull("no information sheet", title);
        assertEquals("Jadwal Pemeliharaan Sistem", title.getText().toString());
    }

    /** The information list pages: "show more" while the server has a next page, none on the last. */
    @Test
    public void informationShowsMoreToTheLastPage() throws IOException {
        serveWith("app.json", json -> {
            StringBuilder more = new StringBuilder();
            for (int i = 10; i < 19; i++) {
                more.append("{\"id\": ").append(i).append(", \"title\": \"Info ").append(i)
                        .append("\", \"image\": null, \"content\": \"<p>Isi ").append(i)
                        .append("</p>\", \"created_at\": \"2024-05-01 08:00:00\"},");
            }
            return json.replace("\"info\": [", "\"info\": [" + more);
        });
        openMain(BUDI, "123456");
        tab(R.id.informationFragment);
        RecyclerView list = view(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
        assertEquals(View.VISIBLE, view(R.id.card_loading).getVisibility());

        click(view(R.id.btn_retry));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 12));
        assertEquals(View.GONE, view(R.id.card_loading).getVisibility());
        assertNotNull(findText("Jadwal Pemeliharaan Sistem"));
    }

    /** Job 14 (account tab): the menu follows the account, its rows open their screens; logout ends the session and returns to sign-in. */
    @Test
    public void accountTabOpensItsScreensAndLogsOut() {
        MainActivity main = openMain(BUDI, "123456");
        String token = app().getSharedPreferences("account", 0).getString("token", null);
        tab(R.id.menuAccount);
        assertTrue("shown " + screen(), screen() instanceof AccountFragment);
        assertEquals("Premium", rowValue("Tipe Akun"));
        assertEquals("Terverifikasi", rowValue("Data Diri"));
        assertEquals("08123xxxxx890", rowValue("Nomor HP"));
        assertNull(findText("Upgrade Premium"));

        tapText("Data Outlet");
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.accountOutletFragment, activity.getIntent().getIntExtra("page", 0));
        assertNotNull(activity.getIntent().getStringExtra("userInfoString"));
        backTo(main);
        tapText("Tentang Aplikasi");
        assertTrue("opened " + activity, activity instanceof LinksActivity);
        assertEquals(R.id.aboutAppFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);
        Intent store = startedBy("Review Playstore");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), store.getDataString());

        click(view(R.id.buttonLogout));
        assertNotNull(findText("Anda yakin ingin keluar?"));
        tapText("Ya");
        assertTrue(await(() -> screen() instanceof SignInFragment));
        assertFalse(server.isSignedIn(token));
        assertNull(app().getSharedPreferences("account", 0).getString("token", null));
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
    }

    /** MainActivity's deep links, with the extras a notification gives the launcher: transfer detail, transaction detail, information sheet. */
    @Test
    public void deepLinksOpenTransferDetailTransactionAndInformation() {
        String token = signIn(BUDI, "123456");
        String transfer = jsonNumber(post("sendmoney/send",
                "{\"no_rekening\":\"1234567890\",\"product_id\":\"BCA\",\"nominal\":50000,\"pin\":\"123456\"}", token), "id");
        String purchase = jsonNumber(buy(token, "081299990000"), "id");

        openLink(0, 3, transfer);
        assertTrue(await(() -> screen() instanceof TransferDetailFragment && findText("#" + transfer) != null));
        assertEquals("1234567890", rowValue("No. Rekening"));

        openLink(1, 0, purchase);
        assertTrue("opened " + activity, await(() -> activity instanceof PurchaseActivity));
        assertEquals(R.id.registerPurchaseFragment, activity.getIntent().getIntExtra("page", 0));
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("#" + purchase) != null));

        openLink(3, 0, "2");
        assertTrue(await(() -> findView(R.id.info_title) != null));
        assertEquals("Cashback Token PLN", this.<TextView>findView(R.id.info_title).getText().toString());
    }

    /** The bottom navigation (the downline tab shown by MIX_ADDON_DOWNLINE) and the exit dialog on back. */
    @Test
    public void bottomNavigationAndExitDialog() {
        MainActivity main = openMain(BUDI, "123456");
        BottomNavigationView bar = view(R.id.bottomNavView);
        assertTrue(bar.getMenu().findItem(R.id.mainReferralListFragment).isVisible());
        tab(R.id.mainReferralListFragment);
        assertTrue("shown " + screen(), screen() instanceof DownlineFragment);
        tab(R.id.menuAccount);
        assertTrue("shown " + screen(), screen() instanceof AccountFragment);
        assertEquals(R.id.menuAccount, bar.getSelectedItemId());
        tab(R.id.menu_home);
        assertTrue("shown " + screen(), screen() instanceof HomeFragment);
        // Back on another tab returns home.
        tab(R.id.informationFragment);
        back();
        assertTrue("shown " + screen(), screen() instanceof HomeFragment);
        assertEquals(R.id.menu_home, bar.getSelectedItemId());

        back();
        assertNotNull(findText("Yakin ingin keluar?"));
        tapText("Tidak");
        assertFalse(main.isFinishing());
        back();
        tapText("Ya");
        assertTrue(main.isFinishing());
    }

    /** With MIX_ADDON_DOWNLINE off, the bottom navigation has no downline tab. */
    @Test
    public void downlineTabHiddenWithoutItsAddon() throws IOException {
        serveWith("app.json", json -> json.replace("\"MIX_ADDON_DOWNLINE\": true", "\"MIX_ADDON_DOWNLINE\": false"));
        openMain(BUDI, "123456");
        BottomNavigationView bar = view(R.id.bottomNavView);
        assertFalse(bar.getMenu().findItem(R.id.mainReferralListFragment).isVisible());
        assertTrue(bar.getMenu().findItem(R.id.menuAccount).isVisible());
    }

    /** A token the server no longer accepts: at start the launcher goes to sign-in; on the home tab a refresh does. */
    @Test
    public void loggedOutTokenLeadsToSignIn() {
        String token = signIn(BUDI, "123456");
        post("auth/logout", "{}", token);
        launch();
        assertTrue("shown " + screen(), await(() -> activity instanceof MainActivity && screen() instanceof SignInFragment));
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
        assertFalse(view(R.id.bottomNavView).isShown());

        openMain(BUDI, "123456");
        post("auth/logout", "{}", app().getSharedPreferences("account", 0).getString("token", null));
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue("shown " + screen(), await(() -> screen() instanceof SignInFragment));
        assertNull(app().getSharedPreferences("account", 0).getString("token", null));
    }

    // ---- helpers ----

    /** Signs the account in, starts the program from the launcher and waits for the home tab's categories. */
    private MainActivity openMain(String phone, String pin) {
        signIn(phone, pin);
        launch();
        assertTrue("on " + activity + " " + screen(),
                await(() -> activity instanceof MainActivity && screen() instanceof HomeFragment && findText("Pulsa") != null));
        return (MainActivity) activity;
    }

    /** Starts the launcher with a notification's extras (nav, tab, id), as the notification does. */
    private void openLink(int nav, int tab, String id) {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(launcher.putExtra("nav", nav).putExtra("tab", tab).putExtra("id", Integer.parseInt(id)));
        assertTrue("on " + activity, await(() -> activity instanceof MainActivity || activity instanceof PurchaseActivity));
    }

    /** Taps a bottom-navigation item. */
    private void tab(int item) {
        click(view(item));
    }

    /** The back button on the activity shown. */
    private void back() {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Leaves the activity shown for the one below it (the user's back), without a result. */
    private void backTo(Activity below) {
        activity.finish();
        activity = below;
        settle();
    }

    /**
     * Presses back on the activity shown and, as Android does when it finishes, hands its result
     * to the activity that started it for one.
     */
    private void leave(Activity caller) {
        Activity shown = activity;
        back();
        assertTrue(shown + " still open", shown.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("not started for a result", request);
        activity = caller;
        shadowOf(caller).receiveResult(request.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        settle();
    }

    /** A pull on a swipe-refresh layout: its listener runs as when the user releases the pull. */
    private void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The history page the pager shows. */
    private View visiblePage() {
        ViewPager2 pager = view(R.id.history_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Buys Telkomsel 5.000 for a number over the API (as another device would); returns the answer. */
    private String buy(String token, String number) {
        return post("prabayar/purchase", "{\"destination\":\"" + number
                + "\",\"pin\":\"123456\",\"price_selling\":5600,\"product_id\":\"TSEL5\"}", token);
    }

    private static String jsonNumber(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** Restarts the server replacement on seed data whose file is changed by edit. */
    private void serveWith(String file, UnaryOperator<String> edit) throws IOException {
        File dir = Files.createTempDirectory("seed").toFile();
        for (String name : new String[] {"accounts.json", "app.json", "catalog.json", "flags.json"}) {
            byte[] data;
            try (java.io.InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
                data = in.readAllBytes();
            }
            String text = new String(data, StandardCharsets.UTF_8);
            if (name.equals(file)) {
                String edited = edit.apply(text);
                assertFalse("seed edit changed nothing", edited.equals(text));
                text = edited;
            }
            Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        server.stop();
        server = StubServer.start(0, dir, false);
        System.setProperty("whitelabel.server", server.url());
    }

    /** The root view of every window (activities, dialogs, sheets) of an activity not left, oldest first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : (List<View>) views.get(instance)) {
                // The window's callback is its activity, or its dialog (whose context is the activity).
                Field window = root.getClass().getDeclaredField("mWindow");
                window.setAccessible(true);
                Object owner = ((Window) window.get(root)).getCallback();
                while (owner instanceof WindowCallbackWrapper) {
                    owner = ((WindowCallbackWrapper) owner).getWrapped();
                }
                Object context = owner instanceof Dialog ? ((Dialog) owner).getContext() : owner;
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return roots;
    }

    /** The shown view with this id, newest window first (null when none). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V findView(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return (V) found;
            }
        }
        return null;
    }

    /** The text of the shown view with this id. */
    private static String text(int id) {
        TextView view = findView(id);
        assertNotNull("no shown view " + Integer.toHexString(id), view);
        return view.getText().toString();
    }

    /** The shown text view whose text is exactly this, newest window first (null when none). */
    private static TextView findText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest clickable view holding the shown text: where a user's tap on it lands (a list's row). */
    private static View rowOf(String text) {
        View target = findText(text);
        assertNotNull("no shown text \"" + text + "\"", target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

    /** Taps the shown text as a user would. */
    private void tapText(String text) {
        click(rowOf(text));
    }

    /** Taps the shown text and returns the intent the tap started (before the app settles). */
    private Intent startedBy(String text) {
        rowOf(text).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started by " + text, started);
        settle();
        return started;
    }

    /** The value of a shown row: the account menu's (menu_key/menu_value) or a detail's (key/value). */
    private static String rowValue(String key) {
        TextView label = findText(key);
        assertNotNull("no row " + key, label);
        View row = (View) label.getParent();
        TextView value = row.findViewById(label.getId() == R.id.menu_key ? R.id.menu_value : R.id.value);
        return value.getText().toString();
    }
}
