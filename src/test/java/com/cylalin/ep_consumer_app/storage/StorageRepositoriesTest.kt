/*
 * Round-trip tests for four repositories built on one database from StorageModule: orders, stores,
 * campaign positions and notifications. Each test inserts parents with nested children, reads them
 * back through the repository's queries, and checks that the children stay with their own parent.
 * Some tests then change state (delete all, mark as opened) and read again, so the order of calls
 * within a test matters.
 */
package com.cylalin.ep_consumer_app.storage

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.notification.model.CustomerParameters
import com.cylalin.ep_consumer_app.network.data.notification.model.Notification
import com.cylalin.ep_consumer_app.network.data.order.models.Order
import com.cylalin.ep_consumer_app.network.data.order.models.OrderLine
import com.cylalin.ep_consumer_app.network.data.store.model.Deviation
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.storage.campaign.CampaignRepository
import com.cylalin.ep_consumer_app.storage.notification.NotificationRepository
import com.cylalin.ep_consumer_app.storage.order.OrderRepository
import com.cylalin.ep_consumer_app.storage.store.StoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageRepositoriesTest {

    /**
     * A field, so each test instance, and with it each test, gets a fresh database.
     */
    private val database = StorageModule().provideDatabase(RuntimeEnvironment.getApplication())

    /**
     * Only the line id and item name vary; every line has the same prices and fields.
     */
    private fun line(id: String, item: String) = OrderLine(1, null, item, "4711", 10.0, 12.5, id, 1, 10.0, 12.5, "20", null)

    @Test
    fun ordersComeBackWithTheirOwnLines() = runBlocking {
        val repository = OrderRepository(database.orderDao())
        repository.insertAll(listOf(
            Order(orderNo = "A1", statusCode = "20", orderLines = listOf(line("1", "Milk"), line("2", "Bread"))),
            Order(orderNo = "B2", statusCode = "80", orderLines = listOf(line("3", "Coffee")))
        ))

        // Keyed by orderNo, so the checks do not depend on the order in which orders come back.
        val orders = repository.findOrderWithOrderLines().associateBy { it.orderNo }

        assertEquals(listOf("Milk", "Bread"), orders["A1"]?.orderLines?.map { it.item })
        assertEquals(listOf("Coffee"), orders["B2"]?.orderLines?.map { it.item })
        // deleteAll leaves no order behind, and findOrderWithOrderLines then returns an empty
        // list.
        repository.deleteAll()
        assertEquals(0, repository.findOrderWithOrderLines().size)
    }

    @Test
    fun storesComeBackWithTheirDeviationsByNumber() = runBlocking {
        val repository = StoreRepository(database.storeDao())
        repository.insertAll(listOf(
            Store(id = 1, storeName = "Sentrum", storenumber = "101",
                deviations = listOf(Deviation(storeId = 1, deviationDate = "2026-12-24", closedAllDay = 1))),
            Store(id = 2, storeName = "Havna", storenumber = "102")
        ))

        // find with a store number returns that one store, deviations included.
        val store = repository.find("101")

        assertEquals("Sentrum", store.storeName)
        assertEquals(listOf("2026-12-24"), store.deviations?.map { it.deviationDate })
        // The store without deviations comes back with an empty list, not null: sizes 1 and 0
        // after sorting by id.
        assertEquals(listOf(1, 0), repository.find().sortedBy { it.id }.map { it.deviations?.size })
    }

    @Test
    fun campaignPositionsAreFoundByKindWithTheirChildren() = runBlocking {
        val repository = CampaignRepository(database.campaignDao(), database.campaignPositionDao(),
            database.campaignSectionDao(), database.stampCardDao())
        // The parent lists itself and the child as its items; the child has no campaign or section
        // id.
        val parent = CampaignPosition(id = 5, campaignId = 9, campaignSectionId = 3, itemNumber = "100", itemKindOf = "DEAL", isMix = 0)
        val child = CampaignPosition(id = 6, itemNumber = "101", itemKindOf = "DEAL", isMix = 0)
        val stamp = CampaignPosition(id = 7, campaignId = 9, itemNumber = "200", itemKindOf = "STAMP", isMix = 0)
        repository.insertPositions(listOf(
            parent.copy(campaignItems = listOf(parent, child)),
            stamp.copy(campaignItems = listOf(stamp))
        ))

        val deals = repository.getCampaignPositions("DEAL")

        // Only the parent is found as a DEAL position; the child "6" appears only among its items.
        assertEquals(listOf(5L), deals.map { it.id })
        assertEquals(listOf(5L, 6L), deals.single().campaignItems?.map { it.id })
        assertEquals(listOf(7L), repository.getCampaignPositions("STAMP").map { it.id })
        // "300" matches no position, and the child's "101" is not asked for, so only "100" is
        // returned.
        assertEquals(listOf("100"), repository.findCampaignPositions(listOf("100", "300")).map { it.itemNumber })
    }

    @Test
    fun notificationsKeepTheirParametersAndCountTheUnread() = runBlocking {
        val repository = NotificationRepository(database.notificationDao())
        repository.insertAll(mutableListOf(
            Notification(id = 1, subject = "Your receipt", isOpened = false, isClicked = false,
                customerParameters = CustomerParameters(landingPage = "receipt", receiptId = "R1")),
            Notification(id = 2, subject = "News", isOpened = false, isClicked = false)
        ))
        // Neither notification has been opened, so both count as new.
        assertEquals(2L, repository.notificationCountNew())

        // Marking notification 1 as opened drops the new count from 2 to 1, as the last assertion
        // checks.
        repository.notificationOpened(1, true)

        val stored = repository.find().associateBy { it.id }
        assertEquals("Your receipt", stored[1L]?.subject)
        // The nested customer parameters survive storage and come back with the notification.
        assertEquals("R1", stored[1L]?.customerParameters?.receiptId)
        assertEquals(true, stored[1L]?.isOpened)
        assertEquals("News", stored[2L]?.subject)
        assertEquals(1L, repository.notificationCountNew())
    }
}
