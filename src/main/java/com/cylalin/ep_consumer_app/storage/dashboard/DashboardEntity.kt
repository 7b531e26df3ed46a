/*
 * Room row for one flattened dashboard tile, holding grid position and span, text content and
 * colours, with the type stored as an enum name string.
 */
package com.cylalin.ep_consumer_app.storage.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dashboards")
data class DashboardEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val type: String,
    val row: Int,
    val column: Int,
    val rowSpan: Int?,
    val columnSpan: Int?,
    val title: String,
    val description: String?,
    val backgroundColor: String?,
    val textColor: String?
)
