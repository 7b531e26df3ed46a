@file:JvmName("PaginationKt")

package com.cylalin.ep_consumer_app.utils

/**
 * Both defaults are 8, so the first page is the same size as later pages.
 */
const val DefaultItemsPerPage = 8

const val DefaultFirstItems = 8
