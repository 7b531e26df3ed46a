/*
 * Declares seven fixed object kinds as enum constants, in declaration order.
 */
package com.cylalin.ep_consumer_app.ui.home.enums

enum class ObjectType{
    CAMPAIGN_ITEM, KUNDEAVIS, ARTICLE, STAMPCARDS, STORE_MAP, STORE_COUNTER, SEARCH_SCAN

}
