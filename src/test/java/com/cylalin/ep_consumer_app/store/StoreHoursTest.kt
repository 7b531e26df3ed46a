/*
 * Computes a store's open state and its text at chosen moments of one week. The ShadowClock shadow
 * replaces the app's clock: the status helper first sets a fixed Oslo time, then runs
 * StoreInfo.compute on the default store and reads the status and text. Because the clock value is
 * shared, it must be set before each compute.
 */
package com.cylalin.ep_consumer_app.store

import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreInfo
import com.cylalin.ep_consumer_app.ui.store.viewmodel.StoreStatus
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The shadow swaps DateTimeFormatter.getCurrentCalendar for ShadowClock's, so compute sees the
 * fixed time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StoreHoursTest.ShadowClock::class])
class StoreHoursTest {

    /** Open or closed now for a store open 9-21 on weekdays, 9-19 on Saturday and not on Sunday. */
    private fun status(day: Int, hour: Int, minute: Int): Pair<StoreStatus, String> {
        // 2025-01-05 is a Sunday; day 1 = Sunday ... 7 = Saturday, Oslo time.
        ShadowClock.now = Calendar.getInstance(TimeZone.getTimeZone("Europe/Oslo")).apply {
            // clear() zeroes seconds and milliseconds, leaving only the fields set next.
            clear()
            set(2025, Calendar.JANUARY, 4 + day, hour, minute)
        }.timeInMillis
        val info = StoreInfo().apply { compute(Store.defaultStore()) }
        return info.status to info.text
    }

    @Test
    fun openNowFollowsTheHourAndAfterClosingTellsTheNextOpeningAcrossMidnight() {
        // Before the day's opening hour the status is SoonOpen, at 8:10 as at 0:30 on Saturday;
        // from closing time it is Closed and names the next day that opens.
        assertEquals(StoreStatus.SoonOpen to "Åpner snart (kl 9)", status(Calendar.WEDNESDAY, 8, 10))
        assertEquals(StoreStatus.Open to "Åpent til kl. 21 i dag", status(Calendar.WEDNESDAY, 12, 0))
        assertEquals(StoreStatus.SoonClose to "Stenger snart (kl 21)", status(Calendar.WEDNESDAY, 20, 30))
        assertEquals(StoreStatus.Closed to "Åpner torsdag (kl 9)", status(Calendar.WEDNESDAY, 21, 0))
        assertEquals(StoreStatus.Closed to "Åpner lørdag (kl 9)", status(Calendar.FRIDAY, 23, 30))
        assertEquals(StoreStatus.SoonOpen to "Åpner snart (kl 9)", status(Calendar.SATURDAY, 0, 30))
        // Saturday closes at 19 and Sunday has no hours: the next opening is Monday's.
        assertEquals(StoreStatus.Closed to "Åpner mandag (kl 9)", status(Calendar.SATURDAY, 22, 0))
        // On a day with no hours the text is just "Stengt".
        assertEquals(StoreStatus.Closed to "Stengt", status(Calendar.SUNDAY, 12, 0))
    }

    /** The app's clock (DateTimeFormatter.getCurrentCalendar) set to [now]. */
    @Implements(DateTimeFormatter::class)
    class ShadowClock {
        @Implementation
        fun getCurrentCalendar(zone: TimeZone): Calendar = Calendar.getInstance(zone).apply { timeInMillis = now }

        companion object {
            /**
             * Static and shared by every test in the class.
             */
            var now = 0L
        }
    }
}
