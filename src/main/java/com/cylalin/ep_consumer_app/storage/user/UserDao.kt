/*
 * Room data access for tbl_counter, with suspend functions that insert, replace, clear and read
 * counter rows for UserRepository.
 */
package com.cylalin.ep_consumer_app.storage.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCounter(counterEntity: CounterEntity): Long

    /**
     * With REPLACE, a counter whose id already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCounter(counterEntity: List<CounterEntity>)

    @Query("DELETE FROM tbl_counter")
    suspend fun deleteAllCounter()

    @Query("SELECT * FROM tbl_counter")
    suspend fun findCounters(): List<CounterEntity>


}
