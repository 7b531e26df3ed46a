/*
 * Checks that ReceiptRepository stores receipts with their nested children and finds them by
 * keyword. The receipt helper gives each receipt two lines, one with a discount line, a discount
 * with a ref, a tax line and a payment. Storing two receipts and reading one back shows whether
 * every kind of child returns attached to its own receipt.
 */
package com.cylalin.ep_consumer_app.storage

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Discount
import com.cylalin.ep_consumer_app.network.data.receipt.models.DiscountLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Ref
import com.cylalin.ep_consumer_app.network.data.receipt.models.Store
import com.cylalin.ep_consumer_app.network.data.receipt.models.TaxLine
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptRepositoryTest {

    /**
     * Field initialisers run once per test instance, so each test gets a fresh database and
     * repository.
     */
    private val database = StorageModule().provideDatabase(RuntimeEnvironment.getApplication())
    private val repository = ReceiptRepository(database.receiptDao())

    /**
     * Both receipts reuse line ids "100" and "200" and discount id "D1"; the two items expected on
     * receipt 2 show that children stay with their own receipt.
     */
    private fun receipt(id: String, store: String) = Receipt(
        id = id,
        receiptId = "R$id",
        store = Store(id = "7", name = store),
        purchaseAt = "2026-12-01T10:00:00Z",
        items = listOf(
            ReceiptLine(id = "100", lineId = "1", name = "Milk", grossAmount = 25.0, discountLines = listOf(
                DiscountLine(description = "Member price", amount = -500.0, discountType = "PRICE"))),
            ReceiptLine(id = "200", lineId = "2", name = "Bread", grossAmount = 30.0)
        ),
        discounts = listOf(Discount(id = "D1", type = "CAMPAIGN", receiptText = "2 for 1", refs = listOf(Ref("100", 5.0)))),
        taxLines = listOf(TaxLine(percentage = 25.0, taxBasisDwh = "44", amountDwh = "11")),
        payments = listOf(Payment(description = "Card", amount = 5500.0))
    )

    @Test
    fun receiptsAreStoredWithTheirChildrenAndFoundByKeyword() = runBlocking {
        repository.insertAll(listOf(receipt("1", "Oslo City"), receipt("2", "Bergen Sentrum")))

        // "Bergen" appears only in the second receipt's store name, so only receipt "2" matches.
        val found = repository.findReceiptsWithChild(keyword = "Bergen")

        assertEquals(listOf("2"), found.map { it.id })
        val r = found.single()
        assertEquals(listOf("Milk", "Bread"), r.items?.map { it.descriptionAlias })
        assertEquals(listOf("Member price"), r.items?.first()?.discountLines?.map { it.description })
        assertEquals(listOf("2 for 1"), r.discounts?.map { it.receiptText })
        // The ref's amount 5.0 is nested two levels down, under the discount.
        assertEquals(listOf(5.0), r.discounts?.single()?.refs?.map { it.amount })
        assertEquals(listOf("11"), r.taxLines?.map { it.amountDwh })
        assertEquals(listOf(5500.0), r.payments?.map { it.amount })
        // Without a keyword, every stored receipt is returned.
        assertEquals(2, repository.findReceiptsWithChild().size)
    }
}
