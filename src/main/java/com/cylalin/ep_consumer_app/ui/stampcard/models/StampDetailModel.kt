/*
 * Groups receipts, shopping entries and stamp details into one data-class value with read-only
 * lists, so they can be passed around together.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.models

import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail

data class StampDetailModel(
    val receipts: List<Receipt>,
    val shopping: List<Shopping>,
    val stamps: List<StampDetail>
)
