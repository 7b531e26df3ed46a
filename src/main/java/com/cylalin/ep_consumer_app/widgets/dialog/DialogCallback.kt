/*
 * Listener that both dialog fragments call after their button dismisses the dialog.
 */
package com.cylalin.ep_consumer_app.widgets.dialog

interface DialogCallback {
    fun onOkClick()
}
