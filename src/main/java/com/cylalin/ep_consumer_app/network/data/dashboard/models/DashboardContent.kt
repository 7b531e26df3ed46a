/*
 * Text of a tile: a required title and an optional description.
 */
package com.cylalin.ep_consumer_app.network.data.dashboard.models

data class DashboardContent(
    val title: String,
    val description: String? = null,
)
