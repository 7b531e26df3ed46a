/*
 * Defines the Room table "campaign_positions", where each row stores one priced campaign position
 * with optional deal, label, image and stamp details.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index serves lookups that filter by both campaignId and campaignSectionId, while
 * the single-column index serves lookups by campaignId alone.
 */
@Entity(
    tableName ="campaign_positions",
    indices = [
        Index(value = ["campaignId"]),
        Index(value = ["campaignId", "campaignSectionId"])
    ]
)
data class CampaignPositionEntity (
    @PrimaryKey(autoGenerate = true)
    val entityId: Long = 0L,
    val id: Long,
    val campaignId: Long?,
    var campaignParentId: Long? = null,
    val campaignSectionId: Long?,
    val binaryTags: String?,
    val positionId: String?,
    val positionName: String?,
    val campaignPrice: Double?,
    val normalPrice: Double?,
    val itemText: String?,
    val itemNumber: String?,
    val discountRule: String? = null,
    val dealId: String? = null,
    val dealType: String? = null,
    val dealGroup: String? = null,
    val dealLabel: String? = null,
    val isMix: Int? = null,
    val promotionType: String? = null,
    val dealDestination: String? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val labelTxt1: String? = null,
    val labelTxt2: String? = null,
    val salesTxtWEB: String? = null,
    val itemKindOf: String? = null,
    val stamp: Int? = null,
    val containsStampInfo: Boolean? = null,
    val stampInfoTitle: String? = null,
    val stampInfoSubtitle: String? = null,
    val stampInfoSubtitle2: String? = null,
    val stampInfoImage: String? = null
)
