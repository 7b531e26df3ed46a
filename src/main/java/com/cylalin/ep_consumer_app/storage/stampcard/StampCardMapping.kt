/*
 * Converts stamp cards between the network model and the stored entity, through functions on the
 * companion object so no instance is needed. toEntity lifts the text fields out of the nested
 * stamp info and copies the campaign and count fields unchanged. It never sets id, so each mapped
 * entity keeps the null default and gets a generated key when inserted. fromEntity rebuilds the
 * nested info from the three stored text columns.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampInfo

class  StampCardMapping {

    companion object{

        /**
         * A null stampInfo does not fail; it simply leaves title, subtitle and description null.
         */
        fun toEntity(stampCard: StampCard):StampCardEntity{
            return StampCardEntity(
                title = stampCard.stampInfo?.title,
                subtitle = stampCard.stampInfo?.subtitle,
                description = stampCard.stampInfo?.description,
                campaignId = stampCard.campaignId,
                campaignItemReceiptText =  stampCard.campaignItemReceiptText,
                campaignItemStamp = stampCard.campaignItemStamp,
                campaignName = stampCard.campaignName,
                currentStatus = stampCard.currentStatus,
                rewardsCount = stampCard.rewardsCount,
                stampCount = stampCard.stampCount,
                stampId = stampCard.stampId
            )
        }

        // Stamp items are not stored with the card, so the restored info carries an empty list.
        fun fromEntity(entity: StampCardEntity):StampCard {

           // stampInfo is always rebuilt, so a restored card has a non-null info object even when
           // all three text columns are null.
           return StampCard(
               campaignId = entity.campaignId,
               campaignItemReceiptText = entity.campaignItemReceiptText,
               campaignItemStamp = entity.campaignItemStamp,
               campaignName = entity.campaignName,
               currentStatus = entity.currentStatus,
               rewardsCount = entity.rewardsCount,
               stampCount = entity.stampCount,
               stampId = entity.stampId,
               stampInfo = StampInfo(
                   title = entity.title,
                   description = entity.description,
                   subtitle = entity.subtitle,
                   stamps = emptyList()
               )
           )

        }

    }

}
