/*
 * Base class for the app's end-to-end Robolectric tests: it starts the server replacement for each
 * test, opens activities itself and drives the paused main looper in 100 ms steps. Each step runs
 * due main-thread work and opens the next activity the app asked for, if it belongs to the app's
 * package. It also removes finished activities, handing each result to its caller, and sleeps
 * briefly so background requests can answer. The activity field and the opened list are the state
 * every helper reads. Lookups use either the current activity's window or all live windows found
 * by reflection; sign-in and seed changes talk to the server replacement over HTTP.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;
import id.lanmerio.whitelabel.view.sign.SignInFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Runs the app's jobs as the program joins them: the API server replacement on this machine, the
 * activities the app starts started as Android would (and, once finished, taken off the screen
 * with their result handed back), the background requests let finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobHarness {
    /**
     * The six PIN/OTP boxes in typing order: digits() puts the i-th character into the i-th box.
     */
    private static final int[] DIGIT_BOXES = {R.id.editTextNumber1, R.id.editTextNumber2, R.id.editTextNumber3,
        R.id.editTextNumber4, R.id.editTextNumber5, R.id.editTextNumber6};

    /** Where serveWith() puts its copies of the seed data. */
    @Rule
    public final TemporaryFolder seeds = new TemporaryFolder();

    /**
     * The server replacement of the current test; serveWith swaps in a restarted one.
     */
    protected StubServer server;
    /** The activity on screen: the newest one launched or started by the app that has not finished. */
    protected Activity activity;
    /** The activities opened and not finished, oldest first. */
    private final List<Opened> opened = new ArrayList<>();

    /** An activity opened, the intent that opened it, and the activity that started it (null: the test did). */
    private static final class Opened {
        final Activity activity;
        final Intent intent;
        /**
         * Receives the finished activity's result in closeFinished; when null, no callback is
         * made.
         */
        final Activity caller;

        Opened(Activity activity, Intent intent, Activity caller) {
            this.activity = activity;
            this.intent = intent;
            this.caller = caller;
        }
    }

    @Before
    public void startServer() throws IOException {
        // Started before every test and stopped after it, so no test sees another's server;
        // whitelabel.server carries its URL.
        server = StubServer.start(0);
        System.setProperty("whitelabel.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("whitelabel.server");
        server.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---- activities and the main looper

    /** Launches the manifest's launcher activity and lets the app settle (the splash may still show: await what follows). */
    protected Activity launch() {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Starts an activity from an intent, as Android would, and lets the app settle. */
    protected Activity start(Intent intent) {
        // The test's own start has no caller, so a result set by this activity reaches no one.
        open(intent, null);
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) {
        // As with Android's clear-task flag, everything opened before is finished; closeFinished
        // drops those entries on the next step, and since their callers are finishing too, no
        // result is delivered.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Opened o : opened) {
                o.activity.finish();
            }
        }
        try {
            // Only intents naming their component can be opened here; step() checks the component
            // and package before calling.
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, making it visible,
            // before the test goes on; the newest opened becomes the one on screen.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            opened.add(new Opened(activity, intent, caller));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the finished activities off the screen, as Android does: the result of each goes back to
     * the activity that started it (a start for no result reaches no callback), and the newest
     * activity left is the one on screen. Returns whether any finished.
     */
    private boolean closeFinished() {
        boolean closed = false;
        // Walks newest to oldest, so removing index i never shifts an entry still to be visited.
        for (int i = opened.size() - 1; i >= 0; i--) {
            Opened o = opened.get(i);
            if (o.activity.isFinishing()) {
                opened.remove(i);
                closed = true;
                // A result goes only to a caller still alive, through its shadow's receiveResult
                // with the intent that started the finished activity; callers finishing in the
                // same pass get nothing.
                if (o.caller != null && !o.caller.isFinishing()) {
                    shadowOf(o.caller).receiveResult(o.intent, shadowOf(o.activity).getResultCode(),
                            shadowOf(o.activity).getResultIntent());
                }
            }
        }
        // When every opened activity has finished, activity keeps pointing at the last one shown.
        if (closed && !opened.isEmpty()) {
            activity = opened.get(opened.size() - 1).activity;
        }
        return closed;
    }

    /**
     * Runs the main looper (at least 1.5 s of its clock, so short delays such as the splash pass)
     * while background requests finish, starting each activity the app starts; returns once the
     * background has posted nothing for a while.
     */
    protected void settle() {
        // Counts consecutive steps in which nothing ran, opened or closed.
        int quiet = 0;
        // Runs at least 15 steps (1.5 s of looper clock), then stops after 5 quiet steps in a row,
        // never beyond 200; e.g. busy through index 20 and quiet at indexes 21 to 25 ends after 26
        // steps.
        for (int i = 0; i < 200 && (i < 15 || quiet < 5); i++) {
            quiet = step() ? 0 : quiet + 1;
        }
    }

    /** Runs the app as settle() does until the condition holds (false after about 40 s). */
    protected boolean await(BooleanSupplier condition) {
        // Checks before each step, so a condition already true costs no time; after 300 steps (30
        // s of looper clock) it checks one last time.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    /**
     * 100 ms of the main looper's clock, an activity the app started, the finished ones taken off,
     * a moment for the background.
     */
    private boolean step() {
        // Busy when the looper held work due at this moment.
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
        // Advances the main looper's clock by 100 ms and runs every task due within it, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes one started intent per step; others queued wait for later steps, and intents with
        // no component or another package are taken off the queue and dropped.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app().getPackageName())) {
            open(next, activity);
            busy = true;
        }
        busy |= closeFinished();
        // Real time for the app's background threads and the server replacement to answer, since
        // only the main looper runs under the test's control.
        sleep(40);
        return busy;
    }

    /** The fragment the activity's navigation host shows. */
    protected Fragment screen() {
        // Needs a FragmentActivity; the nav host's primary navigation fragment is its current
        // destination, and with no host the result is null.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** Waits until the activity's navigation host shows a fragment of this type. */
    protected void assertShown(Class<?> type) {
        // The message shows the screen as it was at the moment of the call, before the wait.
        assertTrue("shown: " + screen(), await(() -> type.isInstance(screen())));
    }

    /** The system back on the activity shown. */
    protected void back() {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /**
     * Taps the view and returns the intent the tap started: read before the app settles, as the
     * harness opens the app's own activities and drops the others.
     */
    protected Intent startedBy(View view) {
        // A view that is not shown could not be tapped by a user, so the tap is refused.
        assertTrue("not shown: " + view, view.isShown());
        // Clears earlier starts, so the intent read next is the one this click caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", started);
        // Settling afterwards opens the started activity if it is the app's own.
        settle();
        return started;
    }

    /** The user allows these permissions when Android asks. */
    protected static void grant(String... permissions) {
        // Permission checks made after this call see these permissions as granted.
        shadowOf((Application) app()).grantPermissions(permissions);
    }

    // ---- what the screen shows

    /** The view with this id in the activity's own window (not in its dialogs: see findView). */
    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        // Null when the current activity's window has no such id; the cast is unchecked, so a
        // wrong type fails where the caller uses it.
        return (V) activity.findViewById(id);
    }

    protected void click(View view) {
        // performClick calls the listener directly, whatever the view's visibility; settle then
        // lets the click's effects run.
        view.performClick();
        settle();
    }

    protected void type(TextView field, String text) {
        // setText fires the field's text watchers as typing would, then the app settles.
        field.setText(text);
        settle();
    }

    /**
     * The root view of every window on screen (activities, and the dialogs, sheets and popups they
     * show), oldest first; the windows of finished activities, which Robolectric keeps, left out.
     */
    @SuppressWarnings("unchecked")
    protected static List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            // WindowManagerGlobal and its mViews field are hidden framework internals, reached by
            // reflection; mViews holds every window root added, in the order of adding.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : (List<View>) views.get(instance)) {
                // The decor's own context is not the window's; its content's is.
                View content = root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0
                        ? ((ViewGroup) root).getChildAt(0) : root;
                Context context = content.getContext();
                // Unwraps context wrappers, such as a themed context, until an activity or a
                // non-wrapper context is reached.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Windows whose context is no activity are kept; only those of finishing
                // activities are left out.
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
    protected static <V extends View> V findView(int id) {
        // Newest window first, so a dialog's view wins over one with the same id in the activity
        // below.
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            // A match that is not shown, whether hidden itself or under a hidden parent, is passed
            // over and the search goes on.
            if (found != null && found.isShown()) {
                return (V) found;
            }
        }
        return null;
    }

    /** The text of the shown view with this id, newest window first. */
    protected static String text(int id) {
        TextView view = findView(id);
        // Fails with the id in hex when nothing shown carries it.
        assertNotNull("no shown view " + Integer.toHexString(id), view);
        return view.getText().toString();
    }

    /** The shown text view whose text is exactly this, newest window first (null when none). */
    protected static TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible text view under root (null: none) whose text is exactly this (null when none). */
    protected static TextView findText(View root, String text) {
        // A view that is not VISIBLE prunes its whole subtree.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled text matches its plain string; a parent is
        // checked before its children, depth first in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown text view with exactly this text (newest window first); fails when none comes. */
    protected TextView awaitText(String text) {
        // await's own result is ignored; the lookup after it produces the failure message.
        await(() -> findText(text) != null);
        TextView found = findText(text);
        assertNotNull("no shown text \"" + text + "\"", found);
        return found;
    }

    /** Where a tap on the view lands: the view or its nearest clickable ancestor. */
    protected static View clickable(View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        // Climbs until a clickable view or the window root, whose parent is not a View; with no
        // clickable ancestor the root itself is returned.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

    /** Taps the shown text (once it shows) as a user would: on its nearest clickable ancestor, such as a list's row. */
    protected void tap(String text) {
        click(clickable(awaitText(text)));
    }

    /** The value of a shown key/value row: the account menu's (menu_key/menu_value) or a detail's (key/value). */
    protected String rowValue(String key) {
        TextView label = awaitText(key);
        // The label's direct parent must be the row that holds the value view.
        View row = (View) label.getParent();
        // A menu_key label pairs with menu_value; any other label pairs with value.
        TextView value = row.findViewById(label.getId() == R.id.menu_key ? R.id.menu_value : R.id.value);
        return value.getText().toString();
    }

    /** The texts a user sees under root (none when root is null), in order. */
    protected static List<String> texts(View root) {
        List<String> into = new ArrayList<>();
        collectTexts(root, into);
        return into;
    }

    private static void collectTexts(View view, List<String> into) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; hidden views and their subtrees add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The window of the dialog on top (a sheet, an alert): the newest dialog still showing; null when none shows. */
    protected static View sheet() {
        View last = null;
        // Dialogs in the order shown; the last one still showing wins, so a dismissed sheet above
        // never hides the one under it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                last = d.getWindow().getDecorView();
            }
        }
        return last;
    }

    /** Closes the sheet on top (a result, an alert) with its confirm button; it must close. */
    protected void closeSheet() {
        // The latest dialog created, showing or not; the assertion checks that its confirm button
        // dismisses it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.btnConfirm));
        assertFalse(sheet.isShowing());
    }

    // ---- the app's own screens

    /** From the launcher (signed in: signIn first) to MainActivity's home tab, its categories shown. */
    protected MainActivity home() {
        launch();
        // Home counts as ready once the Pulsa category text shows, not merely when HomeFragment is
        // current.
        assertTrue("on " + activity + " " + screen(), await(() -> activity instanceof MainActivity
                && screen() instanceof HomeFragment && findText("Pulsa") != null));
        return (MainActivity) activity;
    }

    /** Signs the account in, then home(). */
    protected MainActivity home(String phone, String pin) {
        signIn(phone, pin);
        return home();
    }

    /** Starts the launcher with a notification's extras (nav, tab, id), as a tap on the notification does, up to the activity it opens. */
    protected void openLink(int nav, int tab, int id) {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher intent carries the notification's extras; the wait ends on MainActivity or
        // PurchaseActivity, whichever the link leads to.
        start(launcher.putExtra("nav", nav).putExtra("tab", tab).putExtra("id", id));
        assertTrue("on " + activity, await(() -> activity instanceof MainActivity || activity instanceof PurchaseActivity));
    }

    /** Taps an item of MainActivity's bottom navigation. */
    protected void tab(int item) {
        click(view(item));
    }

    /** The history page the pager of MainActivity's history tab shows. */
    protected View visiblePage() {
        ViewPager2 pager = view(R.id.history_pager);
        // ViewPager2's first child is the RecyclerView holding its pages; the current item's
        // holder exists only once that page is laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** From the launcher (signed in) to the account tab, then its menu entry with this label; waits for the activity it opens. */
    protected void accountPage(String label) {
        home();
        tab(R.id.menuAccount);
        tap(label);
        // The menu entry must open another activity; the wait ends once MainActivity is no longer
        // the newest.
        assertTrue(await(() -> !(activity instanceof MainActivity)));
    }

    /** From the launcher with no accepted token: MainActivity logged out, on the sign-in screen. */
    protected void signedOut() {
        launch();
        assertTrue(await(() -> activity instanceof MainActivity && screen() instanceof SignInFragment));
    }

    /** Types the phone number on the sign-in screen and goes on. */
    protected void phone(String number) {
        // CpInputEditText wraps the EditText that takes the text.
        type(((CpInputEditText) view(R.id.text_field_sign_in_phone)).inputEditText, number);
        click(view(R.id.button_sign_in));
    }

    /** From the launcher, signed out: the sign-in screen, the phone number typed and sent, on to the PIN screen. */
    protected void pinScreen(String number) {
        signedOut();
        phone(number);
        assertShown(SignPinFragment.class);
    }

    /**
     * Types a six-digit PIN or code into the six boxes of the screen, one digit a box. It does not
     * settle: what follows awaits its result (a settle that spans the start of MainActivity runs its
     * full length, as the home screen's animations keep the main looper busy).
     */
    protected void digits(String code) {
        // The code needs at least six characters; any beyond six are ignored.
        for (int i = 0; i < 6; i++) {
            ((EditText) view(DIGIT_BOXES[i])).setText(code.substring(i, i + 1));
        }
    }

    /** Types the six digits into the six boxes of a PIN/OTP screen and lets the app settle. */
    protected void typePin(String pin) {
        digits(pin);
        settle();
    }

    /**
     * Picks an OTP method (its button reads label) on the verify screen, once the list is there,
     * and waits until the code is sent: the resend countdown runs.
     */
    protected void method(int index, String label) {
        assertShown(SignVerifyMethodFragment.class);
        ViewGroup list = view(R.id.method_list);
        // The method list fills in later, so it waits for the index-th row to exist.
        assertTrue(await(() -> list.getChildCount() > index));
        TextView button = list.getChildAt(index).findViewById(R.id.btn_option);
        assertEquals(label, button.getText().toString());
        click(button);
        TextView countdown = view(R.id.label_countdown);
        // The countdown label starting with the resend text shows the code was sent.
        assertTrue(await(() -> countdown.getText().toString().startsWith("Kirim ulang dalam")));
    }

    // ---- the server replacement

    /**
     * Signs an account in through the server replacement's own OTP sign-in (PIN, code request,
     * code), and stores its token where the app keeps it, as a sign-in on the screens does.
     */
    protected String signIn(String phone, String pin) {
        return signIn(phone, pin, false);
    }

    /** signIn(phone, pin), and with keepSession the session id too, as the app's sign-in keeps it (the push token is sent only then). */
    protected String signIn(String phone, String pin, boolean keepSession) {
        loginRequest(phone, pin);
        // Verifies with the code the server replacement last issued for this phone, read from it
        // directly.
        String answer = post("auth/login/verify", "{\"phone_number\":\"" + phone + "\",\"pin\":\"" + pin
                + "\",\"code\":\"" + server.lastOtp(phone) + "\"}", null);
        String token = field(answer, "access_token");
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the token is stored before the
        // test launches the app.
        SharedPreferences.Editor account = app().getSharedPreferences("account", 0).edit().putString("token", token);
        if (keepSession) {
            account.putString("session", field(answer, "session_id"));
        }
        account.commit();
        return token;
    }

    /** The token stored where the app keeps it (null when none). */
    protected static String savedToken() {
        return app().getSharedPreferences("account", 0).getString("token", null);
    }

    /** The first step of a sign-in to the server replacement (phone number and PIN; the code goes by WhatsApp); returns the answer. */
    protected String loginRequest(String phone, String pin) {
        return post("auth/login/request", "{\"phone_number\":\"" + phone + "\",\"pin\":\"" + pin + "\",\"sender_id\":\"1\"}", null);
    }

    /** A JSON request to the server replacement (for a test's own setup); returns the answer. */
    protected String post(String path, String json, String token) {
        return request("POST", path, json, token);
    }

    /** A GET request to the server replacement (for a test's own checks); returns the answer. */
    protected String get(String path, String token) {
        return request("GET", path, null, token);
    }

    private String request(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Answers of 400 and above come from the error stream, so a test can read a refusal's
            // body instead of getting an exception.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The value of a field of a JSON answer (a string's content, a number's digits); fails when it has none. */
    protected static String field(String json, String name) {
        // Takes the first occurrence anywhere in the text, nested or not, up to the next quote,
        // comma or closing brace; e.g. {"data":{"access_token":"abc","n":1}} gives abc for
        // access_token and 1 for n, while a string value holding a comma is cut at it.
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** Restarts the server replacement on a copy of its seed data, the named file changed by edit (which must change it). */
    protected void serveWith(String file, UnaryOperator<String> edit) throws IOException {
        // A fresh folder per call, removed with the TemporaryFolder after the test.
        File dir = seeds.newFolder();
        for (String name : new String[] {"accounts.json", "app.json", "catalog.json", "flags.json"}) {
            String data;
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
                data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // A file name outside these four is never edited, and then no change is asserted.
            if (name.equals(file)) {
                String edited = edit.apply(data);
                // An edit that leaves the data unchanged fails the test, so an edit whose target
                // text is absent cannot quietly run on the plain seed data.
                assertNotEquals("the edit changes nothing in " + file, data, edited);
                data = edited;
            }
            Files.writeString(new File(dir, name).toPath(), data);
        }
        // The running server stops first; the new one serves the edited folder, and the property
        // is set again to its URL.
        server.stop();
        server = StubServer.start(0, dir, false);
        System.setProperty("whitelabel.server", server.url());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
