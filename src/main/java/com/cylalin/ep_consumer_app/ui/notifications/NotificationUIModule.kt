/*
 * Dagger module that adds NotificationsViewModel to the ViewModel map, keyed by its class, so a
 * map-based ViewModel factory can create it. It also brings in NotificationDataModule's bindings.
 */
package com.cylalin.ep_consumer_app.ui.notifications

import androidx.lifecycle.ViewModel

import com.cylalin.ep_consumer_app.di.viewmodel.ViewModelKey
import com.cylalin.ep_consumer_app.network.data.notification.NotificationDataModule
import com.cylalin.ep_consumer_app.ui.notifications.viewmodel.NotificationsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [NotificationDataModule::class])
abstract class NotificationUIModule {
    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    internal abstract fun bindNotificationViewModel(notificationsViewModel: NotificationsViewModel): ViewModel
}
