/*
 * Thin wrappers that build a NotificationChannel from its arguments and fetch a system service by
 * class from a MainActivity, returned untyped.
 */
package service

import android.app.NotificationChannel
import com.cylalin.ep_consumer_app.MainActivity

internal object ExternalSyntheticApiModelOutline0 {
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun getSystemService(activity: MainActivity, serviceClass: Class<*>): Any? {
        return activity.getSystemService(serviceClass)
    }
}
