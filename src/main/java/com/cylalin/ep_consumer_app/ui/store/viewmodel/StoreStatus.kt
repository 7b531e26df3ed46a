/*
 * Opening states used to label a store relative to the current hour.
 */
package com.cylalin.ep_consumer_app.ui.store.viewmodel

enum class StoreStatus {
  Closed,
  Open,
  SoonClose,
  SoonOpen,
  NotYetOpen
}
