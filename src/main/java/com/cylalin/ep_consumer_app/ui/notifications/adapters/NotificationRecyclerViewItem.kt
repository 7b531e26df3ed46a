/*
 * Defines the two row kinds of the notification list: a Section header with an optional title, and
 * an Entry with an optional notification and its section key.
 */
package com.cylalin.ep_consumer_app.ui.notifications.adapters

import com.cylalin.ep_consumer_app.network.data.notification.model.Notification

sealed class NotificationRecyclerViewItem {

    class Section(
        val title: String?
    ) :
        NotificationRecyclerViewItem()

    class Entry(
        val notification: Notification?=null,
        val sectionKey: String
    ) :
        NotificationRecyclerViewItem()

}
