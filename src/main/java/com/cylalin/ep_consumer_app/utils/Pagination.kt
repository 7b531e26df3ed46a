/*
 * Splits total items into pages where page 0 holds firstItems items and each later page holds
 * itemsPerPage items. Assigning total recomputes totalPages, next and back move current within 0
 * until totalPages, and getIndexItems lists the item indices of the current page.
 */
package com.cylalin.ep_consumer_app.utils

import kotlin.math.min

const val DefaultItemsPerPage = 8

const val DefaultFirstItems = 8

class Pagination {
    var itemsPerPage = DefaultItemsPerPage
    var current = 0
    var totalPages = 0
    var total = 0
        set(value) {
            totalPages = getTotalPage(value)
            field = value
        }

    var firstItems = DefaultFirstItems

    /**
     * Later pages start after the first-page items: current 2 with 8 per page gives 8 + 8 = 16.
     */
    private fun getLastIdx(firstItems: Int = DefaultFirstItems) = (current - 1) * itemsPerPage + firstItems

    fun getIndexItems(firstItems: Int = DefaultFirstItems): List<Int> {
        val list = mutableListOf<Int>()
        if (current == 0) {
            for (i in 0 until min(firstItems, total)) {
                list.add(i)
            }
        } else {
            val lastIdx = getLastIdx(firstItems)
            for (i in lastIdx until min(itemsPerPage + lastIdx, total)) {
                list.add(i)
            }
        }
        return list
    }

    fun next(): Boolean {
        return if (current < totalPages - 1) {
            current++
            true
        } else false
    }

    fun back(): Boolean {
        return if (current > 0) {
            current--
            true
        } else false
    }

    /**
     * This uses DefaultFirstItems rather than the firstItems property. With total 20 and 8 per
     * page, remain is 12, giving 1 + 1 + 1 = 3 pages; a total of 0 or null gives 0.
     */
    private fun getTotalPage(total: Int?, firstItems: Int = DefaultFirstItems): Int {
        var totalPage = 0
        if (total != null && total > 0) {
            totalPage = 1
            val remain = total - firstItems
            if (remain > 0) {
                totalPage += (remain / itemsPerPage)
                if (remain % itemsPerPage > 0) totalPage++
            }
        }
        return totalPage
    }

    override fun toString(): String {
        return "Pagination(itemsPerPage=$itemsPerPage, current=$current, totalPages=$totalPages, total=$total)"
    }
}
