/*
 * Lists the three states a stamp card can be in.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.common

enum class StampCardType {
    Available,
    Activated,
    NextFree
}
