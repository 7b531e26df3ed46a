/*
 * Row models for the receipt suggestion list, one subclass per view holder type, holding the data
 * each row binds.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt

sealed class ReceiptSuggestionViewItem {
    /**
     * True by default, which selects the store wording.
     */
    class Title(var isStore: Boolean? = true) : ReceiptSuggestionViewItem()

    class Section(
        var entryCount: Int = 0,
        var keyword: String? = null
    ) : ReceiptSuggestionViewItem()

    class Entry(
        val receipt: Receipt? = null,
        val keyword: String? = null
    ) : ReceiptSuggestionViewItem()

}
