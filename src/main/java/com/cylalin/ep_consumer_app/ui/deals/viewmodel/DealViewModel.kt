/*
 * Loads deals with the cache first. getCampaignItems shows the stored deals, then, when online,
 * fetches campaigns, maps them through DealCampaignMapping, shows them and replaces the cache.
 * Results go out through deals as a Resource success or error.
 */
package com.cylalin.ep_consumer_app.ui.deals.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.campaign.CampaignApiService
import com.cylalin.ep_consumer_app.network.data.deal.models.Deal
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.deal.DealRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealViewModel @Inject constructor(
    private val dealRepository: DealRepository,
    private val campaignApiService: CampaignApiService,
) : ViewModel() {

    private val _deals = MutableLiveData<Resource<List<Deal>>>()
    val deals: LiveData<Resource<List<Deal>>> = _deals

    fun getCampaignItems(context: Context) {
        viewModelScope.launch {
            try {
                // Repository reads and writes run on the IO dispatcher, while each LiveData value
                // is set back on viewModelScope's main thread.
                var deals: List<Deal> = withContext(Dispatchers.IO) {
                    dealRepository.find()
                }

                _deals.value = Resource.success(deals)

                // When offline, the cached list stays as the result and nothing is fetched.
                if (!NetworkUtil.isNetworkAvailable(context)) return@launch

                val campaignItemResponse =
                    withContext(Dispatchers.IO) { campaignApiService.getCampaignItems().awaitAPIResource() }

                // A null response body maps to an empty list, which is shown and then saved over
                // the cache.
                deals = DealCampaignMapping.campaignToDeals(campaignItemResponse.data)
                _deals.value = Resource.success(deals)

                // Deleting before inserting leaves the cache holding only the latest fetch.
                withContext(Dispatchers.IO) {
                    dealRepository.deleteAll()
                    dealRepository.insertAll(deals)
                }
            } catch (e: Exception) {
                // A failure in the read, the fetch or the save replaces the shown list with an
                // error carrying the exception message, even after a success was posted.
                e.printStackTrace()
                _deals.value = Resource.error(e.message)
            }
        }
    }
}
