/*
 * Implements the wipe by handing it straight to the injected database's clearAllTables call, with
 * no per-table logic of its own.
 */
package com.cylalin.ep_consumer_app.storage.removedata

import com.cylalin.ep_consumer_app.storage.SQLiteDatabase
import javax.inject.Inject

class RemoveSQLiteDataRepository @Inject constructor(
    private val database: SQLiteDatabase
) : RemoveSQLiteData {

    override suspend fun removeAllData() {
        database.clearAllTables()
    }
}
