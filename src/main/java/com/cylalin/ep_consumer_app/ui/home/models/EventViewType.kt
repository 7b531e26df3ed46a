/*
 * Names two display modes, Card and WebView, as enum constants.
 */
package com.cylalin.ep_consumer_app.ui.home.models

enum class EventViewType{
    Card, WebView
}
