/*
 * Dagger module that only includes StorageModule; it provides nothing itself.
 */
package com.cylalin.ep_consumer_app.network.data.dashboard

import com.cylalin.ep_consumer_app.storage.StorageModule

import dagger.Module

@Module(includes = [StorageModule::class])
class DashboardDataModule {
}
