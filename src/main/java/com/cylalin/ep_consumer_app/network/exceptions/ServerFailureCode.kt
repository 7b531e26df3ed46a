/*
 * Numeric codes for server failures in the 1000s, one block of ten per resource; writes sit just
 * above the matching read, as PutProfile 1021 follows GetProfile 1020.
 */
package com.cylalin.ep_consumer_app.network.exceptions

enum class ServerFailureCode(val code: Int) {
    GetDeals(1000),
    GetReceipts(1010),
    GetProfile(1020),
    PutProfile(1021),
    GetStampCards(1030),
    GetStampCardDetail(1031),
    GetNotifications(1040),
    PutOpenNotification(1041),
    GetOrders(1050),
    GetBarcode(1060),
    GetStores(1070),
    PostLogin(1080),
    GetInterests(1090),
    PostInterests(1091),
    DeleteInterests(1092),
    PutPhone(1100),
    PutEmail(1110),
}
