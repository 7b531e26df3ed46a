/*
 * Declares index keys for guest rows; its only entry is AppBar.
 */
package com.cylalin.ep_consumer_app.ui.home.adapter

enum class HomeGuestViewIdx {
    AppBar
}
