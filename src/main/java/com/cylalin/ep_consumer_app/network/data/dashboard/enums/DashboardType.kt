/*
 * Lists the kinds of tile a dashboard entry can hold.
 */
package com.cylalin.ep_consumer_app.network.data.dashboard.enums

enum class DashboardType {
    COUPON,
    PROFILE,
    STAMP_CARD,
    RECEIPTS,
    MAP,
}
