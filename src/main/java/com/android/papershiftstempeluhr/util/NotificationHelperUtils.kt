/*
 * Wraps a Context to post app notifications on one fixed channel, to play the default notification
 * sound and to tell whether the app's package is in the foreground. On Android O and later the
 * constructor registers the channel first, so buildNotification can post to CHANNEL_ID. Channel
 * creation and posting both go through getNotificationManager, which falls back to looking up the
 * system notification service.
 */
package com.android.papershiftstempeluhr.util

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.android.papershiftstempeluhr.R

import java.io.IOException

class NotificationHelperUtils(base: Context?) : ContextWrapper(base) {

    private var notificationManager: NotificationManager? = null
    private fun getNotificationManager(): NotificationManager? {
        return notificationManager ?: getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The channel has to exist before anything is posted: on API 26 and later, a notification sent
     * to an unregistered channel is not shown. Creating a channel again with the same id is
     * harmless.
     */
    init {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            createChannel()
        }
    }

    @RequiresApi(api = VERSION_CODES.O)
    private fun createChannel() {
        // create android channel
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Configure the notification channel.
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(true)
        // Vibration patterns start with a delay, so this is a 500 ms pause followed by alternating
        // 500 ms on and off segments.
        notificationChannel.vibrationPattern =
            longArrayOf(500, 500, 500, 500, 500)

        getNotificationManager()?.createNotificationChannel(notificationChannel)
    }

    fun buildNotification(title: String?, body: String?, intent: Intent? = null) {

        // A caller's intent is wrapped with request code 0 and FLAG_UPDATE_CURRENT, so its extras
        // overwrite those of an earlier matching pending intent. Without an intent, tapping the
        // notification fires an empty, immutable Intent.
        val pIntent = intent?.let {
            PendingIntent.getActivity(
                this,
                0,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } ?: PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

        val alarmSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The sound, vibration and lights set here take effect only below Android O. On newer
        // versions the channel's settings apply instead.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setSmallIcon(R.drawable.push_notification_icon)
            .setTicker(title)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(pIntent)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(alarmSound)
            .setWhen(System.currentTimeMillis())
            .setVibrate(longArrayOf(500, 500, 500, 500, 500))
            .setLights(Color.BLUE, 3000, 3000)

        // toInt keeps the low 32 bits of the millisecond clock, so calls made in different
        // milliseconds get different ids and each notification is shown separately. Two calls in
        // the same millisecond share an id, and the later one replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()
        getNotificationManager()?.notify(notificationId, builder.build())
    }

    // check is the app in background
    fun isAppInBackground(mContext: Context): Boolean {
        val activityManager = mContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        // Starts as true and becomes false only when a foreground-importance process lists this
        // package. An empty process list therefore reports the app as in the background.
        var isInBackground = true
        for (appProcess in appProcesses) {
            if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in appProcess.pkgList) {
                    if (activeProcess == mContext.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    /**
     * Plays the default notification ringtone directly, with no notification or channel involved.
     */
    fun playNotificationSound() {
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(
                this,
                soundUri
            )
            ringtone.play()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        //Main channel id
        const val CHANNEL_ID = "lanviTixStempeluhr"
        const val CHANNEL_NAME = "lanviTix"
    }
}
