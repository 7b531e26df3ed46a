/*
 * Works out a store's current opening state and Norwegian display text from its weekly opening
 * times and the current hour. compute gets today's "open-close" string from getOpenHour and lets
 * checkTimeString set text, status, isOpen and hoursUntilClosing. If that yields Closed, compute
 * finds the next opening day, skipping Sunday, and nextDayStr phrases it using getDayOfWeek.
 * Results stay in the mutable fields for callers to read after compute returns.
 */
package com.cylalin.ep_consumer_app.ui.store.viewmodel

import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.utils.StringUtil
import java.util.Calendar

class StoreInfo() {
  var text: String = "Stengt"
  var isOpen: Boolean = false
  var status: StoreStatus = StoreStatus.Closed

  /**
   * Hours until the store closes.
   * ** Note : this value is only valid if isOpen = true
   */
  var hoursUntilClosing: Int = 0

  /**
   * If the store is currently closed, this field
   * will have values like: **mandag kl 9**,
   * or **snart kl 9**
   */
  var nextTimeOpens: String = ""

  /**
   * If today has no opening time, nothing is set and the defaults (Stengt, Closed) stay; the next
   * day is then not looked up.
   */
  fun compute(store: Store) {
    val c = DateTimeFormatter.getCurrentCalendar()
    val h = c.get(Calendar.HOUR_OF_DAY)
    val todayOrTomorrow = getOpenHour(c, store)
    todayOrTomorrow?.let {
      checkTimeString(it, h)
      // Example: with closing at 17 and the hour at 18, checkTimeString leaves Closed, so
      // tomorrow's hours are used to say when the store opens next.
      if (status == StoreStatus.Closed) {
        // Next day
        val newCal = DateTimeFormatter.getCurrentCalendar()
        newCal.add(Calendar.DATE, 1)
        var tomorrowOpen = getOpenHour(newCal, store)

        // Check if next is Sunday
        if (newCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
          newCal.add(Calendar.DATE, 1)
          tomorrowOpen = getOpenHour(newCal, store)
        }
        nextDayStr(tomorrowOpen, getDayOfWeek(newCal.get(Calendar.DAY_OF_WEEK)))
      }
    }
  }

  /**
   * A null nextDay keeps the Stengt text from checkTimeString; a non-numeric hour throws in toInt
   * and is only printed, leaving earlier values in place.
   */
  private fun nextDayStr(nextDay: String?, nextDayOfWeek: String?) {
    nextDay?.let {
      try {
        if (it.length == 9) {
          val splitted = it.split("-")
          if (splitted.size == 2) {
            val h = StringUtil.getHours(splitted[0]).toInt()
            text = "Åpner $nextDayOfWeek (kl ${h})"
            status = StoreStatus.Closed
            nextTimeOpens = "$nextDayOfWeek kl $h"
          }
        } else {
          text = "Stengt"
          status = StoreStatus.Closed
          isOpen = false
        }
      } catch (e: kotlin.Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Joins the day's opening and closing values with "-", keyed by Calendar's DAY_OF_WEEK, or gives
   * null when the opening value is missing.
   */
  private fun getOpenHour(c: Calendar, store: Store): String? {
    return when (c.get(Calendar.DAY_OF_WEEK)) {
      Calendar.SUNDAY -> if (store.openSunday != null) store.openSunday + "-" + store.closeSunday else null
      Calendar.MONDAY -> if (store.openMonday != null) store.openMonday + "-" + store.closeMonday else null
      Calendar.TUESDAY -> if (store.openTuseday != null) store.openTuseday + "-" + store.closeTuseday else null
      Calendar.WEDNESDAY -> if (store.openWednesday != null) store.openWednesday + "-" + store.closeWednesday else null
      Calendar.THURSDAY -> if (store.openThursday != null) store.openThursday + "-" + store.closeThursday else null
      Calendar.FRIDAY -> if (store.openFriday != null) store.openFriday + "-" + store.closeFriday else null
      Calendar.SATURDAY -> if (store.openSaturday != null) store.openSaturday + "-" + store.closeSaturday else null
      else -> null
    }
  }

  /**
   * Strings that are not nine characters long set Closed; nine-character strings without exactly
   * one "-" change nothing; an unparsable hour becomes 0.
   */
  private fun checkTimeString(strTime: String, currentHour: Int) {
    try {
      if (strTime.length == 9) {
        val splitted = strTime.split("-")
        if (splitted.size == 2) {
          val startHour = StringUtil.toInteger(StringUtil.getHours(splitted[0])) ?: 0
          val closeHour = StringUtil.toInteger(StringUtil.getHours(splitted[1])) ?: 0

          // Open later
          if (currentHour + 1 == startHour || currentHour < startHour) {
            text = "Åpner snart (kl ${startHour})"
            status = StoreStatus.SoonOpen
            isOpen = false
            nextTimeOpens = "snart kl $startHour"
          }

          // Opened
          else if (startHour <= currentHour && currentHour < closeHour - 1) {
            text = "Åpent til kl. $closeHour i dag"
            status = StoreStatus.Open
            hoursUntilClosing = closeHour - currentHour
            isOpen = true
          }

          // Soon closes
          else if (currentHour == closeHour - 1) {
            text = "Stenger snart (kl ${closeHour})"
            status = StoreStatus.SoonClose
            hoursUntilClosing = closeHour - currentHour
            isOpen = true
          }

          // Closed
          else {
            text = "Stengt"
            status = StoreStatus.Closed
            isOpen = false
          }
        }
      } else {
        text = "Stengt"
        status = StoreStatus.Closed
        isOpen = false
      }
    } catch (e: kotlin.Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday) to Norwegian day names; any other
   * value gives null.
   */
  private fun getDayOfWeek(index: Int): String? {
    val days = mapOf(
      1 to "søndag",
      2 to "mandag",
      3 to "tirsdag",
      4 to "onsdag",
      5 to "torsdag",
      6 to "fredag",
      7 to "lørdag"
    )
    return days[index]
  }
}
