package com.cylalin.ep_consumer_app.ui.deals.common

/**
 * Represents the deal type.
 */
enum class DineType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    Tilbud,
    Klippekort
}
