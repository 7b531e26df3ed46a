/*
 * Tests two stamp-card rules. The first is which cards ClipboardUtil.getNextFree picks as next to
 * give a reward. The second is how ReceiptRepository.findShopping turns the stamp discounts on
 * stored receipts into registered purchases. The second test stores one receipt in a fresh
 * database from StorageModule, then queries by discount id, so each result traces back to one
 * requirement item.
 */
package com.cylalin.ep_consumer_app.stampcard

import android.app.Application
import com.cylalin.ep_consumer_app.network.data.receipt.models.Discount
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Requirement
import com.cylalin.ep_consumer_app.network.data.receipt.models.RequirementItem
import com.cylalin.ep_consumer_app.network.data.receipt.models.Store
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.storage.StorageModule
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import com.cylalin.ep_consumer_app.ui.stampcard.common.ClipboardUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StampRulesTest {

    /**
     * Only id, stamps and count vary; count fills two positions and id two, and every other field
     * is fixed.
     */
    private fun card(id: String, stamps: Int?, count: Int?) = StampCard(1, null, stamps, id, count, 0, count, id, null)

    @Test
    fun theNextFreeCardsAreOneStampShortOfTheirReward() {
        // As expected: "a" has 11 of 6, leaving 5 after a full card, one short; "c" has 3 of 4,
        // one short; "b" has 4 of 6, two short; "d" has 5 of 5, complete; "e" has no stamp total
        // and is not picked.
        val cards = listOf(card("a", 6, 11), card("b", 6, 4), card("c", 4, 3), card("d", 5, 5), card("e", null, 3))

        assertEquals(listOf("a", "c"), ClipboardUtil.getNextFree(cards).map { it.stampId })
    }

    @Test
    fun registeredPurchasesAreTheReceiptLinesAStampDiscountRequires() = runBlocking {
        // The database is built here, so this test starts with no stored receipts.
        val repository = ReceiptRepository(StorageModule().provideDatabase(RuntimeEnvironment.getApplication()).receiptDao())
        // A stamp discount names the card by id and lists the line id and uniqueID that each
        // required item must match.
        fun stamp(card: String, vararg items: RequirementItem) =
            Discount(id = card, type = "stamp", requirement = Requirement(items = items.toList()))
        repository.insertAll(listOf(Receipt(
            id = "R1", receiptId = "R1", store = Store(id = "EP0101", name = "Storgata"), purchaseAt = "2026-12-01T10:00:00Z",
            items = listOf(ReceiptLine(id = "100", uniqueID = "R1-1", descriptionAlias = "Coffee", grossAmountDwh = "59.90"),
                ReceiptLine(id = "200", uniqueID = "R1-2", descriptionAlias = "Paint", grossAmountDwh = "349.00")),
            discounts = listOf(stamp("SC-COFFEE", RequirementItem("100", "R1-1")),
                stamp("SC-PAINT", RequirementItem("200", "R1-2"), RequirementItem("900", "R1-9")),
                Discount(id = "D2", type = "campaign"))
        )))

        // a required item matches a receipt line: its name, amount, store and receipt
        val coffee = repository.findShopping("SC-COFFEE").single()
        // The amount 59.9 is the line's "59.90" string read as a number; the store is the
        // receipt's store name.
        assertEquals(listOf("Coffee", 59.9, "Storgata", "R1"), listOf(coffee.item, coffee.amount, coffee.store, coffee.receiptId))
        // a required item no line carries is still registered, without name or amount
        assertEquals(listOf("Paint" to 349.0, null to null), repository.findShopping("SC-PAINT").map { it.item to it.amount })
        // Only stamp discounts count: the campaign discount "D2" yields nothing, and the receipt
        // id "R1" is no discount id.
        assertEquals(0, repository.findShopping("D2").size + repository.findShopping("R1").size)
    }
}
