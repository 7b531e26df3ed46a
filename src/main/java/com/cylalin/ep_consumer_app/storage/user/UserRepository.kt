/*
 * Moves counter storage into network-model form: reads map each stored row back to a Counter, and
 * writes map each Counter to a row and insert the whole batch in one call.
 */
package com.cylalin.ep_consumer_app.storage.user

import com.cylalin.ep_consumer_app.network.data.user.model.Counter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * [UserRepository] provides an abstraction layer over the counter data in device storage.
 */
@Singleton
class UserRepository @Inject constructor(private val userDao: UserDao) {

    /**
     * Keeps the order the DAO returns, and an empty table gives an empty list.
     */
    suspend fun findCounter(): List<Counter> {
        val counters = mutableListOf<Counter>()
        userDao.findCounters().forEach { entity ->
            counters.add(CounterMapping.fromEntity(entity))
        }
        return counters
    }

    /**
     * Inserting alone only replaces rows with matching ids, so clearing first is what drops
     * counters absent from new data.
     */
    suspend fun deleteAllCounter() {
        userDao.deleteAllCounter()
    }

    suspend fun insertAllCounter(data: List<Counter>) {
        val counters = mutableListOf<CounterEntity>()
        data.forEach {
            val counter = CounterMapping.toEntity(it)
            counters.add(counter)
        }
        userDao.insertAllCounter(counters)
    }

}
