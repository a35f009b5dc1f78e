package com.elsavik.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.preference.PreferenceManager

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elsavik.R
import com.elsavik.ui.main.MainActivity
import com.elsavik.utils.base.BaseApplication

import ir.metrix.Metrix

import timber.log.Timber

/**
 * Receives FCM messages and token refreshes. The manifest must declare it as a service with the
 * messaging event intent filter.
 */
class FirebaseNotificationService : FirebaseMessagingService() {

    /**
     * Runs for data messages, and for notification messages only while the app is in the
     * foreground. In the background, the system shows notification payloads without calling this.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("From: %s", remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            Timber.tag(TAG).d("Message data payload: %s", remoteMessage.data)
            scheduleJob()
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // orEmpty turns a missing body or title into empty text instead of null.
            sendNotification(remoteMessage.notification?.body.orEmpty(), remoteMessage.notification?.title.orEmpty())
            Timber.tag(TAG).d("Message Notification Body: %s", remoteMessage.notification?.body)

        }


    }


    private fun scheduleJob() {
    }

    private fun handleNow() {
    }

    /**
     * Stores the new FCM token in the default preferences and hands it on.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        // Uses the application instance, so the same preferences file is read regardless of which
        // context asks.
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            BaseApplication.instance
        )
        // apply writes asynchronously; readers of the token must use this exact key.
        prefs.edit().putString("PREF_INSTANCE_ID", token).apply()
        sendRegistrationToServer(token)
    }

    /**
     * Passes the token to Metrix for the nuance and cafebazaar builds.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        if ("directDownload".contains("nuance") || "directDownload".contains("cafebazaar"))
            Metrix.setPushToken(token)
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String, title: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // ONE_SHOT lets the intent fire once. FLAG_IMMUTABLE is required when targeting Android 12
        // or later.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id comes from a string resource, so changing that resource creates a new
        // channel.
        val channelId = getString(R.string.notification)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating an existing channel again does not reset the user's settings for it, so
            // repeating this on every message is fine.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    companion object {

        private const val TAG = "TAG"
    }
}
