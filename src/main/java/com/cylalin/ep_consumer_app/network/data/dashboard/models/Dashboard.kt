/*
 * Describes one dashboard tile by kind, grid row and column, optional spans and colors, and
 * required content.
 */
package com.cylalin.ep_consumer_app.network.data.dashboard.models

import com.cylalin.ep_consumer_app.network.data.dashboard.enums.DashboardType

data class Dashboard(
    val type: DashboardType,
    val row: Int,
    val column: Int,
    val rowSpan: Int? = null,
    val columnSpan: Int? = null,
    val content: DashboardContent,
    val color: DashboardColor? = null
)
