/*
 * Loads stamp cards, their stamp details and shopping records for the stamp card screens, reading
 * the local repositories first and refreshing from the API when needed. getStampCards publishes
 * the cached list first. When the cache is empty or a refresh is requested and the network is up,
 * it fetches the remote cards, publishes them, starts a detail fetch for each card with a stampId,
 * and replaces the cached cards. Repository and API calls run on Dispatchers.IO, while LiveData
 * values are set back in viewModelScope's coroutines. The selected card and campaign position are
 * set together by stampCardDetail.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cylalin.ep_consumer_app.common.extensions.awaitAPIResource
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.network.data.stampcard.StampCardApiService
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail
import com.cylalin.ep_consumer_app.network.exceptions.Either
import com.cylalin.ep_consumer_app.network.exceptions.Failure
import com.cylalin.ep_consumer_app.network.exceptions.Method
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailure
import com.cylalin.ep_consumer_app.network.exceptions.ServerFailureCode
import com.cylalin.ep_consumer_app.network.model.Resource
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardRepository
import com.cylalin.ep_consumer_app.utils.NetworkUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StampCardViewModel @Inject constructor(
  private val stampCardRepository: StampCardRepository,
  private val receiptRepository: ReceiptRepository,
  private val stampCardApiService: StampCardApiService
) : ViewModel() {

  /**
   * A single getStampCards call can post two values here: the cached success first, then a remote
   * success or an error.
   */
  private val _stampCards = MutableLiveData<Resource<List<StampCard>>>()
  val stampCards: LiveData<Resource<List<StampCard>>> = _stampCards
  private val shopping = MutableLiveData<Resource<List<Shopping>>>()
  /**
   * Both getStampDetail and getLocalStampDetailById write here, and each write replaces the
   * previous list whichever id it came from.
   */
  private val listStampDetail = MutableLiveData<Resource<List<StampDetail>>>()
  private val _campaignPosition = MutableLiveData<CampaignPosition>()
  val campaignPosition: LiveData<CampaignPosition> = _campaignPosition
  private val _stampCard = MutableLiveData<StampCard>()
  val stampCard: LiveData<StampCard> = _stampCard

  /**
   * Both arguments default to null, so calling with no arguments clears the current selection.
   */
  fun stampCardDetail(stampCard: StampCard? = null, campaignPosition: CampaignPosition? = null) {
    _stampCard.value = stampCard
    _campaignPosition.value = campaignPosition
  }

  /**
   * When testData is given it is published directly, and neither the network nor the cache is
   * touched.
   */
  private fun getStampDetail(id: String, testData: List<StampDetail>? = null) {
    if (testData != null) {
      listStampDetail.value = Resource.success(testData)
      return
    }

    viewModelScope.launch {
      try {
        val result = getRemoteStampDetail(id)
        // Deleting before inserting keeps only the latest server list for this id. An empty
        // result, including null API data, therefore clears that id's cached details.
        withContext(Dispatchers.IO) {
          stampCardRepository.deleteStampDetail(id)
          stampCardRepository.insertStampDetail(id, result)
        }
        listStampDetail.value = Resource.success(result)
      } catch (e: Exception) {
        e.printStackTrace()
        listStampDetail.value = Resource.error(e.message)
      }
    }
  }

  fun getLocalStampDetailById(id: String) {
    viewModelScope.launch {
      try {
        val result = getLocalStampDetails(id)
        listStampDetail.value = Resource.success(result)
      } catch (e: Exception) {
        e.printStackTrace()
        listStampDetail.value = Resource.error(e.message)
      }
    }
  }

  fun getShopping(discountId: String) {
    viewModelScope.launch {
      try {
        val result = getLocalShopping(discountId)
        shopping.value = Resource.success(result)
      } catch (e: Exception) {
        e.printStackTrace()
        shopping.value = Resource.error(e.message)
      }
    }
  }

  /**
   * testData replaces only the remote list and is used only after a successful remote call. The
   * cached list is still published first.
   */
  fun getStampCards(context: Context, testData: List<StampCard>? = null, refresh: Boolean = false) {
    viewModelScope.launch {
      val local: List<StampCard> = getLocalStampCards()
      _stampCards.value = Resource.success(local)
      // For example, 3 cached cards with refresh=false means no network call, while 0 cached cards
      // triggers a fetch even without refresh.
      if (local.isEmpty() || refresh) {
        // if local is empty or a refresh is requested, fetch remote
        if (NetworkUtil.isNetworkAvailable(context)) {
          val response = getRemoteStampCards()
          response.fold(
            { error ->
              // if remote has error, post the error message
              _stampCards.value = Resource.error(error.message)
            },
            { remote ->
              val r = testData ?: remote
              _stampCards.value = Resource.success(r)
              // Each getStampDetail call launches its own coroutine, so details for several cards
              // are fetched concurrently and may finish in any order.
              r.forEach { card ->
                card.stampId?.let { getStampDetail(it) }
              }
              // save the result in local
              viewModelScope.launch(Dispatchers.IO) {
                recordStampCards(r)
              }
            }
          )
        } else {
          // When offline with cached cards present, the cached success stays as the last value and
          // no error is posted.
          if (local.isEmpty()) {
            // if local also empty, post an error
            _stampCards.value = Resource.error(
              failure = ServerFailure(
                status = null,
                message = "Not able to fetch data because of no internet access",
                code = ServerFailureCode.GetStampCards.code,
                method = Method.Get
              )
            )
          }
        }
      }
    }
  }

  private suspend fun getRemoteStampDetail(id: String): List<StampDetail> =
    withContext(Dispatchers.IO) {
      // Null data in the API resource becomes an empty list instead of an error.
      stampCardApiService.getStampCardById(id).awaitAPIResource().data ?: listOf()
    }

  private suspend fun getRemoteStampCards(): Either<Failure, List<StampCard>> =
    withContext(Dispatchers.IO) {
      var data: List<StampCard> = arrayListOf()
      // Error maps to Left with the status and message, using an empty string when the message is
      // null. Success with null data and Loading both map to Right with an empty list.
      when (val result = stampCardApiService.getStampCards().awaitAPIResource()) {
        is Resource.Error -> Either.left(
          ServerFailure(
            result.status,
            result.message ?: "",
            code = ServerFailureCode.GetStampCards.code,
            method = Method.Get
          )
        )
        is Resource.Success -> {
          data = result.data ?: arrayListOf()
          Either.right(data)
        }
        is Resource.Loading -> Either.right(data)
      }
    }

  private suspend fun getLocalStampCards(): List<StampCard> = withContext(Dispatchers.IO) {
    stampCardRepository.findStampCardWithStamp()
  }

  private suspend fun getLocalStampDetails(stampId: String): List<StampDetail> =
    withContext(Dispatchers.IO) {
      stampCardRepository.findStampDetail(stampId)
    }

  private suspend fun getLocalShopping(discountId: String): List<Shopping> =
    withContext(Dispatchers.IO) {
      receiptRepository.findShopping(discountId)
    }

  /**
   * deleteAll runs before insertAll, so the stored cards end up equal to values, and an empty list
   * leaves no stored cards.
   */
  internal suspend fun recordStampCards(values: List<StampCard>) {
    withContext(Dispatchers.IO) {
      stampCardRepository.deleteAll()
      stampCardRepository.insertAll(values)
    }
  }
}
