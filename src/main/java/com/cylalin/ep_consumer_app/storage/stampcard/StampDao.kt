/*
 * A Room DAO for the stamp table. The repository writes stamps in batches through insertAll and
 * clears the table with deleteAll.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface StampDao {
    @Query("SELECT * FROM stamp")
    suspend fun find(): List<StampEntity>

    @Insert
    suspend fun insert(stamp: StampEntity)

    @Insert
    suspend fun insertAll(list: List<StampEntity>)

    @Query("DELETE FROM stamp")
    suspend fun deleteAll()

}
