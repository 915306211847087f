/*
 * Drives MainActivity end to end from the launcher. Each test reaches the main screen through the
 * JobHarness helpers, acts on views by id or by visible text, and asserts on the activity,
 * fragment and intent extras that result. Server state is prepared in one of two ways: over the
 * API with post and buy, or by rewriting the served app.json with serveWith. Either must happen
 * before the screen loads what it changes. Activity changes are followed through the inherited
 * activity field, and backTo and leave bring the main screen back so later steps run on it. await
 * polls for loads that finish asynchronously.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Jobs 5, 9, 19 and the account tab of job 14 (home, history, information, account and logout),
 * and MainActivity's deep links, back press and bottom navigation, run from the launcher against
 * the API server replacement; and the branches they rest on.
 */
public class MainScreenTest extends JobHarness {

    /**
     * Account signed in with PIN 123456; the tests show it as a verified Premium account with a
     * balance of Rp 500.000.
     */
    private static final String BUDI = "081234567890";
    /**
     * Account signed in with PIN 111222; the tests show it as an unverified Member, which the
     * transfer gate and the upgrade row depend on.
     */
    private static final String ANDI = "085711112222";
    /**
     * Text a history tab shows when it has no rows; the deposit tab shows it before any deposit is
     * made.
     */
    private static final String NO_TRANSACTIONS = "Belum ada transaksi";

