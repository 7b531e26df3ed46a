/*
 * Declares a suspending operation that wipes the locally stored app data.
 */
package com.cylalin.ep_consumer_app.storage.removedata

interface RemoveSQLiteData {
    suspend fun removeAllData()
}
