package id.lanmerio.whitelabel.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.bumptech.glide.g
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import app.ui.PlatformResources
import e0.r_2
import e0.t_2
import id.lanmerio.whitelabel.OnboardActivity
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.FCMNotif
import p4.i_2
import p4.s_2
import t4.l_2
import T.b_2

class FireMessagingService : FirebaseMessagingService() {
    override fun c(remoteMessage: s_2) {
        // Parse the notification payload from the message bundle when not done yet
        if (remoteMessage.O == null) {
            val bundle = remoteMessage.M
            if (g.G(bundle)) {
                remoteMessage.O = (i_2(g(bundle)))
            }
        }
        // The same lazy parse runs before reading title and before reading message, so each read
        // works whichever runs first.
        val title: String? = if( remoteMessage.O != null) remoteMessage.O!!.a as String? else null
        if (remoteMessage.O == null) {
            val bundle = remoteMessage.M
            if (g.G(bundle)) {
                remoteMessage.O = (i_2(g(bundle)))
            }
        }
        val message: String? = if( remoteMessage.O != null) remoteMessage.O!!.b as String? else null
        // Collect the string extras that are not reserved keys as the message data
        if (remoteMessage.N == null) {
            val dataMap = b_2()
            val bundle = remoteMessage.M
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (value is String) {
                    // Keys with the google. or gcm. prefix, and from, message_type and
                    // collapse_key, are left out so only app data reaches the map.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" && key != "message_type" && key != "collapse_key") {
                        dataMap[key] = value
                    }
                }
            }
            remoteMessage.N = (dataMap)
        }
        // A missing "action" key yields null, which toString turns into the text "null" before it
        // is parsed.
        val action: String =remoteMessage.N.getOrDefault("action", null).toString()
        // The parsed action decides the nav and tab extras below; when it is null the intent gets
        // no nav, tab or id.
        val pushNotif: FCMNotif? = l_2().c(FCMNotif::class.java, action) as FCMNotif?
        val postTitle = title ?: "Info"
        val intent = Intent(applicationContext, OnboardActivity::class.java)
        if(pushNotif != null) {
            // Types are compared with localized string resources, so a payload type must match the
            // label text for the current locale.
            if (pushNotif.type == getString(R.string.transfer_ePulsa_label)) {
                intent.putExtra("nav", 0)
                intent.putExtra("tab", 3)
            }
            else if (pushNotif.type == getString(R.string.pulsa_label)) {
                intent.putExtra("nav", 1)
                intent.putExtra("tab", 0)
            }
            else if (pushNotif.type == getString(R.string.game_label)) {
                intent.putExtra("nav", 1)
                intent.putExtra("tab", 1)
            }
            else {
                intent.putExtra("nav", 3)
                intent.putExtra("tab", 0)
            }
            intent.putExtra("id", pushNotif.id)
        }

        intent.putExtra("title", postTitle)
        intent.putExtra("message", message)
        intent.addFlags(67108864)
        intent.addFlags(65536)
        intent.addFlags(268468224)
        // Request code 0 and the fixed flags mean each new notification reuses the same pending
        // intent slot.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592)
        val bigTextStyle = r_2()
        bigTextStyle.O = (t_2.b(message))
        bigTextStyle.N = (t_2.b(postTitle))
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        val notificationBuilder = t_2(applicationContext, getString(R.string.default_notification_channel_id))
        notificationBuilder.g = pendingIntent
        notificationBuilder.s.icon = (R.drawable.notif_mark)
        notificationBuilder.e = (t_2.b(postTitle))
        notificationBuilder.f = (t_2.b(message))
        notificationBuilder.s.sound = (defaultSoundUri)
        notificationBuilder.s.audioStreamType = -1
        val audioAttributes = e0.s_2.a(e0.s_2.e(e0.s_2.c(e0.s_2.b(), 4), 5))
        notificationBuilder.s.audioAttributes = (audioAttributes)
        notificationBuilder.c(true)
        notificationBuilder.e(bigTextStyle)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a channel is required; it is created here before notify, and creating an
        // existing channel again is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder.q = (getString(R.string.default_notification_channel_id))
            PlatformResources.prepareChannel()
            val channel = PlatformResources.createNotificationChannel(getString(R.string.default_notification_channel_id), getString(R.string.default_notification_channel_name))
            notificationManager.createNotificationChannel(channel)
        }
        else {
            // Older releases have no channels, so priority is set on the builder instead.
            notificationBuilder.j = 1
        }
        // The fixed id 0 makes each message replace the previous notification rather than stack.
        notificationManager.notify(0, notificationBuilder.a())
    }

    override fun d(token: String) {
        FirebaseMessaging.c().k()
    }
}
