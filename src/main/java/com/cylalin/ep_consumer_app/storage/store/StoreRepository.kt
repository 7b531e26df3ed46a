/*
 * Reads and writes stores for the rest of the app in the network model types, hiding the Room
 * entities behind StoreMapping and DeviationMapping. Reads fetch StoreWithDeviation rows, map the
 * store, then map its deviation entities into a fresh list assigned to Store.deviations. Writes
 * flatten every store's deviations into one list and insert the stores first, then the deviations.
 */
package com.cylalin.ep_consumer_app.storage.store

import com.cylalin.ep_consumer_app.network.data.store.model.Deviation
import com.cylalin.ep_consumer_app.network.data.store.model.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreRepository @Inject constructor(
        private val storeDao: StoreDao
){

    suspend fun find(): List<Store> {
        val storesList = mutableListOf<Store>()

        // One query returns all stores along with their deviations.
        val storesWithDeviations = storeDao?.let {
            it.find()
        }

        storesWithDeviations?.forEach{

            val currentStore = StoreMapping.fromEntity(it.store)

            val deviations = mutableListOf<Deviation>()

            // A store with no deviations gets an empty list, not null.
            it.deviations?.forEach { deviationEntity ->
                deviations.add(DeviationMapping.fromEntity(deviationEntity))
            }

            currentStore.deviations = deviations

            storesList.add(currentStore)
        }
        return storesList
    }

    suspend fun count(): Long {
        return storeDao.count()
    }


    /**
     * When no row matches, the result is a default Store() rather than null. Callers cannot tell a
     * miss from a store with empty fields except by checking its values.
     */
    suspend fun find(storenumber: String): Store {
        var currentStore = Store()
        val storeWithDeviation = storeDao?.let {
            it.find(storenumber)
        }
        storeWithDeviation?.let{

            currentStore = StoreMapping.fromEntity(it.store)

            val deviations = mutableListOf<Deviation>()

            it.deviations?.forEach { deviationEntity ->
                deviations.add(DeviationMapping.fromEntity(deviationEntity))
            }

            currentStore.deviations = deviations
        }

        return currentStore
    }

    /**
     * Deleting stores already cascades to linked deviations. The second call also clears
     * deviations whose store_id is null, which the cascade does not reach.
     */
    suspend fun deleteAll() {
        storeDao.deleteAll()
        storeDao.deleteAllDeviation()
    }

    suspend fun insertAll(stores: List<Store>) {

        //заполним store и deviation для каждого store
        val storeList = mutableListOf<StoreEntity>()
        // The deviations of all stores are gathered into one flat list. For example, two stores
        // with 3 and 0 deviations give 2 store rows and 3 deviation rows.
        val deviationList = mutableListOf<DeviationEntity>()

        stores.forEach{store ->
            storeList.add(StoreMapping.toEntity(store))
            // Each deviation keeps the storeId it already carries. The parent store's id is not
            // copied in, so the link depends on the incoming data.
            store.deviations?.forEach { deviation ->
                deviationList.add(DeviationMapping.toEntity(deviation))
            }
        }
        // Stores go in first so that each deviation's store_id can satisfy the foreign key on
        // insert.
        storeDao.insertAll(storeList)
        storeDao.insertAllDeviation(deviationList)
    }
}
