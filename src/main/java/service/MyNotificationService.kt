/*
 * Posts push notifications on one channel, whose id is also the default for the settings and
 * enabled checks. Both send functions build the same notification with sound and auto-cancel that
 * opens SplashActivity; sendNotificationWithData also puts the Notification model in the intent as
 * the "Notification" extra. Each send creates or updates the channel just before notifying, so
 * callers need no setup call. The remaining functions open system settings screens, request the
 * posting permission and report whether notifications are enabled.
 */
package service

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.SplashActivity
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.utils.StringUtil

/***
 * Builds and shows push notifications and manages the notification channel and settings
 */
object MyNotificationService {

    /**
     * Under Android's channel rules, a new value here would create a separate channel without the
     * user's settings for the old one.
     */
    private const val NOTIFICATION_CHANNEL_ID = "epconsumer"

    /***
     * Remote View for notification
     */
    fun getRemoteView(
        title: String?,
        message: String?
    ): RemoteViews {
        // The layout is inflated from the package named by this fixed string, not from
        // context.packageName.
        return RemoteViews(
            "com.cylalin.ep_consumer_app.prod",
            R.layout.layout_custom_push_notification
        ).apply {
            // A null title hides the title view; a null message still sets the message text, to
            // null, leaving that view empty.
            title?.let {
                setTextViewText(
                    R.id.tvNotificationTitle,
                    StringUtil.setHtmlText(it)
                )
            } ?: setViewVisibility(R.id.tvNotificationTitle, View.GONE)
            setTextViewText(
                R.id.tvNotificationMessage,
                message?.let { StringUtil.setHtmlText(it) })
        }
    }

    fun sendNotification(
        context: Context,
        title: String?,
        message: String?
    ) {
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // API 31 and up requires a mutability flag, so FLAG_IMMUTABLE is used there; older
        // versions get FLAG_ONE_SHOT, letting the intent fire only once.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity( /*context*/
                    context,
                    /*request code*/0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                ) else PendingIntent.getActivity( /*context*/
                context,
                /*request code*/0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            context, NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(R.drawable.push_notification)
            .setContentTitle(title?.let { StringUtil.setHtmlText(it) })
            .setContentText(message?.let { StringUtil.setHtmlText(it) })
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = getManager(context)
        // On API 26 and up a post to a channel that does not exist is not shown, so the channel is
        // created first; repeating it with the same id is allowed.
        createNotificationChannel(context)
        // The id is the clock's low 32 bits, so each post adds a new entry, except two posts in
        // the same millisecond, where the later replaces the earlier.
        notificationManager?.notify(
            System.currentTimeMillis().toInt(), /* ID of notification */
            notificationBuilder.build()
        )
    }

    fun sendNotificationWithData(
        context: Context,
        notification: Notification
    ) {
        // Any failure while building or posting is printed rather than thrown, so the calling
        // service keeps running.
        try {
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // PendingIntent matching ignores extras, so a per-message action keeps models apart:
            // messages sent at 1000 and 2000 get actions "1000" and "2000", and tapping the first
            // opens its own model. Messages whose sentTime is 0 still share one.
            intent.action = notification.sentTime.toString()
            intent.putExtra("Notification", notification)
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getActivity( /*context*/
                        context,
                        /*request code*/0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    ) else PendingIntent.getActivity( /*context*/
                    context,
                    /*request code*/0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            val title = notification.subject
            val message = notification.dialogueMessage
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(
                context, NOTIFICATION_CHANNEL_ID
            )
                .setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title?.let { StringUtil.setHtmlText(it) })
                .setContentText(message?.let { StringUtil.setHtmlText(it) })
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager = getManager(context)
            createNotificationChannel(context)
            notificationManager?.notify(
                System.currentTimeMillis().toInt(), /* ID of notification */
                notificationBuilder.build()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openAppNotificationSettings(context: Context) {
        try {
            val intent = Intent()
            // API 26 and up opens the app's own notification page; older versions fall back to the
            // app details screen addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
            }
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getNotificationPermission(activity: Activity) {
        try {
            // Runs only above API 32, where POST_NOTIFICATIONS is a runtime permission; the result
            // reaches the activity's permission callback with 112 as request code.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    112
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openNotificationChannelSettings(
        context: Context,
        channelId: String = NOTIFICATION_CHANNEL_ID
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null when the service is unavailable; each caller uses a safe call, so posting or
     * channel creation is then silently skipped.
     */
    private fun getManager(
        context: Context
    ): NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    fun hasNotificationAccess(
        context: Context
    ): Boolean {
        val packageName = context.packageName
        // This lists apps granted notification-listener access, so the result concerns reading
        // notifications, not posting this app's.
        val flat = NotificationManagerCompat.getEnabledListenerPackages(context)
        return flat.contains(packageName)
    }

    fun createNotificationChannel(
        context: Context
    ) {
        val manager = getManager(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, context.getString(
                    R.string.do_not_miss_brand_new_offers
                ),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Lights and vibration are fixed when the channel is first created; Android ignores
            // later changes to them on an existing channel.
            channel.run {
                enableLights(true)
                enableVibration(true)
                // Values alternate wait and vibrate durations in milliseconds: a 100 ms wait, then
                // 200 ms of vibration, and so on.
                vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
            }
            manager?.createNotificationChannel(channel)
        }
    }

    fun isNotificationChannelEnabled(context: Context, channelId: String = NOTIFICATION_CHANNEL_ID): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                return false
            }
            val manager = getManager(context)
            val channel = manager?.getNotificationChannel(channelId)
            // A channel not yet created counts as enabled; one the user blocked has importance
            // NONE and yields false. An empty channelId returns false before lookup.
            channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
