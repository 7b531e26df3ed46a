/*
 * Flattens a campaign response into one Deal per campaign, for DealViewModel to show and to cache.
 * Each campaign's sections and positions are walked to pick up the image links that end up on its
 * deal.
 */
package com.cylalin.ep_consumer_app.ui.deals.viewmodel

import com.cylalin.ep_consumer_app.network.data.campaign.models.Campaign
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignItemResponse
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignSection
import com.cylalin.ep_consumer_app.network.data.deal.models.Deal

object DealCampaignMapping {
    fun campaignToDeals(response: CampaignItemResponse?): List<Deal> {
        val deals = mutableListOf<Deal>()
        val campaigns = mutableListOf<Campaign>()
        // A null response or a null campaigns collection gives an empty list, and deals follow the
        // response's iteration order.
        response?.campaigns?.forEach { iCampaign ->
            val campaign = Campaign(
                iCampaign.value.id,
                iCampaign.value.campaignName,
                campaignSection = arrayListOf()
            )
            // The deal's id is the campaign id turned into text, and its title is the campaign
            // name.
            val deal = Deal(
                campaign.id.toString(),
                iCampaign.value.campaignName
            )
            iCampaign.value.campaignSections?.forEach { iCampaignSection ->
                val campaignSection = CampaignSection(
                    iCampaignSection.value.id,
                    iCampaignSection.value.sectionName,
                    arrayListOf()
                )
                iCampaignSection.value.campaignPositions?.forEach { iCampaignPosition ->
                    val campaignPosition = CampaignPosition(
                        positionId = iCampaignPosition.value.positionId,
                        positionName = iCampaignPosition.value.positionName,
                        itemText = iCampaignPosition.value.itemText,
                        itemNumber = iCampaignPosition.value.itemNumber,
                        imageUrl = iCampaignPosition.value.imageUrl,
                        thumbnailUrl = iCampaignPosition.value.thumbnailUrl,

                        )

                    // Each position overwrites the deal's images, so the last position of the last
                    // section wins: with sections A(p1, p2) and B(p3), p3's links are kept. A
                    // campaign with no positions keeps the image values that Deal starts with.
                    deal.imageUrl = iCampaignPosition.value.imageUrl
                    deal.thumbnailUrl = iCampaignPosition.value.thumbnailUrl
                    campaignSection.campaignPositions?.add(campaignPosition)
                }

                campaign.campaignSection?.add(campaignSection)
            }

            deals.add(deal)
            campaigns.add(campaign)
        }
        return deals
    }

}
