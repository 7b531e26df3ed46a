/*
 * Room queries for the dashboards table: read every row, bulk insert, and clear the whole table.
 */
package com.cylalin.ep_consumer_app.storage.dashboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DashboardDao {
    @Query("SELECT * FROM dashboards")
    suspend fun find(): List<DashboardEntity>

    /**
     * REPLACE only takes effect when an existing id is supplied; rows passed with id 0 get a fresh
     * generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<DashboardEntity>)

    @Query("DELETE FROM dashboards")
    suspend fun deleteAll()
}
