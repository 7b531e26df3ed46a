/*
 * Tile color strings; omitted arguments fall back to the hex defaults.
 */
package com.cylalin.ep_consumer_app.network.data.dashboard.models

data class DashboardColor(
    val backgroundColor: String? = "#FFFFFF",
    val textColor: String? = "#000000"
)
