/*
 * Bridges campaign models and Room storage: campaigns, sections and positions go through their
 * DAOs and mapping objects. Positions are stored as flat rows and regrouped on read under parent
 * rows, with stamp card details joined by matching stamp id to deal id. insertPositions flattens
 * that grouped shape again, so both sides must agree on what marks a parent.
 */
package com.cylalin.ep_consumer_app.storage.campaign

import com.cylalin.ep_consumer_app.network.data.campaign.models.Campaign
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignPosition
import com.cylalin.ep_consumer_app.network.data.campaign.models.CampaignSection
import com.cylalin.ep_consumer_app.network.data.stampcard.models.Stamp
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampInfo
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao
import com.cylalin.ep_consumer_app.storage.stampcard.StampCardWithStamp

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CampaignRepository @Inject constructor(
    private val campaignDao: CampaignDao,
    private val campaignPositionDao: CampaignPositionDao,
    private val campaignSectionDao: CampaignSectionDao,
    private val stampCardDao: StampCardDao,
) {
    /**
     * Plain mapping: no stamp info is attached and rows are not grouped.
     */
    suspend fun findCampaignPositions(itemNumbers: List<String>): List<CampaignPosition> {
        return campaignPositionDao.findByItemNumbers(itemNumbers).map(CampaignPositionMapping::fromEntity)
    }

    suspend fun find(): List<Campaign> {
        return  campaignDao.find().map(CampaignMapping::fromEntity)
    }

    /**
     * Only the three campaign tables are cleared here; stamp card rows are kept.
     */
    suspend fun deleteAll() {
        campaignDao.deleteAll()
        campaignPositionDao.deleteAll()
        campaignSectionDao.deleteAll()
    }

    suspend fun insertAll(campaigns: List<Campaign>) {
        val entityList = campaigns.map(CampaignMapping::toEntity)
        campaignDao.insertAll(entityList)
    }

    suspend fun getCampaigns(): List<Campaign> {
        return  campaignDao.find().map(CampaignMapping::fromEntity)
    }

    suspend fun getCampaignSections(): List<CampaignSection> {
        return  campaignSectionDao.find().map(CampaignSectionMapping::fromEntity)
    }

    suspend fun getCampaignPositions(itemKindOf: String): List<CampaignPosition> {
        val data = campaignPositionDao.findBy(itemKindOf)
        val stampCard = stampCardDao.getStampCardWithStamp()
        return mapChildrenPositions(data, stampCard)
    }

    /**
     * Attaches stamp card info to each position and groups child positions
     * (no campaign id) under their parent position.
     */
    private fun mapChildrenPositions(
        data: List<CampaignPositionEntity>,
        stampCard: List<StampCardWithStamp>
    ): List<CampaignPosition> {
        val parentCampaignItems = mutableListOf<CampaignPosition>()
        val childCampaignItems = mutableListOf<CampaignPosition>()
        data.forEach { entity ->
            val campaignItem = CampaignPositionMapping.fromEntity(entity)
            // The first stamp card whose stamp id equals the position's deal id supplies the stamp
            // info; with no match the position gets null.
            val entityStamp = stampCard.firstOrNull { it.stampCard?.stampId == campaignItem.dealId }
            val stampInfo = if (entityStamp != null) {
                StampInfo(
                    title = entityStamp.stampCard?.title,
                    subtitle = entityStamp.stampCard?.subtitle,
                    description = entityStamp.stampCard?.description,
                    stamps = entityStamp.stamps.map { stamp->
                        Stamp(
                            stamp = stamp.stamp,
                            text1 = stamp.text1,
                            text2 = stamp.text2,
                            imageUrl = stamp.imageUrl,
                        )
                    }
                )
            } else {
                null
            }
            val item = campaignItem.copy(stampInfo = stampInfo)

            // Rows with a campaign id become parents; all others are children, whatever their
            // campaignParentId.
            if (entity.campaignId != null) {
                parentCampaignItems.add(item)
            } else {
                childCampaignItems.add(item)
            }
        }
        val campaignItems = mutableListOf<CampaignPosition>()
        parentCampaignItems.forEach { parent ->
            campaignItems.add(
                parent.copy(
                    campaignItems = listOf(parent) + childCampaignItems.filter { it.campaignParentId == parent.id }
                )
            )
        }
        return campaignItems
    }

    /**
     * Reads the section table, the same as getCampaignSections.
     */
    suspend fun getStampCards(): List<CampaignSection> {
        return  campaignSectionDao.find().map(CampaignSectionMapping::fromEntity)
    }

    /**
     * Children are kept only if their parent is also among the rows for this deal id.
     */
    suspend fun getCampaignPositionsByDealID(dealId: String): List<CampaignPosition> {
        val data = campaignPositionDao.findByDealId(dealId)
        val stampCard = stampCardDao.getStampCardWithStamp()
        return mapChildrenPositions(data, stampCard)
    }

    suspend fun insertSections(sections: List<CampaignSection>) {
        val entityList = sections.map(CampaignSectionMapping::toEntity)
        campaignSectionDao.insertAll(entityList)
    }

    /**
     * Only campaignItems entries are written, so a position with null campaignItems adds no row,
     * not even for itself.
     */
    suspend fun insertPositions(positions: List<CampaignPosition>) {
        val entityList = mutableListOf<CampaignPositionEntity>()
        positions.forEach { item ->
            val children = item.campaignItems?.map {
                val containsStamp = item.containsStampInfo
                // A child without stamp info inherits the parent's; containsStampInfo always comes
                // from the parent.
                val stampInfo = it.stampInfo ?: item.stampInfo
                val c = it.copy(
                    stampInfo = stampInfo,
                    containsStampInfo = containsStamp
                )
                // The entry that is the parent itself keeps the parent's campaign id so it reads
                // back as a parent; others are mapped with the parent's id passed in.
                if (c.id == item.id && c.itemNumber == item.itemNumber) {
                    CampaignPositionMapping.toEntity(c.copy(campaignId = item.campaignId))
                } else {
                    CampaignPositionMapping.toEntity(c, item.id)
                }
            }
            if (children != null) {
                entityList.addAll(children)
            }
        }
        // One insert for all rows, after every position has been flattened.
        campaignPositionDao.insertAll(entityList)
    }

}
