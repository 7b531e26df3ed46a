/*
 * Singleton that stores and loads dashboards by mapping them through DashboardMapping to and from
 * the DAO's Room rows.
 */
package com.cylalin.ep_consumer_app.storage.dashboard

import com.cylalin.ep_consumer_app.network.data.dashboard.models.Dashboard
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashboardRepository @Inject constructor(
    private val dashboardDao: DashboardDao,
) {
    suspend fun find(): List<Dashboard> = dashboardDao.find().map {
        DashboardMapping.fromEntity(it)
    }

    suspend fun deleteAll() = dashboardDao.deleteAll()
    /**
     * This only adds rows; call deleteAll first to replace the set, because each inserted row gets
     * a new id and earlier rows remain.
     */
    suspend fun insertAll(dashboards: List<Dashboard>) =
        dashboardDao.insertAll(dashboards.map {
            DashboardMapping.toEntity(it)
        })
}
