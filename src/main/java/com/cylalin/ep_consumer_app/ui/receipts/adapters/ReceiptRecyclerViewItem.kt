/*
 * Models the rows of the receipt list, where each Entry carries the sectionKey of the Section it
 * belongs to, and YearSection carries only a label.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt

sealed class ReceiptRecyclerViewItem {

    class Entry(
        val receipt: Receipt? = null,
        val sectionKey: String,
        val expanded: Boolean = false
    ) : ReceiptRecyclerViewItem()

    /**
     * entryCount and expanded are mutable so that a section's count and open state can change
     * after it is built.
     */
    class Section(
        val title: String?,
        var sectionKey: String,
        var entryCount: Int = 0,
        var expanded: Boolean = false
    ) : ReceiptRecyclerViewItem()

    class YearSection(
        val title:String?
    ):ReceiptRecyclerViewItem()
}
