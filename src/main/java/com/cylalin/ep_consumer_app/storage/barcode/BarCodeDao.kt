/*
 * Room DAO for the barcodes table, offering a bulk upsert, a read of all rows and a clear of all
 * rows, each as a suspend call.
 */
package com.cylalin.ep_consumer_app.storage.barcode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BarCodeDao {
    /**
     * A row whose primary key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<BarCodeEntity>)

    @Query("select * from barcodes")
    suspend fun find(): List<BarCodeEntity>

    @Query("delete from barcodes")
    suspend fun deleteAll()
}
