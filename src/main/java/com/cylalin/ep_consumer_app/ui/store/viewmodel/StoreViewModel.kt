/*
 * Keeps the store list for the store screens. It reads stores from the local repository first,
 * uses the network API when the cache is empty or a refresh is asked for, and writes API results
 * back to the repository through updateStores. The loaded list is held in `list`, which
 * filterStores narrows by name and publishes on `stores`; StoreData's first argument is true only
 * for filtered results. getStoreByNumber publishes a single store on `store`. storeSorted,
 * findClosest and getClosestStore rank stores by SphericalUtil distance from a LatLng, and only
 * findClosest also publishes its pick on `closest`.
 */
package com.cylalin.ep_consumer_app.ui.store.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.store.StoreApiService
import com.cylalin.ep_consumer_app.network.data.store.model.Store
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.store.StoreRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StoreViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val storeApiService: StoreApiService

) : ViewModel() {
    /**
     * Last full list loaded by getStores, from the cache or the API, and the source that
     * filterStores narrows; getStoreByNumber does not change it.
     */
    private var list = mutableListOf<Store>()
    /**
     * Written only by findClosest, and only when some store has both coordinates.
     */
    val closest = MutableLiveData<Store?>()

    private val _store = MutableLiveData<Store>()
    val store: LiveData<Store>
        get() = _store


    private val _stores: MutableLiveData<Resource<StoreData>?> = MutableLiveData()
    val stores: LiveData<Resource<StoreData>?>
        get() = _stores

    private val _filterText: MutableLiveData<String> = MutableLiveData()
    val filterText: MutableLiveData<String>
        get() = _filterText

    fun storeDetail(store: Store) {
        _store.value = store
    }

    fun getStoreByNumber(storeNumber: String) {
        viewModelScope.launch {
            // When the repository holds any rows, only the local lookup is used and the API is not
            // called, even when that number is not found locally.
            val count = withContext(Dispatchers.IO) { storeRepository.count() }
            if (count > 0) {
                _store.value = getLocalStore(storeNumber)
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                storeApiService.getStoresNoAuth().awaitAPIResource()
            }

            // Error and Loading results leave `store` unchanged.
            when (result) {
                is Resource.Error -> {}
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val data = result.data ?: mutableListOf()
                    val store = data.firstOrNull { it.storenumber == storeNumber }
                    // A number missing from the API result gives an empty Store(); for example,
                    // with stores "1" and "2" returned and "3" requested, observers get Store().
                    // The whole result is then cached, so the next call takes the local branch.
                    _store.value = store ?: Store()
                    updateStores(data)
                }
            }
        }
    }

    fun getStores(context: Context, refresh: Boolean = false) {
        viewModelScope.launch {
            Timber.i("Get store from api: %s", refresh)
            // Get local storage stores first
            val data = getLocalStores()
            list = data as MutableList<Store>
            // The cached list is posted first, even when empty, so observers see local data before
            // any network result.
            _stores.postValue(Resource.success(StoreData(false, data)))
            // The API is reached only when the cache is empty or refresh is true.
            if (data.isNotEmpty() && !refresh) return@launch
            withContext(Dispatchers.IO) {
                val isConnected = NetworkUtil.isNetworkAvailable(context)
                // Without a connection the posted error carries the full ServerFailure, and `list`
                // keeps the local data.
                if (!isConnected) {
                    val error = ServerFailure(
                        null,
                        "Not able to fetch data because of no internet access",
                        ServerFailureCode.GetStores.code,
                        Method.Get
                    )
                    _stores.postValue(Resource.error(
                        failure = error
                    ))
                    return@withContext
                }

                val result = withContext(Dispatchers.IO) {
                    storeApiService.getStoresNoAuth().awaitAPIResource()
                }
                when (result) {
                    is Resource.Error -> {
                        // Only this failure's message is posted, not the failure object as in the
                        // offline branch.
                        val error = ServerFailure(
                            result.status,
                            result.message ?: "",
                            ServerFailureCode.GetStores.code,
                            Method.Get
                        )
                        _stores.postValue(Resource.error(error.message))
                    }
                    else -> {
                        // Any non-Error result is treated as success; null data becomes an empty
                        // list, which also empties the cache through updateStores.
                        val result = result.data ?: mutableListOf()
                        list = result as MutableList<Store>
                        _stores.postValue(Resource.success(StoreData(false, result)))
                        updateStores(result)
                    }
                }
            }

        }
    }

    /**
     * Remove any existing stored stores
     * and store the new stores in local storage
     *
     **/
    private fun updateStores(data: List<Store>) {
        // Delete and insert run one after the other in the same coroutine, so the insert always
        // follows the clear; the launch lets callers return without waiting.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { storeRepository.deleteAll() }
            // Store the api result
            withContext(Dispatchers.IO) { storeRepository.insertAll(data) }
        }
    }

    /**
     * Sets `stores` directly, so it must be called on the main thread.
     */
    fun filterStores(text: String) {
        // An empty query restores the full list, still marked as filtered.
        if (text == "") {
            _stores.value = Resource.success(StoreData(true, list))
            return
        }
        val data = mutableListOf<Store>()
        for (s in list) {
            // Case-insensitive substring match in the default locale; "mall" matches "Central
            // Mall", and stores with a null name never match.
            if (s.storeName !== null && s.storeName!!.lowercase(Locale.getDefault()).contains(
                    text.lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                data.add(s)
            }
        }
        _stores.value = Resource.success(StoreData(true, data))
    }

    fun setFilterText(text: String) {
        _filterText.value = text
    }

    private suspend fun getLocalStore(storeNumber: String): Store? {
        return withContext(Dispatchers.IO) { storeRepository.find(storeNumber) }
    }

    private suspend fun getLocalStores(): List<Store> {
        return withContext(Dispatchers.IO) { storeRepository.find() }
    }

    /**
     * Returns an empty list when `from` is null or the list is empty. Stores with both coordinates
     * come first, nearest first, and each gets its distance written into `store.distance`,
     * changing the caller's objects. Stores with both coordinates null follow in name order; a
     * store with only one coordinate set falls in neither group and is not returned.
     */
    fun storeSorted(list: List<Store>, from: LatLng?): List<Store> {
        if (from == null) return mutableListOf()
        if (list.isEmpty()) return mutableListOf()
        val sorted = mutableListOf<Store>()

        list.filter {
            it.latitude !== null && it.longitude !== null
        }.let {
            val distances = mutableMapOf<Double, Store>()
            for (store in it) {

                if (store.latitude !== null && store.longitude !== null) {
                    val distance = SphericalUtil.computeDistanceBetween(
                        from,
                        LatLng(store.latitude!!, store.longitude!!)
                    )
                    store.distance = distance
                    sorted.add(store)
                    distances.set(distance, store)
                }
            }
            if (sorted.size > 1) {
                sorted.sortBy { it.distance }
            }
        }
        list.filter {
            it.latitude == null && it.longitude == null
        }.let { storesWithoutLocation ->
            for (store in storeSortByName(storesWithoutLocation)) {
                sorted.add(store)
            }
        }
        return sorted
    }

    /**
     * sortedBy places null names before any name when ascending, and after all names when
     * descending.
     */
    fun storeSortByName(list: List<Store>, ascending: Boolean = true): List<Store> {
        if (ascending) {
            return list.sortedBy { it.storeName }
        }
        return list.sortedByDescending { it.storeName }
    }

    /**
     * Find the closest store
     */
    fun findClosest(list: List<Store>, from: LatLng?): Store? {
        // A single pass keeps the index of the smallest distance. The comparison is strict, so
        // ties keep the earlier store: distances 500, 200, 200 pick index 1. Stores missing a
        // coordinate are skipped, and when none qualify the result is null and `closest` is left
        // as it was.
        if (from == null) return null
        if (list.isEmpty()) return null
        val distances = mutableMapOf<Int, Double>()
        var shortestIndex = -1
        for ((index, store) in list.withIndex()) {
            if (store.latitude !== null && store.longitude !== null) {
                val distance = SphericalUtil.computeDistanceBetween(
                    from,
                    LatLng(store.latitude!!, store.longitude!!)
                )
                distances.set(index, distance)

                if (shortestIndex != -1) {
                    if (distance < distances.get(shortestIndex) ?: 0.0) {
                        shortestIndex = index
                    }
                } else {
                    shortestIndex = index
                }
            }
        }
        if (shortestIndex == -1) return null
        // Sets LiveData directly, so callers must be on the main thread.
        closest.value = list[shortestIndex]
        return list[shortestIndex]
    }

    /**
     * Retrieves the closest stores by using there distance from latitude and longitude
     * If there's no stores then return null;
     * @param list
     * @param from
     */
    fun getClosestStore(list: List<Store>, from: LatLng?): Store? {
        // Without a location, the store with a fixed store number is returned, or null when no
        // store has that number.
        if (from == null) {
            if (list.isNotEmpty()) {
                return list.firstOrNull { it.storenumber == "254" }
            }
            return null
        }

        // Keyed by distance, so when two stores are exactly the same distance away, the later one
        // replaces the earlier one in the map.
        val distances = mutableMapOf<Double, Store>()
        for (s in list) {
            if (s.latitude !== null && s.longitude !== null) {
                val distance = SphericalUtil.computeDistanceBetween(
                    from,
                    LatLng(s.latitude!!, s.longitude!!)
                )
                distances.set(distance, s)
            }
        }
        // toSortedMap orders the keys in ascending order, so the first value is the nearest store.
        // Unlike findClosest, this does not update `closest`.
        val sortedDistances =
            distances.toSortedMap().values.toList()
        return if (sortedDistances.isNotEmpty()) sortedDistances[0] else null
    }
}
