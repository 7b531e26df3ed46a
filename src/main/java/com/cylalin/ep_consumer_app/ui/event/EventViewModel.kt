/*
 * Sends locally stored events to the server from a ViewModel. On creation it starts one coroutine
 * that watches the DAO's event list. Each settled emission moves every event one status step: it
 * calls the API for "sending" events and deletes "sent" ones. Status changes are collected and
 * written back in one batch update.
 */
package com.cylalin.ep_consumer_app.ui.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.events.EventApiService
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.event.EventDao
import com.cylalin.ep_consumer_app.storage.event.EventEntity
import com.cylalin.ep_consumer_app.storage.event.EventMapping
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class EventViewModel @Inject constructor(
    private val eventDao: EventDao,
    private val eventApiService: EventApiService,
    ) : ViewModel() {

    /**
     * Starts watching as soon as the ViewModel is built, and keeps running until viewModelScope is
     * cancelled.
     */
    init { trigger() }

    // Moves stored events through null -> "sending" -> "sent" and removes them once sent.
    private fun trigger() {
        viewModelScope.launch(Dispatchers.IO) {
            // debounce waits until the list has stayed unchanged for one second, then
            // distinctUntilChanged drops a list equal to the last one handled.
            eventDao.find()
                .debounce(1_000)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect { events ->
                    val listToUpdate = mutableListOf<EventEntity>()
                    Timber.e("********************* PrintStackTrace *********************")
                    events.forEach {
                        // Any other status matches no branch, so the event is left unchanged.
                        when (it.status) {
                            null -> {
                                Timber.e("EventViewModel PrintStackTrace Null: ${it}")
                                listToUpdate.add(it.copy(status = "sending"))
                            }
                            "sending" -> {
                                Timber.e("EventViewModel PrintStackTrace API: ${it}")
                                // Each send is awaited before the next event is processed, so a
                                // pass makes its API calls one at a time.
                                val result = withContext(Dispatchers.IO) {
                                    eventApiService.send(EventMapping.fromEntity(it)).awaitAPIResource()
                                }
                                // Marked "sent" only when the server took it; otherwise it stays
                                // "sending" and is sent again on a later pass.
                                if (result is Resource.Success) listToUpdate.add(it.copy(status = "sent"))
                            }
                            "sent" -> {
                                Timber.e("EventViewModel PrintStackTrace Sent: ${it}")
                                // The delete runs at once rather than being batched, so a sent
                                // event never enters listToUpdate.
                                withContext(Dispatchers.IO) { eventDao.deleteById(it.id) }

                            }
                        }
                    }
                    // Skips the DAO update when a pass only deleted events or all its sends
                    // failed.
                    if (listToUpdate.isEmpty()) return@collect
                    // distinctBy keeps the first entry for each id. For example, A null, B
                    // "sending" sent successfully and C "sent" give update([A sending, B sent]),
                    // and C is deleted.
                    listToUpdate.distinctBy { it.id }.let {
                        Timber.e("EventViewModel PrintStackTrace size: ${it.size}")
                        withContext(Dispatchers.IO) {
                            eventDao.update(it)
                        }
                    }
                }
        }
    }
}
