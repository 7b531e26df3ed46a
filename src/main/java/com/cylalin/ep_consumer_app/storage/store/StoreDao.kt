/*
 * Declares the Room queries behind StoreRepository: reading stores together with their deviations,
 * counting stores, and wiping and bulk-inserting both tables.
 */
package com.cylalin.ep_consumer_app.storage.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StoreDao {

    @Transaction
    @Query("SELECT * FROM store")
    suspend fun find(): List<StoreWithDeviation>
    @Query("SELECT COUNT(*) FROM store")
    suspend fun count(): Long
    /**
     * Returns null when no store has this storenumber.
     */
    @Query("SELECT * FROM store WHERE storenumber=:storenumber")
    @Transaction
    suspend fun find(storenumber: String): StoreWithDeviation?

    @Query("DELETE FROM store")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(stores: List<StoreEntity>)


    @Query("DELETE FROM deviation")
    suspend fun deleteAllDeviation()

    /**
     * Run after insertAll, because of the foreign key on store_id.
     */
    @Insert
    suspend fun insertAllDeviation(deviations: List<DeviationEntity>)

}