    /** Job 5: balance, banners and categories; a category and both tiles open their screens; a refresh shows the new balance. */
    @Test
    public void homeShowsBalanceBannersAndCategories() {
        MainActivity main = home(BUDI, "123456");
        // Read right after sign-in so that the token extra handed to PurchaseActivity can be
        // compared with the session in use.
        String token = savedToken();
        assertEquals("Rp 500.000", text(R.id.header_greeting));
        ViewPager2 banners = view(R.id.banner_pager);
        // The served data has two banners, so the auto-turn can reach position 1.
        assertEquals(2, banners.getAdapter().getItemCount());
        // The banners turn by themselves; a banner opens its information.
        assertTrue(await(() -> banners.getCurrentItem() == 1));
        // A ViewPager2's first child is its internal RecyclerView; the holder at position 1 exists
        // here because the await above has just turned the pager to it.
        click(((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(await(() -> findView(R.id.info_title) != null));
        assertEquals("Cashback Token PLN", text(R.id.info_title));
        tap("Tutup");
        // The message argument names whichever label is missing.
        for (String shown : new String[] {"Prabayar", "Pulsa", "Token PLN", "Pascabayar", "PDAM"}) {
            assertNotNull(shown, findText(shown));
        }

        tap("Token PLN");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        Intent purchase = activity.getIntent();
        // The page extra picks the fragment PurchaseActivity starts on; the category id and name
        // come from the tapped Token PLN tile.
        assertEquals(R.id.purchasePrabayarFragment, purchase.getIntExtra("page", 0));
        assertEquals("3", purchase.getStringExtra("category_id"));
        assertEquals("Token PLN", purchase.getStringExtra("category_name"));
        // The session token travels as an extra, so the purchase screen uses the same sign-in.
        assertEquals(token, purchase.getStringExtra("token"));
        backTo(main);

        click(view(R.id.dashboard_deposit));
        assertTrue("opened " + activity, activity instanceof DepositActivity);
        assertEquals(R.id.depositFeatureFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        click(view(R.id.dashboard_transfer));
        // The transfer tile first opens a chooser dialog in the main activity, not a new activity.
        assertNotNull(findText("Pilih Transfer"));
        tap("Transfer ke Bank");
        assertTrue("opened " + activity, activity instanceof TransferActivity);
        assertEquals(R.id.mainRegisterTransferFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        // A 5.600 purchase made over the API after the first load leaves the header stale until a
        // refresh: 500.000 − 5.600 = 494.400, which the await waits for.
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
        MainActivity main = home(ANDI, "111222");
        click(view(R.id.dashboard_transfer));
        tap("Transfer ke Bank");
        // The same activity is still shown, so the gate stopped the transfer before any activity
        // was started.
        assertSame(main, activity);
        assertNotNull("no verification dialog", findText(main.getString(R.string.home_dialog_title)));
        tap(main.getString(R.string.home_dialog_verify));
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.verifyRequestFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        // On the account tab the role and verification rows come from the unverified Member
        // account, which is why the upgrade row is offered.
        tab(R.id.menuAccount);
        assertEquals("Member", rowValue("Tipe Akun"));
        assertEquals("Belum Terverifikasi", rowValue("Data Diri"));
        tap("Upgrade Premium");
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.accountUpgradeFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        // Verified meanwhile: a pull on the account tab shows it.
        server.setVerificationStatus(ANDI, "APPROVED");
        // The pull reloads the account data, so the approval set on the server above appears
        // without signing in again.
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue(await(() -> findText("Terverifikasi") != null));
    }

    /** Job 9: the prepaid, postpaid and deposit tabs list the account's transactions, reload, and open their detail. */
    @Test
    public void historyListsTransactionsAndOpensDetail() {
        // All four records are created over the API before the screen opens, so the first load of
        // each history tab already contains them.
        String token = signIn(BUDI, "123456");
        String id = field(buy(token, "081299990000"), "id");
        // The inquiry must come first: it returns the invoice that paybill needs.
        String invoice = field(post("pascabayar/inquiry", "{\"no_pelanggan\":\"512345678901\",\"product_id\":\"101\"}", token), "invoice");
        post("pascabayar/paybill", "{\"pin\":\"123456\",\"invoice\":\"" + invoice + "\"}", token);
        post("v2/deposit", "{\"payment_id\":\"BCAVA\",\"type_payment\":\"VA\",\"vendor_payment\":\"internal\",\"nominal\":50000}", token);
        MainActivity main = home(BUDI, "123456");
        // The menu_transfer item opens the HistoryFragment, as the next assertion checks.
        tab(R.id.menu_transfer);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertNotNull(findText("Telkomsel 5.000"));
        // The selling price of 5600 is shown formatted as rupiah.
        assertNotNull(findText("Rp 5.600"));
        assertNotNull(findText("#" + id));

        // A purchase made elsewhere shows after a pull, and after the toolbar's reload.
        buy(token, "081299991111");
        pullToRefresh(view(R.id.swiperefresh));
        assertTrue(await(() -> findText("081299991111") != null));
        buy(token, "081299992222");
        // The toolbar's notification button reloads the list, shown here with a second purchase
        // made after the pull.
        click(view(R.id.toolbarHistory).findViewById(R.id.toolbar_notification));
        assertTrue(await(() -> findText("081299992222") != null));

        tap("Deposit");
        assertTrue(await(() -> findText("BCA Virtual Account") != null));
        // clickable climbs from the matched text to its clickable row, so that the row's own
        // status label can be read; the unpaid virtual-account deposit reads Menunggu.
        assertEquals("Menunggu", ((TextView) clickable(findText("BCA Virtual Account")).findViewById(R.id.lbl_history_status)).getText().toString());
        tap("BCA Virtual Account");
        assertTrue("opened " + activity, activity instanceof DepositActivity);
        // A deposit row opens DepositActivity on its result page.
        assertEquals(R.id.resultFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);

        tap("Pascabayar");
        assertTrue(await(() -> findText("512345678901") != null));
        assertEquals("Berhasil", ((TextView) clickable(findText("512345678901")).findViewById(R.id.lbl_history_status)).getText().toString());
        tap("512345678901");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        // The detail loads asynchronously, so the await waits for both the fragment and its data.
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("SURYA DARMA") != null));
        assertEquals("Berhasil", text(R.id.tvStatusLabel));
        backTo(main);

        tap("Prabayar");
        tap("081299992222");
        assertTrue("opened " + activity, activity instanceof PurchaseActivity);
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("081299992222") != null));
        // The row values come from the last purchase made over the API, the fixed 5.600 product.
        assertEquals("Telkomsel 5.000", rowValue("Produk"));
        assertEquals("Rp 5.600", rowValue("Harga"));
        assertEquals("Berhasil", text(R.id.tvStatusLabel));
    }

    /** The history's paging, last page and search: more than a page, "show more" to the end, a search with no result and one with a result. */
    @Test
    public void historyShowsMoreToTheLastPageAndSearches() {
        String token = signIn(BUDI, "123456");
        // Eleven purchases are one more than the ten rows of the first page, so exactly one row is
        // left for the second page; the numbers run from 081299991000 to 081299991010.
        for (int i = 0; i < 11; i++) {
            buy(token, "08129999" + (1000 + i));
        }
        home(BUDI, "123456");
        tab(R.id.menu_transfer);
        View page = visiblePage();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View more = page.findViewById(R.id.card_show_more);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
        // More rows remain, so the show-more card is visible.
        assertEquals(View.VISIBLE, more.getVisibility());

        click(page.findViewById(R.id.btn_show_more));
        // The second page brings the count to 11, and as the last page it hides the show-more
        // card.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 11));
        assertEquals(View.GONE, more.getVisibility());

        // A search matching nothing empties the list and shows the empty text.
        type(page.findViewById(R.id.txt_input), "zzz");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty_text).getVisibility());

