/*
 * Checks that push messages become notifications leading to the right place in MainActivity and
 * that the push token reaches the server. firebase() adds GooglePush to the component discovery
 * service's metadata before initializeApp, so the Firebase library finds it when it asks for an
 * instance-id token, and noFirebase deletes the app after each test. deliver clears all
 * notifications, then hands one message to FireMessagingService.handleIntent, so each call returns
 * exactly the notification that message produced. Tests follow that notification's saved intent
 * and compare the nav, tab and id extras that reach MainActivity.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import id.lanmerio.whitelabel.service.FireMessagingService;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 18: push notifications. Google's push service is a host: the tests hand each message to
 * FireMessagingService as the Firebase library does (handleIntent, the call its intent service
 * makes for each event), and a stand-in for Google's instance-id service issues the push token.
 * The Firebase app is initialised from the app's resource values, as Firebase's init provider
 * does at process start on a device.
 */
public class PushTest extends JobHarness {
    private static final String BUDI = "081234567890";
    private static final String SITI = "081298765432";
    /**
     * The only token GooglePush ever issues; tests compare the token the server holds for an
     * account against it.
     */
    private static final String PUSH_TOKEN = "push-token-1";

    /** Google's instance-id service, as the Firebase library asks it (its iid interop): one token. */
    public static final class GooglePush implements ComponentRegistrar, FirebaseInstanceIdInternal {
        @Override
        public List<Component<?>> getComponents() {
            // The library is handed a new GooglePush to answer FirebaseInstanceIdInternal
            // requests.
            return Collections.singletonList(Component.of(new GooglePush(), FirebaseInstanceIdInternal.class));
        }

        @Override
        public String getId() {
            return "installation-1";
        }

        @Override
        public String getToken() {
            return PUSH_TOKEN;
        }

        @Override
        public Task<String> getTokenTask() {
            // An already completed task, so anything waiting on the token goes on at once.
            return Tasks.forResult(PUSH_TOKEN);
        }

        /**
         * The token never changes, so nothing is ever deleted and no listener is ever called.
         */
        @Override
        public void deleteToken(String senderId, String scope) {
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }

