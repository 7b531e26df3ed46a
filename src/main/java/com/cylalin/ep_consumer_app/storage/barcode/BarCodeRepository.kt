/*
 * Injectable wrapper over BarCodeDao that forwards every call unchanged, giving callers one shared
 * entry point to barcode storage.
 */
package com.cylalin.ep_consumer_app.storage.barcode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BarCodeRepository @Inject constructor(
    private val barCodeDao: BarCodeDao
) {
    suspend fun find(): List<BarCodeEntity> = barCodeDao.find()

    suspend fun deleteAll() = barCodeDao.deleteAll()

    suspend fun insertAll(list: List<BarCodeEntity>) = barCodeDao.insertAll(list)
}
