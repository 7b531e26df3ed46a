/*
 * Robolectric tests, run with a plain Application, of the receipt rules behind the list, its
 * search and the detail. The `ReceiptViewModel` is built over the app's local database and an API
 * service that throws, so only locally supplied data is used. `receipt` builds minimal Receipt
 * objects, `rows` renders an adapter's items as a compact string for one-line comparisons, and
 * `idle` gives the adapters' filters time to publish their results. The tests cover month grouping
 * and paging, keyword matching and suggestion order, and the total after discount.
 */
package com.cylalin.ep_consumer_app.receipts

import android.app.Application
import android.os.Looper
import com.cylalin.ep_consumer_app.network.data.receipt.ReceiptApiService
import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Store
import com.cylalin.ep_consumer_app.storage.StorageModule
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptListAdapter
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptRecyclerViewItem
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptSuggestionAdapter
import com.cylalin.ep_consumer_app.ui.receipts.adapters.ReceiptSuggestionViewItem
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call

/** The rules the receipts list, its search and the receipt detail rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptRulesTest {
    /**
     * Any call to the API service throws `UnsupportedOperationException`, so these tests would
     * fail if an adapter went to the network.
     */
    private val viewModel = ReceiptViewModel(
        ReceiptRepository(StorageModule().provideDatabase(RuntimeEnvironment.getApplication()).receiptDao()),
        object : ReceiptApiService {
            override fun getReceipts(): Call<List<Receipt>> = throw UnsupportedOperationException()
        })

    private fun receipt(id: String, date: String?, store: String = "Storgata", line: String = "Coffee",
                        paidBy: String = "Visa", due: String = "10.00") =
        Receipt(id = id, receiptId = id, transactionDate = date, store = Store(name = store), amountDueDwh = due,
            items = listOf(ReceiptLine(descriptionAlias = line)), payments = listOf(Payment(description = paidBy)))

    /**
     * YearSection renders as "title:", Section as "key(count)", and an Entry as its receipt id, or
     * "|" when it has no receipt, which is what closes each month in the expected strings.
     */
    private fun ReceiptListAdapter.rows() = items.joinToString(" ") {
        when (it) {
            is ReceiptRecyclerViewItem.YearSection -> "${it.title}:"
            is ReceiptRecyclerViewItem.Section -> "${it.sectionKey}(${it.entryCount})"
            is ReceiptRecyclerViewItem.Entry -> it.receipt?.id ?: "|"
        }
    }

    /** Lets the adapters' filters publish their results. */
    private fun idle() = repeat(25) {
        // Each of the 25 rounds sleeps 20 ms and then runs the main looper, about 500 ms in total,
        // so results a filter posts from another thread get delivered.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun receiptsAreGroupedByMonthNewestFirstFiveMonthsAPage() {
        val dates = listOf("2026-03-02", "2026-03-20", "2026-01-31", "2025-12-24", "2025-11-01", "2025-10-01", "2025-09-01", "2025-08-15")
        // R0 to R7 carry dates; R9 has none and is expected last.
        val list = dates.mapIndexed { i, d -> receipt("R$i", "${d}T10:00:00Z") } + receipt("R9", null)
        val adapter = ReceiptListAdapter(viewModel, list)
        // March 2026 holds R0 (the 2nd) and R1 (the 20th), shown newest first as R1 R0. The first
        // page has five months, March, January, December, November and October, under year
        // sections for 2026 and 2025; February has no receipts and gets no section.
        assertEquals("2026: 2026-03(2) R1 R0 | 2026-01(1) R2 | 2025: 2025-12(1) R3 | 2025-11(1) R4 | 2025-10(1) R5 |",
            adapter.rows())
        adapter.page = 2
        adapter.setData(list)
        // The first page's rows are still in front, so page 2 adds September, August and the
        // undated R9 after October instead of replacing the first page.
        assertEquals(" 2025-09(1) R6 | 2025-08(1) R7 | : R9 |", adapter.rows().substringAfter("R5 |"))
    }

    @Test
    fun aKeywordFindsReceiptsByStoreNumberAmountLineOrPaymentIgnoringCase() {
        val list = listOf(
            receipt("R1", "2026-03-02T10:00:00Z", line = "Coffee"),
            receipt("R2", "2026-03-03T10:00:00Z", store = "Coffee House", line = "Paint", paidBy = "Vipps", due = "438.90"),
            receipt("R3", "2026-03-04T10:00:00Z", store = "Drammen", line = "Coffee filter", paidBy = "Bank card"))
        val adapter = ReceiptListAdapter(viewModel, list)
        // Each call refilters the same list with a new keyword and returns only the ids of the
        // matching entries.
        fun found(keyword: String): List<String?> {
            adapter.setData(list, keyword)
            idle()
            return adapter.items.mapNotNull { (it as? ReceiptRecyclerViewItem.Entry)?.receipt?.id }
        }
        // Upper case still matches: R1 and R3 by their lines and R2 by its store. They are
        // returned newest first.
        assertEquals(listOf("R3", "R2", "R1"), found("COFFEE"))
        assertEquals(listOf("R2"), found("house"))
        // A part of the amount due matches, here "438" within R2's 438.90.
        assertEquals(listOf("R2"), found("438"))
        assertEquals(listOf("R3"), found("bank"))
        // The receipt number matches regardless of case.
        assertEquals(listOf("R1"), found("r1"))
        assertEquals(emptyList<String>(), found("milk"))
        // the suggestions count the hits and put store hits before line hits, newest first
        val suggestions = ReceiptSuggestionAdapter(viewModel, list, object : ReceiptSuggestionAdapter.ItemClickListener {
            override fun onItemClick(position: Int, keyword: String) {}
        }, null)
        suggestions.setData(list, "COFFEE")
        idle()
        // For COFFEE the suggestions show a count of 3, then the store hits (R2), then the line
        // hits, newest first (R3, R1).
        assertEquals("3 store R2 line R3 R1", suggestions.items.joinToString(" ") {
            when (it) {
                is ReceiptSuggestionViewItem.Section -> "${it.entryCount}"
                is ReceiptSuggestionViewItem.Title -> if (it.isStore == true) "store" else "line"
                is ReceiptSuggestionViewItem.Entry -> it.receipt?.id.toString()
            }
        })
    }

    @Test
    fun theTotalAfterDiscountIsTheAmountDueOrTheGrossAmountWhenNothingIsDue() {
        // A non-zero amount due is shown with a decimal comma.
        assertEquals("119,70", Receipt(amountDueDwh = "119.70", grossAmount = 11970.0).getTotalAmountAfterDiscount())
        // When the amount due is "0", the gross amount is used and divided by 100: 12900.0 becomes
        // "129,00".
        assertEquals("129,00", Receipt(amountDueDwh = "0", grossAmount = 12900.0).getTotalAmountAfterDiscount())
    }
}
