/*
 * Room data access for the deals table: read all rows sorted by name, clear the table, or
 * bulk-insert rows.
 */
package com.cylalin.ep_consumer_app.storage.deal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DealDao {
    @Query("SELECT * FROM deals ORDER BY name")
    suspend fun find(): List<DealEntity>

    @Query("DELETE FROM deals")
    suspend fun deleteAll()

    /**
     * Rows whose id already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(deal: List<DealEntity>)
}
