/*
 * Product sort orders, each carrying a display label in value.
 */
package com.cylalin.ep_consumer_app.ui.product.enums

enum class ProductSortType(val value: String) {
    BEST_MATCH("Best Match"),
    HIGHEST_PRICE("Highest Price"),
    NEWEST("Newest"),
    LOWEST_PRICE("Lowest Price")
}
