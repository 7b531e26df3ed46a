/*
 * Converts campaign positions between the CampaignPosition model and the CampaignPositionEntity
 * storage row, using two stateless companion functions. Most fields copy straight across. The tag
 * list and the stamp data differ: the row stores the tags as one semicolon-joined string and keeps
 * the stamp data as flat title, subtitle and image columns.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition

class CampaignPositionMapping {

    companion object {
        /**
         * Splits the stored tag string on semicolons, so "a;b" becomes [a, b]. An empty string
         * yields a one-element list holding an empty string, and a null column stays null.
         */
        fun fromEntity(entity: CampaignPositionEntity): CampaignPosition {
            return CampaignPosition(
                id = entity.id,
                campaignId = entity.campaignId,
                campaignParentId = entity.campaignParentId,
                campaignSectionId = entity.campaignSectionId,
                binaryTags = entity.binaryTags?.split(";"),
                positionId = entity.positionId,
                positionName = entity.positionName,
                campaignPrice = entity.campaignPrice,
                normalPrice = entity.normalPrice,
                itemText = entity.itemText,
                itemNumber = entity.itemNumber,
                discountRule = entity.discountRule,
                dealId = entity.dealId,
                dealType = entity.dealType,
                dealGroup = entity.dealGroup,
                dealLabel = entity.dealLabel,
                isMix = entity.isMix,
                dealDestination = entity.dealDestination,
                imageUrl = entity.imageUrl,
                thumbnailUrl = entity.thumbnailUrl,
                labelTxt1 = entity.labelTxt1,
                labelTxt2 = entity.labelTxt2,
                salesTxtWEB = entity.salesTxtWEB,
                itemKindOf = entity.itemKindOf,
                stamp = entity.stamp,
                containsStampInfo = entity.containsStampInfo,
                stampInfoTitle = entity.stampInfoTitle,
                stampInfoSubtitle = entity.stampInfoSubtitle,
                stampInfoSubtitle2 = entity.stampInfoSubtitle2,
                stampInfoImage = entity.stampInfoImage
            )
        }

        /**
         * The parent id comes from the caller rather than the model, so omitting it stores null
         * even when the model carries one. A null model id is stored as 0.
         */
        fun toEntity(entity: CampaignPosition, campaignParentId: Long? = null): CampaignPositionEntity {
            // This is the fallback for itemKindOf when the model has none: "STAMP" only when
            // containsStampInfo is true, otherwise "DEAL", which includes the case where the flag
            // is null.
            val defaultItemText = if (entity.containsStampInfo == true) "STAMP" else "DEAL"
            
            // Only the first entry of stampInfo.stamps feeds the subtitle and image columns, and
            // later entries are dropped. An empty or null list leaves those columns null.
            return CampaignPositionEntity(
                id = entity.id ?: 0,
                campaignId = entity.campaignId,
                campaignParentId = campaignParentId,
                campaignSectionId = entity.campaignSectionId,
                binaryTags = entity.binaryTags?.joinToString(";"),
                positionId = entity.positionId,
                positionName = entity.positionName,
                campaignPrice = entity.campaignPrice,
                normalPrice = entity.normalPrice,
                itemText = entity.itemText,
                itemNumber = entity.itemNumber,
                discountRule = entity.discountRule,
                dealId = entity.dealId,
                dealType = entity.dealType,
                dealGroup = entity.dealGroup,
                dealLabel = entity.dealLabel,
                isMix = entity.isMix,
                dealDestination = entity.dealDestination,
                imageUrl = entity.imageUrl,
                thumbnailUrl = entity.thumbnailUrl,
                labelTxt1 = entity.labelTxt1,
                labelTxt2 = entity.labelTxt2,
                salesTxtWEB = entity.salesTxtWEB,
                itemKindOf = entity.itemKindOf ?: defaultItemText,
                stamp = entity.stamp,
                containsStampInfo = entity.containsStampInfo,
                stampInfoTitle = entity.stampInfo?.title,
                stampInfoSubtitle = entity.stampInfo?.stamps?.getOrNull(0)?.text1,
                stampInfoSubtitle2 = entity.stampInfo?.stamps?.getOrNull(0)?.text2,
                stampInfoImage = entity.stampInfo?.stamps?.getOrNull(0)?.imageUrl
            )
        }
    }
}
