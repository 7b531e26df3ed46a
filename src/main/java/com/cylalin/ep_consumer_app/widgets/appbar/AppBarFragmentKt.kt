/*
 * Bundle argument keys for the app bar, private to this file.
 */
package com.cylalin.ep_consumer_app.widgets.appbar

private const val ARG_TITLE = "title"

private const val ARG_SUBTITLE = "subtitle"

private const val ARG_HAS_BACK_ICON = "back"
