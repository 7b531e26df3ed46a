/*
 * Converts campaign sections between the network model and the Room entity, in both directions.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignSection

class CampaignSectionMapping {
    companion object {
        fun fromEntity(entity: CampaignSectionEntity): CampaignSection {
            return CampaignSection(
                id = entity.id,
                sectionName = entity.sectionName,
            )
        }

        /**
         * The entity columns are non-null, so a missing id is stored as 0 and a missing name as an
         * empty string.
         */
        fun toEntity(section: CampaignSection): CampaignSectionEntity {
            return CampaignSectionEntity(
                id = section.id ?: 0L,
                sectionName = section.sectionName ?: ""
            )
        }
    }
}
