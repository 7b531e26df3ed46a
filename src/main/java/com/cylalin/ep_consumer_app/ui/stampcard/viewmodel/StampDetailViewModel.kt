/*
 * Loads the data for one stamp card's detail screen and publishes it as a single StampDetailModel
 * through LiveData. getData runs three repository queries at the same time on the IO dispatcher
 * and waits for all of them. It then combines the receipts, the shopping entries and the stamp
 * details. stampDetail removes repeated item numbers and copies image and text fields from the
 * matching campaign positions onto the remaining details.
 */
package com.cylalin.ep_consumer_app.ui.stampcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail
import com.cylalin.ep_consumer_app.storage.campaign.CampaignRepository
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptRepository
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardRepository
import com.cylalin.ep_consumer_app.ui.stampcard.models.StampDetailModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StampDetailViewModel @Inject constructor(
    private val receiptRepository: ReceiptRepository,
    private val campaignRepository: CampaignRepository,
    private val stampCardRepository: StampCardRepository
) :
    ViewModel() {

    /**
     * Written only by getData, and only after all three queries succeed; if a query throws, the
     * error is printed and stamp keeps its previous value.
     */
    private val _stamp = MutableLiveData<StampDetailModel>()
    val stamp: LiveData<StampDetailModel> = _stamp


    fun getData(stampId: String) {
        viewModelScope.launch {
            try {
                // coroutineScope cancels the other jobs when one fails and rethrows that exception
                // into the catch below.
                val result = coroutineScope {
                val jobs = listOf(
                    async(Dispatchers.IO) {
                        receiptRepository.findReceiptsWithChild(1, "")
                    },
                    async(Dispatchers.IO) {
                        receiptRepository.findShopping(stampId)
                    },
                    async(Dispatchers.IO) {
                        stampDetail(stampId)
                    }
                )

                jobs.awaitAll()
                }
                // awaitAll returns results in the same order as jobs, so these index casts depend
                // on the order of that list.
                val receipt = result[0] as List<Receipt>
                val shopping = result[1] as List<Shopping>
                val detail = result[2] as List<StampDetail>


                // After coroutineScope returns, this runs on viewModelScope's main dispatcher, so
                // value can be set directly.
                _stamp.value = StampDetailModel(receipt, shopping, detail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun stampDetail(stampId: String): List<StampDetail> =
        withContext(Dispatchers.IO) {
            val data = stampCardRepository.findStampDetail(stampId)

            // distinctBy keeps the first detail for each item number, so numbers A, A, B give the
            // first A and B; all null item numbers collapse into one entry.
            var distinct = data.distinctBy {
                it.itemNumber
            }

            // Null item numbers are left out of the campaign lookup.
            val itemNumberList = distinct.mapNotNull {
                it.itemNumber
            }

            val positions = campaignRepository.findCampaignPositions(itemNumberList)

            // Each position is applied in turn, so a later position with the same item number overrides an earlier one
            for (position in positions) {
                // Each detail is changed in place, so map returns the same objects with updated
                // fields.
                distinct = distinct.map { detail ->
                    if (detail.itemNumber == position.itemNumber) {
                        detail.image = position.thumbnailUrl
                        detail.labelTxt1 = position.labelTxt1
                        detail.labelTxt2 = position.labelTxt2
                        detail.salesTxtWEB = position.salesTxtWEB
                    }
                    detail
                }
            }
            distinct
        }
}
