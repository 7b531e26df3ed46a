/*
 * Room row for the deals table, keyed by a non-null string id; every other column may be null.
 */
package com.cylalin.ep_consumer_app.storage.deal

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "deals")
data class DealEntity(
    @PrimaryKey @NonNull val id: String,
    val name: String? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
)
