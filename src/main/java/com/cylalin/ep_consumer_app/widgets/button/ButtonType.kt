/*
 * Two button style choices, Primary and Secondary, with no extra data.
 */
package com.cylalin.ep_consumer_app.widgets.button

enum class ButtonType {
    Primary,
    Secondary
}
