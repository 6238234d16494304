/*
 * Receives push messages and shows a notification for the card that each message names, and stores
 * refreshed push tokens. For a message, the card id in the payload is looked up in the local
 * database and recorded as the last path. The notification opens SplashActivity, passing "msg" as
 * the source and the card id. On Android O and later, the notification is posted on a silent
 * high-importance channel that is created first, and the bundled sound is played separately when
 * the NOTIFICATION preference is on. A new token is saved to preferences, and it is sent to the
 * server only once a register id exists.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.cardutils.Prefs
import app.cardutils.initPrefs
import app.cardutils.getRegisterId
import app.cardutils.setLastPath
import app.repository.coroutines.ApiRepository
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.SplashActivity
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

class MyFirebaseMessagingService : FirebaseMessagingService() {

    val TAG = "MyFirebaseMessagingServ"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Log.d(TAG, "onMessageReceived: $data")


        val db = AppDatabase.provider.getInstance(applicationContext)
        // A missing "cardId" key becomes the text "null", and a card not found in the database
        // throws at !! before any notification is built.
        val header = db.cardDao.getCardById(data["cardId"].toString())!!
        setLastPath(header.cardId)


        val title = getString(R.string.alert_1_new_message)
        val message = header.cardName + "\n" + data["name"]


        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("from", "msg")
        intent.putExtra("id", header.cardId.toString() + "")

        // Starts the splash screen in a fresh task, so any activities already open are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The card id's hash is the request code, so each card's notifications get their own
        // PendingIntent and open that card.
        val pendingIntent =
            PendingIntent.getActivity(this, header.cardId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Notification channels exist only from API 26. The null sound keeps the system from
        // playing anything for this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ADMIN_CHANNEL_ID = "CHANNEL_ID_11"
            val adminChannel = NotificationChannel(
                ADMIN_CHANNEL_ID,
                "c_ok", NotificationManager.IMPORTANCE_HIGH
            )
            adminChannel.description = "c_ok"
            adminChannel.setSound(null, null)

            notificationManager.createNotificationChannel(adminChannel)

        }

        // The channel is silent, so the alert sound is played here when enabled
        if (Prefs.getInstance(this).getBoolean("NOTIFICATION", true)) {
            val alarmSound = Uri.parse("android.resource://" + packageName + "/" + R.raw.bg_sound)
            val ring: Ringtone = RingtoneManager.getRingtone(this, alarmSound)
            ring.play()
        }

        // This id must match the channel created above, or the notification is not shown on API 26
        // and later.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "CHANNEL_ID_11")
        notificationBuilder.setSmallIcon(R.drawable.ic_new_card)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setSound(null)
        notificationBuilder.setAutoCancel(true)
        val bigText = NotificationCompat.BigTextStyle()
        bigText.bigText(message)
        notificationBuilder.setStyle(bigText)
        notificationBuilder.setContentText(message)
        notificationBuilder.setShowWhen(true)
        notificationBuilder.setContentIntent(pendingIntent)
        // Setting 0 turns off the default sound, vibration and lights, so only the sound played
        // above is heard.
        notificationBuilder.setDefaults(0)
        // Priority applies to devices below API 26, where channel importance is not used.
        notificationBuilder.priority = Notification.PRIORITY_HIGH
        // The id is the current time in whole seconds, wrapped by Int.MAX_VALUE. For example,
        // 5,000 ms gives id 5. Messages in different seconds stay as separate notifications, while
        // two messages in the same second share an id, so the second replaces the first.
        notificationManager.notify(
            (Date().time / 1000L % Int.MAX_VALUE).toInt(),
            notificationBuilder.build()
        )
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "NEW TOKEN$token")

        // initPrefs runs before the new token is stored.
        initPrefs(this)
        Prefs.save("FIRE_TOKEN", token)
        // An empty register id means registration has not happened, so the token is only stored
        // locally.
        if (getRegisterId(this).isNotEmpty()) {
            ApiRepository.fireTokenUpdateApi(applicationContext)
        }
    }
}
