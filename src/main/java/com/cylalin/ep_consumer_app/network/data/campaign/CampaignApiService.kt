/*
 * Declares Retrofit endpoints that return the customer's campaign items. Both use one path and
 * differ only in the structure query, nested or flat, which picks the response model. Each Call
 * runs only once it is executed or enqueued.
 */
package com.cylalin.ep_consumer_app.network.data.campaign

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignFlat
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignItemResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface CampaignApiService {

    @Headers("Section:campaign_item", "function:getCampaignItems")
    @GET("consumer-api/v1/customer/campaign_items?structure=nested")
    fun getCampaignItems(): Call<CampaignItemResponse>

    @Headers("Section:campaign_item", "function:getFlatCampaignItems")
    @GET("consumer-api/v1/customer/campaign_items?structure=flat")
    fun getFlatCampaignItems(): Call<CampaignFlat>
}
