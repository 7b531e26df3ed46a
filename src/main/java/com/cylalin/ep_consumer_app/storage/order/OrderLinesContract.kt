/*
 * Keeps the order line table's column names in one place, so the queries use the same strings.
 */
package com.cylalin.ep_consumer_app.storage.order

/**
 * Table and column names of OrderLineEntity, as OrderDao queries them.
 */
object OrderLinesContract {
    /**
     * Changing any value here changes the SQL that uses it, so the stored table must change with
     * it.
     */
    const val TABLE_NAME = "orderLineData"
    const val COLUMN_ID = "id"
    const val COLUMN_ORDER_LINE_ID = "order_line_id"
    const val COLUMN_ORDER_ID = "order_id"
    const val COLUMN_DELIVERED_QTY = "delivered_qty"
    const val COLUMN_IMAGE_URL = "image_url"
    const val COLUMN_ITEM = "item"
    /**
     * "itemnumber" has no underscore, unlike the other names of more than one word.
     */
    const val COLUMN_ITEM_NUMBER = "itemnumber"
    const val COLUMN_ORDER_LINE_AMOUNT_EX_TAX = "order_line_amount_ex_tax"
    const val COLUMN_ORDER_LINE_AMOUNT_INC_TAX = "order_line_amount_inc_tax"
    const val COLUMN_ORDERED_QTY = "ordered_qty"
    const val COLUMN_PRICE_EX_TAX = "price_ex_tax"
    const val COLUMN_PRICE_INC_TAX = "price_inc_tax"
    const val COLUMN_STATUS = "status"
    const val COLUMN_THUMBNAIL_URL = "thumbnail_url"
}
