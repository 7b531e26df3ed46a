/*
 * Room row for the events table; every column is a nullable string except the primary key.
 */
package com.cylalin.ep_consumer_app.storage.event

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so an entity built without one gets a new key and never
 * overwrites an existing row.
 */
@Entity(tableName = "events")
data class EventEntity(
    @PrimaryKey @NonNull val id: String = UUID.randomUUID().toString(),
    val domain: String? = null,
    val function: String? = null,
    val section: String? = null,
    val params: String? = null,
    val event: String? = null,
    val type: String? = null,
    val value: String? = null,
    val status: String? = null
)
