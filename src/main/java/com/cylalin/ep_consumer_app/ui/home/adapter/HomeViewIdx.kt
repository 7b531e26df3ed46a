/*
 * Declares index keys for four home rows: AppBar, Campaign, EventClip and Clipboard.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter

enum class HomeViewIdx {
    AppBar,
    Campaign,
    EventClip,
    Clipboard
}
