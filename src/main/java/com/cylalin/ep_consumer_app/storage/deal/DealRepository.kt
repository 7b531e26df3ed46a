/*
 * Singleton wrapper over DealDao that passes Deal models to callers and DealEntity rows to the
 * database, converting each item through DealMapping. Reads keep the DAO's name order. Because
 * insertAll only adds or overwrites by id, rows missing from a new list stay stored unless
 * deleteAll runs first.
 */
package com.cylalin.ep_consumer_app.storage.deal

import com.cylalin.ep_consumer_app.network.data.deal.models.Deal

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DealRepository @Inject constructor(private val dealDao: DealDao) {

    suspend fun find(): List<Deal> {
        val list: MutableList<Deal> = mutableListOf()
        for (entity in dealDao.find()) {
            list.add(DealMapping.fromEntity(entity))
        }
        return list
    }

    suspend fun deleteAll() {
        dealDao.deleteAll()
    }

    suspend fun insertAll(deals: List<Deal>) {
        val list: MutableList<DealEntity> = mutableListOf()
        for (deal in deals) {
            Timber.i("Insert deal: %s", deal.toString())
            list.add(DealMapping.toEntity(deal))
        }
        dealDao.insertAll(list)
    }
}
