/*
 * Supplies campaign data to the UI through three LiveData streams, backed by the local
 * CampaignRepository and the remote CampaignApiService. getFlatCampaigns always emits the locally
 * stored data first. It then returns early when local campaigns exist and no refresh is asked, or
 * when the device is offline. Otherwise it fetches remotely, emits the positions filtered to one
 * item kind, and finally stores the full, unfiltered remote set. The other loaders read only the
 * repository on the IO dispatcher and publish into `_positions` or `_position`.
 */
package com.cylalin.ep_consumer_app.ui.campaign.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.common.extensions.preloadImage
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignApiService
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.exceptions.Either
import com.cylalin.ep_consumer_app.network.exceptions.Failure
import com.cylalin.ep_consumer_app.network.exceptions.LocalFailureCode
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.campaign.CampaignRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * CampaignViewModel
 *
 * - delegates all local storage work to the CampaignRepository.
 * - network calls go through the CampaignApiService.
 */
class CampaignViewModel @Inject constructor(
    private val campaignApiService: CampaignApiService,
    private val campaignRepository: CampaignRepository
) : ViewModel() {

    /**
     * May receive two emissions per getFlatCampaigns call: first the local snapshot, then either
     * the filtered remote result or an error.
     */
    private val _flatCampaigns = MutableLiveData<Resource<CampaignFlat>>()
    val flatCampaigns: LiveData<Resource<CampaignFlat>> = _flatCampaigns

    private val _positions = MutableLiveData<Resource<List<CampaignPosition>>>()
    val positions: LiveData<Resource<List<CampaignPosition>>> = _positions

    /**
     * Holds one selected position, set either directly by campaignPositionDetail or by the id
     * lookup in getCampaignPositionById.
     */
    private val _position = MutableLiveData<CampaignPosition>()
    val position: LiveData<CampaignPosition> = _position

    /**
     * Reads a JSON snapshot stored under the key "tempCampaignFlat" and publishes it. If reading
     * or parsing throws, or the result is null, nothing is posted and observers keep their
     * previous value.
     */
    fun getTempCampaignFlat() {
        viewModelScope.launch {
            val flatCampaign = withContext(Dispatchers.IO) {
                try {
                    val jsonData = SharedPreferencesHandler.getString("tempCampaignFlat", "")
                    // The anonymous TypeToken subclass keeps the generic type at runtime so Gson
                    // can build the target type.
                    val campaignFlatType = object : TypeToken<CampaignFlat?>() {}.type
                    return@withContext Gson().fromJson<CampaignFlat>(jsonData, campaignFlatType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null
                }
            }
            // This runs back on the launch dispatcher after withContext returns, so assigning
            // `.value` directly is allowed here.
            flatCampaign?.let { _flatCampaigns.value = Resource.success(it) }
        }
    }

    /**
     * The testData argument is handed to the remote loader, where it replaces the server payload
     * only when the server returns non-null data. Setting refresh to true forces a network fetch
     * even when local campaigns already exist.
     */
    fun getFlatCampaigns(context: Context, itemKindOf: String, testData: CampaignFlat? = null, refresh: Boolean = false) {
        viewModelScope.launch {
            // load local first
            val localFlatCampaign = getLocalFlatCampaignItems(itemKindOf)

            // update flat campaigns live data on main thread
            withContext(Dispatchers.Main) {
                // Image preloading starts before the local snapshot is published, so cached images
                // are likely ready once the UI draws.
                localFlatCampaign.positions?.let { positions ->
                    positions.forEach { it.imageUrl?.let { url -> preloadImage(context, url) } }
                }
                _flatCampaigns.value = Resource.success(localFlatCampaign)
            }

            // if we already have campaigns and refresh == false then skip network
            if ((localFlatCampaign.campaigns?.size ?: 0) > 0 && !refresh) return@launch

            // When offline, an error is emitted only if there are no local campaigns to show. With
            // local campaigns present, the local emission stands and no error replaces it.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                if ((localFlatCampaign.campaigns?.size ?: 0) <= 0) {
                    val serverFailure = ServerFailure(
                        null,
                        "Not able to fetch data because of no internet access",
                        ServerFailureCode.GetDeals.code,
                        Method.Get
                    )
                    _flatCampaigns.value = Resource.error(failure = serverFailure)
                }
                return@launch
            }

            // The failure branch forwards only the failure's message, so the status and code built
            // in getRemoteFlatCampaignItems are not passed on here.
            getRemoteFlatCampaignItems(testData).fold(
                { failure ->
                    _flatCampaigns.value = Resource.error(message = failure.message)
                },
                { remoteFlat ->
                    val allPositions = mutableListOf<CampaignPosition>()

                    // measure time and pre-load images
                    val startTime = System.currentTimeMillis()

                    // update positions with campaign dates if available
                    val datedPositions = remoteFlat.positions?.map { position ->
                        remoteFlat.campaigns?.firstOrNull { it.id == position.campaignId }?.let {
                            // A position takes the dates of the first campaign whose id equals its
                            // campaignId. Positions with no matching campaign, or a null campaign
                            // list, keep their own dates.
                            position.copy(fromDate = it.fromDate, toDate = it.toDate)
                        } ?: position
                    } ?: emptyList()

                    val allTags = mutableListOf<String>()
                    val campaigns = mutableListOf<CampaignPosition>()

                    // The unfiltered list receives the dated position without dealType. Only the
                    // copies kept for the requested kind carry dealType "STAMP" (when
                    // containsStampInfo is true) or "DEAL".
                    datedPositions.forEach { position ->
                        val pos = position.copy(dealType = if (position.containsStampInfo == true) "STAMP" else "DEAL")
                        allPositions.add(position)
                        if (pos.itemKindOf == itemKindOf) {
                            pos.binaryTags?.let { allTags.addAll(it) }
                            pos.imageUrl?.let { preloadImage(context, it) }
                            campaigns.add(pos)
                        }
                    }

                    // Mutates the fetched object in place so that its positions hold only the
                    // requested kind. Its tags are merged in first-seen order without duplicates,
                    // for example ["a","b"] and ["b","c"] give ["a","b","c"].
                    remoteFlat.positions = campaigns
                    remoteFlat.binaryTags = allTags.distinct().toMutableList()

                    // post the remote results to LiveData
                    _flatCampaigns.postValue(Resource.success(remoteFlat))

                    // The measured time covers date merging, filtering and starting image
                    // preloads, not the network call itself. It is logged at error level.
                    val endTime = System.currentTimeMillis()
                    Timber.e("Time to get campaign data: %s", endTime - startTime)

                    // persist network results into local repository asynchronously
                    viewModelScope.launch {
                        // remoteFlat.positions now holds only the filtered kind, so this copy puts
                        // the full list back before storing.
                        recordAllData(remoteFlat.copy(positions = allPositions))
                    }
                }
            )
        }
    }

    /**
     * Persist remote data into the local repository.
     */
    private suspend fun recordAllData(flat: CampaignFlat) {
        // Deleting everything before inserting means the stored data mirrors only the latest
        // fetch. Any list that is null is skipped, which leaves that table empty after the delete.
        withContext(Dispatchers.IO) {
            // delegate deleting + bulk inserts to the repository
            campaignRepository.deleteAll()
            flat.campaigns?.let { campaignRepository.insertAll(it) }
            flat.campaignSections?.let { campaignRepository.insertSections(it) }
            flat.positions?.let { campaignRepository.insertPositions(it) }
        }
    }


    /**
     * Works purely in memory on the given flat and returns the positions whose dealId equals
     * stampId. It returns an empty list when positions is null or nothing matches.
     */
    fun getCampaignPositions(flat: CampaignFlat, stampId: String) : List<CampaignPosition> {
        val campaignPositions = mutableListOf<CampaignPosition>()
        flat.positions?.forEach { position ->
            if (position.dealId == stampId) {
                campaignPositions.add(position)
            }
        }
        return campaignPositions
    }

    /**
     * Reads local data only to find the campaign positions matching the given item numbers.
     */
    fun getCampaignPositionByItemNumbers(numbers: List<String>) {
        // Success and failure both go to `_positions`, which getCampaignPositionByDealId also
        // writes, so whichever call finishes last determines what observers see.
        viewModelScope.launch {
            try {
                val positions = getLocalCampaignPositionByItemNumbers(numbers)
                _positions.value = Resource.success(positions)
            } catch (e: Exception) {
                e.printStackTrace()
                _positions.value = Resource.error(message = e.message)
            }
        }
    }

    /**
     * Runs the repository lookup on the IO dispatcher so the database is not queried on the main
     * thread.
     */
    private suspend fun getLocalCampaignPositionByItemNumbers(numbers: List<String>): List<CampaignPosition> {
        return withContext(Dispatchers.IO) {
            campaignRepository.findCampaignPositions(numbers)
        }
    }

    /**
     * On any exception, the message is published as an error Resource rather than the exception
     * being rethrown.
     */
    fun getCampaignPositionByDealId(dealId: String) {
        viewModelScope.launch {
            try {
                val positions = getLocalCampaignPositionByDealId(dealId)
                _positions.value = Resource.success(positions)
            } catch (e: Exception) {
                e.printStackTrace()
                _positions.value = Resource.error(message = e.message)
            }
        }
    }

    /**
     * Delegates the deal-id lookup to the repository on the IO dispatcher.
     */
    private suspend fun getLocalCampaignPositionByDealId(dealId: String): List<CampaignPosition> {
        return withContext(Dispatchers.IO) { campaignRepository.getCampaignPositionsByDealID(dealId) }
    }

    /**
     * Uses `.value`, so callers must be on the main thread.
     */
    fun campaignPositionDetail(position: CampaignPosition) {
        _position.value = position
    }

    /**
     * Searches only the stored positions of the given kind. When the id is not found, or the
     * lookup throws, nothing is published and the exception is only printed.
     */
    fun getCampaignPositionById(context: Context, id: Long, itemKindOf: String) {
        viewModelScope.launch {
            try {
                val localFlatCampaignItems = withContext(Dispatchers.IO) {
                    campaignRepository.getCampaignPositions(itemKindOf)
                }
                if (localFlatCampaignItems.isNotEmpty()) {
                    val position = localFlatCampaignItems.firstOrNull { it.id == id }
                    position?.imageUrl?.let { preloadImage(context, it) }
                    position?.let { _position.value = it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * getLocalFlatCampaignItems - gather data from repository and build CampaignFlat for UI.
     */
    private suspend fun getLocalFlatCampaignItems(itemKindOf: String): CampaignFlat {
        // Builds a fresh CampaignFlat from three repository reads, copying each result into a
        // mutable list. Tags are gathered from the positions of the given kind only, with
        // duplicates dropped.
        return withContext(Dispatchers.IO) {
            val flat = CampaignFlat()
            val campaignList = campaignRepository.getCampaigns()
            val pos = campaignRepository.getCampaignPositions(itemKindOf)
            val campaignSections = campaignRepository.getCampaignSections()

            val allTags = mutableListOf<String>()
            pos.forEach { position ->
                position.binaryTags?.let { allTags.addAll(it) }
            }

            flat.binaryTags = allTags.distinct().toMutableList()
            flat.campaignSections = campaignSections.toMutableList()
            flat.positions = pos.toMutableList()
            flat.campaigns = campaignList.toMutableList()

            flat
        }
    }

    /**
     * Maps the API Resource to an Either. A Success carrying null data, and a Loading state, both
     * yield Right with an empty CampaignFlat, and in those cases testData is ignored. An Error
     * yields Left with ServerFailureCode.GetDeals and Method.Get.
     */
    private suspend fun getRemoteFlatCampaignItems(testData: CampaignFlat? = null): Either<Failure, CampaignFlat> {
        return  withContext(Dispatchers.IO) {
            var campaignFlat = CampaignFlat()
            val response = campaignApiService.getFlatCampaignItems()

            when (val result = response.awaitAPIResource()) {
                is Resource.Success<*> -> {
                    return@withContext try {
                        // The `as` cast throws if the data is not a CampaignFlat. That exception
                        // is caught below and reported as Left with LocalFailureCode.GetDeals
                        // instead of the server code.
                        val resultData = result.data as CampaignFlat?
                        resultData?.let { campaignFlat = testData ?: resultData }
                        Either.right(campaignFlat)
                    } catch (ex: Exception) {
                        Either.left(
                            ServerFailure(
                                result.status,
                                result.message ?: "",
                                LocalFailureCode.GetDeals.code
                            )
                        )
                    }
                }

                is Resource.Error -> return@withContext Either.left(
                    ServerFailure(
                        result.status,
                        result.message ?: "",
                        ServerFailureCode.GetDeals.code,
                        Method.Get
                    )
                )

                is Resource.Loading -> return@withContext Either.right(campaignFlat)
            }
        }
    }

}
