package id.lanmerio.whitelabel.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import app.ui.PlatformResources
import id.lanmerio.whitelabel.OnboardActivity
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.FCMNotif
import com.google.firebase.messaging.RemoteMessage
import t4.l_2

class FireMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Parse the notification payload from the message bundle when not done yet
        // The same lazy parse runs before reading title and before reading message, so each read
        // works whichever runs first.
        val title: String? = remoteMessage.notification?.title
        val message: String? = remoteMessage.notification?.body
        // Collect the string extras that are not reserved keys as the message data
        // A missing "action" key yields null, which toString turns into the text "null" before it
        // is parsed.
        val action: String =remoteMessage.data["action"].toString()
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
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)
        bigTextStyle.setBigContentTitle(postTitle)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, getString(R.string.default_notification_channel_id))
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setSmallIcon(R.drawable.notif_mark)
        notificationBuilder.setContentTitle(postTitle)
        notificationBuilder.setContentText(message)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setStyle(bigTextStyle)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a channel is required; it is created here before notify, and creating an
        // existing channel again is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder.setChannelId(getString(R.string.default_notification_channel_id))
            PlatformResources.noOp()
            val channel = PlatformResources.createNotificationChannel(getString(R.string.default_notification_channel_id), getString(R.string.default_notification_channel_name))
            notificationManager.createNotificationChannel(channel)
        }
        else {
            // Older releases have no channels, so priority is set on the builder instead.
            notificationBuilder.setPriority(1)
        }
        // The fixed id 0 makes each message replace the previous notification rather than stack.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // A new registration token: the device subscribes again to the app's broadcast topic "all"
        // (the topic the shrunk subscribe call carries: MultiCallback kind 24). The token itself
        // reaches the server at the next customer fetch (FetchCustomerLambda -> MultiCallback kind 2
        // -> SharedViewModel.setToken -> sendFirebaseToken -> POST session).
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }
}
