/*
 * Numeric codes for local failures in the 2000s, one block of ten per resource, with the detail
 * variant one above its list.
 */
package com.cylalin.ep_consumer_app.network.exceptions

enum class LocalFailureCode(val code: Int) {
    GetDeals(2000),
    GetReceipts(2010),
    GetProfile(2020),
    GetStampCards(2030),
    GetStampCardDetail(2031),
    GetNotifications(2040),
    GetOrders(2050),
    GetBarcode(2060),
    GetStores(2070),
}
