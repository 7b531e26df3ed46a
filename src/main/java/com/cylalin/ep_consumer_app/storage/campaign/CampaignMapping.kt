/*
 * Converts campaigns between the network model and the stored row.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import com.cylalin.ep_consumer_app.network.data.campaign.models.Campaign

class CampaignMapping {
    companion object {
        fun fromEntity(entity: CampaignEntity) = Campaign(
            id = entity.id,
            campaignName = entity.campaignName,
            campaignType = entity.campaignType,
            fromDate = entity.fromDate,
            toDate = entity.toDate
        )

        /**
         * A null id becomes 0 and a null name becomes an empty string, so fromEntity does not give
         * those nulls back. Under CampaignDao's REPLACE insert, all campaigns without an id share
         * key 0, and only the last one is kept.
         */
        fun toEntity(campaign: Campaign) =     CampaignEntity(
            id = campaign.id ?: 0,
            campaignName = campaign.campaignName ?: "",
            campaignType= campaign.campaignType,
            fromDate = campaign.fromDate,
            toDate = campaign.toDate
        )
    }
}