    @Before
    public void firebase() throws PackageManager.NameNotFoundException {
        PackageManager packages = app().getPackageManager();
        // Read with metadata, where the Firebase library looks for its component registrars.
        ServiceInfo discovery = packages.getServiceInfo(new ComponentName(app(), ComponentDiscoveryService.class),
                PackageManager.GET_META_DATA);
        // The key names GooglePush and the value is the registrar interface; this must be in place
        // before initializeApp, which reads the registrars.
        discovery.metaData.putString("com.google.firebase.components:" + GooglePush.class.getName(),
                ComponentRegistrar.class.getName());
        // Written back so the package manager returns the metadata with the added entry.
        shadowOf(packages).addOrUpdateService(discovery);
        assertNotNull(FirebaseApp.initializeApp(app()));
        // Granted so the service's notifications are posted; deliver asserts there is one.
        grant(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The Firebase app lives in a static: the next test class must start without it. */
    @After
    public void noFirebase() {
        // Every app is deleted, not only the default one, so the next initializeApp starts from
        // nothing.
        for (FirebaseApp firebase : FirebaseApp.getApps(app())) {
            firebase.delete();
        }
    }

    /**
     * Signed in, the app sends its push token to the server; a transfer's message posts a
     * notification whose tap opens the transfer's detail.
     */
    @Test
    public void transferNotificationOpensItsDetailAndTheTokenReachesTheServer() {
        String token = signIn(BUDI, "123456", true);
        // The transfer is made on the server directly; its id is what the notification's tap must
        // open.
        String sent = post("sendmoney/send", "{\"no_rekening\":\"1234567890\",\"product_id\":\"BCA\",\"nominal\":\"50000\",\"pin\":\"123456\"}", token);
        int id = Integer.parseInt(field(sent, "id"));
        launch();
        // Both must hold: MainActivity is shown and the server holds the issued token for this
        // account.
        assertTrue(await(() -> activity instanceof MainActivity && PUSH_TOKEN.equals(server.pushToken(BUDI))));

        Notification shown = deliver("sendmoney", id);
        assertEquals("Transfer Berhasil", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Transfer ke Bank BCA berhasil", shown.extras.getString(Notification.EXTRA_TEXT));
        // Starting the saved intent does what tapping the notification would.
        start(shadowOf(shown.contentIntent).getSavedIntent());
        assertTrue(await(() -> activity instanceof MainActivity && screen() instanceof TransferDetailFragment
                && ((RecyclerView) view(R.id.recyclerView)).getChildCount() > 0));
        // The detail's first row shows the transaction id prefixed with #.
        TextView transactionId = ((RecyclerView) view(R.id.recyclerView)).getChildAt(0).findViewById(R.id.value);
        assertEquals("#" + id, transactionId.getText().toString());
    }

    /**
     * Each type of message opens its place in MainActivity (nav, tab, id): from the app's own
     * notification when the app is in front, and through OnboardActivity from the one Firebase
     * shows in the tray when it is not.
     */
    @Test
    public void eachNotificationTypeOpensItsPlace() {
        String[] types = {"sendmoney", "prabayar", "pascabayar", "info"};
        // Parallel to types: sendmoney opens nav 0, tab 3; info opens nav 3, tab 0.
        int[][] places = {{0, 3}, {1, 0}, {1, 1}, {3, 0}};
        // A plain message (no action data) is posted too and opens OnboardActivity with no place.
        // It goes first: Robolectric's pending intent keeps the extras of an earlier one.
        Intent plain = shadowOf(deliver(null, 0).contentIntent).getSavedIntent();
        assertEquals(OnboardActivity.class.getName(), plain.getComponent().getClassName());
        assertTrue(!plain.hasExtra("nav") && !plain.hasExtra("tab") && !plain.hasExtra("id"));
        for (int i = 0; i < types.length; i++) {
            // Each message gets its own id, 40 + i, so a stale extra would show; prabayar at i = 1
            // must give 1/0/41.
            Bundle tap = shadowOf(deliver(types[i], 40 + i).contentIntent).getSavedIntent().getExtras();
            assertEquals(types[i], places[i][0] + "/" + places[i][1] + "/" + (40 + i),
                    tap.getInt("nav") + "/" + tap.getInt("tab") + "/" + tap.getInt("id"));
        }
        // The app is in the background: Firebase shows the notification, with the message's data.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        for (int i = 0; i < types.length; i++) {
            Intent tap = shadowOf(deliver(types[i], 50 + i).contentIntent).getSavedIntent();
            // That notification carries the raw action data and no place; the place is worked out
            // only once it is opened.
            assertTrue(tap.hasExtra("action") && !tap.hasExtra("nav"));
            start(tap);
            assertTrue(await(() -> activity instanceof MainActivity));
            // MainActivity's intent holds the place worked out from the action, for example
            // pascabayar at i = 2 gives 1/1/52.
            Bundle main = activity.getIntent().getExtras();
            assertEquals(types[i], places[i][0] + "/" + places[i][1] + "/" + (50 + i),
                    main.getInt("nav") + "/" + main.getInt("tab") + "/" + main.getInt("id"));
        }
    }

    /**
     * Signing in on the screens sends the push token too: after the code (the session is new, so
     * the request carries the new sign-in's authorization) and after a PIN reset (which then
     * completes the sign-in).
     */
    @Test
    public void signInAndPinResetSendTheToken() {
        pinScreen(BUDI);
        digits("123456");
        method(0, "WhatsApp ke " + BUDI);
        // The code the server sent for this account completes the sign-in.
        digits(server.lastOtp(BUDI));
        assertTrue(await(() -> activity instanceof MainActivity && PUSH_TOKEN.equals(server.pushToken(BUDI))));
        // The login extra marks MainActivity as reached from a sign-in.
        assertTrue(activity.getIntent().getBooleanExtra("login", false));

        // Clearing the stored account lets the next pinScreen start with no session for the second
        // account.
        app().getSharedPreferences("account", 0).edit().clear().commit();
        pinScreen(SITI);
        // txvAction starts the PIN reset instead of the PIN check.
        click(view(R.id.txvAction));
        method(0, "WhatsApp ke " + SITI);
        digits(server.lastOtp(SITI));
        assertShown(SignPinFragment.class);
        typePin("246810"); // the new PIN, then once more to confirm it
        digits("246810");
        assertTrue(await(() -> activity instanceof MainActivity && activity.getIntent().getBooleanExtra("login", false)
                && PUSH_TOKEN.equals(server.pushToken(SITI))));
    }

    /**
     * A message as Google's push service sends it through the Firebase library: a notification
     * (title, body) with the action payload as data (none when type is null), under a new message
     * id (the library drops repeated ones). Returns the notification then shown.
     */
    private Notification deliver(String type, int id) {
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared first so the single notification found afterwards belongs to this message.
        notifications.cancelAll();
        FireMessagingService service = Robolectric.setupService(FireMessagingService.class);
        // The message id comes from nanoTime so no two calls repeat one; from is the app's own
        // sender id.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("from", app().getString(R.string.gcm_defaultSenderId))
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Transfer Berhasil")
                .putExtra("gcm.notification.body", "Transfer ke Bank BCA berhasil")
                .putExtra("action", type == null ? null : "{\"type\":\"" + type + "\",\"id\":" + id + "}"));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification per message, whether the app or the Firebase library posted it.
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}
