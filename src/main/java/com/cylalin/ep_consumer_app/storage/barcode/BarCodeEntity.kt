package com.cylalin.ep_consumer_app.storage.barcode

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The member barcode image as the server drew it, kept for showing offline.
 */
@Entity(tableName = "barcodes")
class BarCodeEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    var image: ByteArray? = null
}
