/*
 * Room data access for the events table: a live query of all rows, single and bulk upserts,
 * deletion by id, and a status-only change.
 */
package com.cylalin.ep_consumer_app.storage.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    /**
     * Room emits the full row list again whenever the events table changes.
     */
    @Query("SELECT * FROM events")
    fun find(): Flow<List<EventEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventEntity)

    /**
     * Adds rows with new ids and overwrites rows with existing ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(events: List<EventEntity>)

    @Query("DELETE FROM events WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Changes only the status column; an unknown id updates nothing.
     */
    @Query("UPDATE events SET status = :status WHERE id = :id")
    suspend fun updateStatus(id: String, status: String)
}