        // Only one of the eleven numbers (i = 7) matches this full number.
        type(page.findViewById(R.id.txt_input), "081299991007");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertNotNull(findText("081299991007"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty_text).getVisibility());

        // No deposit yet: an empty list.
        tap("Deposit");
        assertTrue(await(() -> findText(NO_TRANSACTIONS) != null));
        // visiblePage is read again because the pager now shows the deposit page, not the page
        // held in page.
        assertEquals(View.GONE, visiblePage().findViewById(R.id.card_show_more).getVisibility());
    }

    /** Back from a purchase or a bill payment: the main screen opens the history tab of it, reloaded. */
    @Test
    public void purchaseAndBillPaymentReturnToTheirHistoryTab() {
        MainActivity main = home(BUDI, "123456");
        tap("Pulsa");
        assertTrue("shown " + screen(), screen() instanceof PurchasePrabayarFragment);
        type(view(R.id.input_customer_number), "081299990000");
        tap("Telkomsel 10.000");
        type(findView(R.id.pin_input), "123456");
        tap("Beli");
        assertEquals("Berhasil", text(R.id.txvTitle));
        tap("Tutup");
        // Back from the purchase flow delivers its result to the main screen, which switches to
        // the history tab; the await waits for the reload to contain the new row.
        leave(main);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertTrue(await(() -> findText("Telkomsel 10.000") != null));

        // The bill payment starts from the home tab, where the postpaid category is.
        tab(R.id.menu_home);
        tap("PLN Pascabayar");
        assertTrue("shown " + screen(), screen() instanceof PurchasePascabayarFragment);
        // The product is chosen in the selector before the customer number: the first tap on PLN
        // Pascabayar is the home category, the second is the item in the selector.
        click(view(R.id.pascabayar_selector));
        tap("PLN Pascabayar");
        type(view(R.id.input_customer_number), "512345678901");
        // Checking the bill runs the inquiry; the PIN and Bayar then pay the invoice it returned.
        tap("Cek Tagihan");
        type(findView(R.id.pin_input), "123456");
        tap("Bayar");
        assertEquals("Berhasil", text(R.id.txvTitle));
        tap("Tutup");
        leave(main);
        assertTrue("shown " + screen(), screen() instanceof HistoryFragment);
        assertTrue(await(() -> findText("512345678901") != null));
    }

    /** Job 19: the information list; an item opens its sheet with the server's text. */
    @Test
    public void informationListsItemsAndOpensTheirSheet() {
        home(BUDI, "123456");
        // The informationFragment id is used as a bottom-navigation item here.
        tab(R.id.informationFragment);
        assertTrue("shown " + screen(), screen() instanceof InformationFragment);
        assertNotNull(findText("Promo Pulsa Murah"));
        assertNotNull(findText("Cashback Token PLN"));
        // The served list fits one page, so the loading card (which holds the show-more button)
        // stays hidden.
        assertEquals(View.GONE, view(R.id.card_loading).getVisibility());

        tap("Jadwal Pemeliharaan Sistem");
        TextView title = findView(R.id.info_title);
        assertNotNull("no information sheet", title);
        assertEquals("Jadwal Pemeliharaan Sistem", title.getText().toString());
    }

    /** The information list pages: "show more" while the server has a next page, none on the last. */
    @Test
    public void informationShowsMoreToTheLastPage() throws IOException {
        // The rewrite runs before home loads the app data. It puts nine items, ids 10 to 18, ahead
        // of the served ones, which makes 12 in all: ten on the first page and two on the second.
        serveWith("app.json", json -> {
            StringBuilder more = new StringBuilder();
            for (int i = 10; i < 19; i++) {
                // Each inserted item ends with a comma and the original first item follows it, so
                // the JSON stays valid only while the served info array is not empty.
                more.append("{\"id\": ").append(i).append(", \"title\": \"Info ").append(i)
                        .append("\", \"image\": null, \"content\": \"<p>Isi ").append(i)
                        .append("</p>\", \"created_at\": \"2024-05-01 08:00:00\"},");
            }
            // The match needs this exact spacing; if it differs, nothing is inserted and the count
            // assertions fail.
            return json.replace("\"info\": [", "\"info\": [" + more);
        });
        home(BUDI, "123456");
        tab(R.id.informationFragment);
        RecyclerView list = view(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
        // With a next page on the server, the card stays visible.
        assertEquals(View.VISIBLE, view(R.id.card_loading).getVisibility());

        // btn_retry inside the loading card loads the next page.
        click(view(R.id.btn_retry));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 12));
        assertEquals(View.GONE, view(R.id.card_loading).getVisibility());
        // One of the originally served items, now reached only on the second page.
        assertNotNull(findText("Jadwal Pemeliharaan Sistem"));
    }

    /** Job 14 (account tab): the menu follows the account, its rows open their screens; logout ends the session and returns to sign-in. */
    @Test
    public void accountTabOpensItsScreensAndLogsOut() {
        MainActivity main = home(BUDI, "123456");
        // Kept before logout so that the server can be asked afterwards whether this session
        // ended.
        String token = savedToken();
        tab(R.id.menuAccount);
        assertTrue("shown " + screen(), screen() instanceof AccountFragment);
        assertEquals("Premium", rowValue("Tipe Akun"));
        assertEquals("Terverifikasi", rowValue("Data Diri"));
        // The phone number is shown masked, with only its leading and trailing digits visible.
        assertEquals("08123xxxxx890", rowValue("Nomor HP"));
        // A Premium account gets no upgrade row.
        assertNull(findText("Upgrade Premium"));

        tap("Data Outlet");
        assertTrue("opened " + activity, activity instanceof AccountActivity);
        assertEquals(R.id.accountOutletFragment, activity.getIntent().getIntExtra("page", 0));
        // The outlet screen receives the user info as a string extra.
        assertNotNull(activity.getIntent().getStringExtra("userInfoString"));
        backTo(main);
        tap("Tentang Aplikasi");
        assertTrue("opened " + activity, activity instanceof LinksActivity);
        assertEquals(R.id.aboutAppFragment, activity.getIntent().getIntExtra("page", 0));
        backTo(main);
        // startedBy returns the intent the click started: a VIEW intent for this app's store page,
        // built from the package name.
        Intent store = startedBy(clickable(findText("Review Playstore")));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), store.getDataString());

        click(view(R.id.buttonLogout));
        assertNotNull(findText("Anda yakin ingin keluar?"));
        // Logout asks for confirmation; only Ya proceeds.
        tap("Ya");
        assertShown(SignInFragment.class);
        // Logout ends the session on the server, clears the saved token and relaunches sign-in
        // with the login extra false.
        assertFalse(server.isSignedIn(token));
        assertNull(savedToken());
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
    }

    /** MainActivity's deep links, with the extras a notification gives the launcher: transfer detail, transaction detail, information sheet. */
    @Test
    public void deepLinksOpenTransferDetailTransactionAndInformation() {
        // Both records are created over the API so the links have real ids to open.
        String token = signIn(BUDI, "123456");
        String transfer = field(post("sendmoney/send",
                "{\"no_rekening\":\"1234567890\",\"product_id\":\"BCA\",\"nominal\":50000,\"pin\":\"123456\"}", token), "id");
        String purchase = field(buy(token, "081299990000"), "id");

        // The last argument is the id of the record created above; the detail screen is matched by
        // that id.
        openLink(0, 3, Integer.parseInt(transfer));
        assertTrue(await(() -> screen() instanceof TransferDetailFragment && findText("#" + transfer) != null));
        assertEquals("1234567890", rowValue("No. Rekening"));

        openLink(1, 0, Integer.parseInt(purchase));
        assertTrue("opened " + activity, await(() -> activity instanceof PurchaseActivity));
        // The transaction link opens PurchaseActivity on its register page, which then moves on to
        // the detail.
        assertEquals(R.id.registerPurchaseFragment, activity.getIntent().getIntExtra("page", 0));
        assertTrue(await(() -> screen() instanceof DetailPurchaseFragment && findText("#" + purchase) != null));

        openLink(3, 0, 2);
        assertTrue(await(() -> findView(R.id.info_title) != null));
        // The explicit type argument is needed because findView is generic and getText needs a
        // TextView.
        assertEquals("Cashback Token PLN", this.<TextView>findView(R.id.info_title).getText().toString());
    }

    /** The bottom navigation (the downline tab shown by MIX_ADDON_DOWNLINE) and the exit dialog on back. */
    @Test
    public void bottomNavigationAndExitDialog() {
        MainActivity main = home(BUDI, "123456");
        BottomNavigationView bar = view(R.id.bottomNavView);
        // The served app.json enables MIX_ADDON_DOWNLINE, so the downline item is visible.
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
        // Back on any tab other than home returns to home instead of leaving.
        back();
        assertTrue("shown " + screen(), screen() instanceof HomeFragment);
        assertEquals(R.id.menu_home, bar.getSelectedItemId());

        // Back on the home tab asks before exiting: Tidak keeps the activity, Ya finishes it.
        back();
        assertNotNull(findText("Yakin ingin keluar?"));
        tap("Tidak");
        assertFalse(main.isFinishing());
        back();
        tap("Ya");
        assertTrue(main.isFinishing());
    }

    /** With MIX_ADDON_DOWNLINE off, the bottom navigation has no downline tab. */
    @Test
    public void downlineTabHiddenWithoutItsAddon() throws IOException {
        // The rewrite needs this exact text and must run before home loads the app data.
        serveWith("app.json", json -> json.replace("\"MIX_ADDON_DOWNLINE\": true", "\"MIX_ADDON_DOWNLINE\": false"));
        home(BUDI, "123456");
        BottomNavigationView bar = view(R.id.bottomNavView);
        assertFalse(bar.getMenu().findItem(R.id.mainReferralListFragment).isVisible());
        assertTrue(bar.getMenu().findItem(R.id.menuAccount).isVisible());
    }

    /** A token the server no longer accepts: at start the launcher goes to sign-in; on the home tab a refresh does. */
    @Test
    public void loggedOutTokenLeadsToSignIn() {
        String token = signIn(BUDI, "123456");
        // The token is ended on the server while it is still saved on the device.
        post("auth/logout", "{}", token);
        launch();
        // At start the stale token sends the launcher to sign-in inside MainActivity, with the
        // login extra false and the bottom navigation hidden.
        assertTrue("shown " + screen(), await(() -> activity instanceof MainActivity && screen() instanceof SignInFragment));
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
        assertFalse(view(R.id.bottomNavView).isShown());

        home(BUDI, "123456");
        // The second half signs in again and ends that new session while the home tab is shown.
        post("auth/logout", "{}", savedToken());
        pullToRefresh(view(R.id.swiperefresh));
        // The home refresh meets the rejected token, returns to sign-in and clears the saved
        // token.
        assertShown(SignInFragment.class);
        assertNull(savedToken());
    }

    // ---- helpers ----

    /** Leaves the activity shown for the one below it (the user's back), without a result. */
    private void backTo(Activity below) {
        // finish, unlike back, sends no result to the activity below; settle lets the lifecycle
        // run so the activity field points to it again.
        activity.finish();
        settle();
        assertSame(below, activity);
    }

    /** Presses back on the activity shown, which finishes: the harness hands its result to the caller, back on screen. */
    private void leave(Activity caller) {
        // Kept because the activity field changes once back has run.
        Activity shown = activity;
        back();
        // The shown activity must be finishing, which proves back was not intercepted on that
        // screen.
        assertTrue(shown + " still open", shown.isFinishing());
        assertSame(caller, activity);
    }

    /** A pull on a swipe-refresh layout: its listener runs as when the user releases the pull. */
    private void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // SwipeRefreshLayout has no public getter for its listener, so the private mListener
            // field is read by reflection to reach the listener the screen registered.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The layout is put into its refreshing state before the listener runs, as it would be
            // after a real pull.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of skipping the refresh.
            throw new AssertionError(e);
        }
        // settle runs the work the listener posted before the caller asserts.
        settle();
    }

    /** Buys Telkomsel 5.000 for a number over the API (as another device would); returns the answer. */
    private String buy(String token, String number) {
        // A fixed product and selling price (TSEL5 at 5600) with PIN 123456; the caller reads
        // fields such as id from the returned answer.
        return post("prabayar/purchase", "{\"destination\":\"" + number
                + "\",\"pin\":\"123456\",\"price_selling\":5600,\"product_id\":\"TSEL5\"}", token);
    }
}
