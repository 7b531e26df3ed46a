/*
 * Singleton wrapper over EventDao exposing Event models. find turns the DAO's live row list into a
 * live list of Events, while insert and deleteById forward single changes. Because insert maps
 * through EventMapping, an inserted event is stored under a newly generated id.
 */
package com.cylalin.ep_consumer_app.storage.event

import com.cylalin.ep_consumer_app.network.data.events.models.Event

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class EventRepository @Inject constructor(private val eventDao: EventDao) {

    /**
     * The flow is cold: the DAO query starts only when a caller collects, and each collector gets
     * its own subscription.
     */
    suspend fun find(): Flow<List<Event>> = flow {
        eventDao.find().collect { items ->
            val list: MutableList<Event> = mutableListOf()
            for (item in items) {
                list.add(EventMapping.fromEntity(item))
            }

            // Each table state is emitted as it arrives, since the source flow never completes
            emit(list)
        }
    }

    suspend fun deleteById(id: String) {
        eventDao.deleteById(id)
    }

    suspend fun insert(event: Event) {
        val entity = EventMapping.toEntity(event)
        eventDao.insert(entity)
    }

}
