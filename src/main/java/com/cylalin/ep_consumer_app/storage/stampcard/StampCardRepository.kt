/*
 * Converts stamp-card network models to and from Room entities, spread over three DAOs. Each read
 * turns stored entities into a model list. insertAll writes each card before its stamps, because
 * the card's inserted id is needed for the stamps. Stamp details are stored and cleared by
 * stampId, apart from the cards.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import com.cylalin.ep_consumer_app.network.data.stampcard.models.Stamp
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampCard
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampDetail

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StampCardRepository  @Inject constructor(
    private val stampDao: StampDao,
    private val stampCardDao: StampCardDao,
    private val stampDetailDao: StampDetailDao
) {
    suspend fun find(): List<StampCard> {
        val stampCardList = arrayListOf<StampCard>()
        for (item in stampCardDao.find()) {
            stampCardList.add(StampCardMapping.fromEntity(item))
        }
        return stampCardList
    }

    /**
     * Rows whose embedded card is null are skipped. Stamps are attached only when the mapped card
     * has stampInfo, so without it they are dropped.
     */
    fun findStampCardWithStamp(): List<StampCard> {
        val stampCardList: MutableList<StampCard> = mutableListOf()
        for (item in stampCardDao.getStampCardWithStamp()) {
            item.stampCard?.let {
                val card = StampCardMapping.fromEntity(it)
                val stamps: MutableList<Stamp> = mutableListOf()
                for (stamp in item.stamps) {
                    stamps.add(StampMapping.fromEntity(stamp))
                }
                card.stampInfo?.stamps = stamps
                stampCardList.add(card)
            }
        }
        return stampCardList
    }

    suspend fun findStampDetail(
        itemNumber: String
    ): List<StampDetail> {
        val stampDetailList = arrayListOf<StampDetail>()
        // itemNumber is used as the stampId filter of the query.
        for (detail in stampDetailDao.find(itemNumber)) {
            stampDetailList.add(StampDetailMapping.fromEntity(detail))
        }
        return stampDetailList
    }

    /**
     * Clears all three tables. Stamp details are cleared too, not only the rows linked to cards.
     */
    suspend fun deleteAll() {
        stampDao.deleteAll()
        stampCardDao.deleteAll()
        stampDetailDao.deleteAll()
    }

    suspend fun insertAll(
        cards: List<StampCard>
    ) {
        for (item in cards) {
            val stampCardEntity = StampCardMapping.toEntity(item)
            // The returned id is passed to StampMapping.toEntity with each stamp of this card,
            // which ties those stamps to the card.
            val stampCardId = stampCardDao.insert(stampCardEntity)
            val stamps: MutableList<StampEntity> = arrayListOf()
            item.stampInfo?.stamps?.let { stampList ->
                for (stamp in stampList) {
                    val stampEntity = StampMapping.toEntity(stamp, stampCardId)
                    stamps.add(stampEntity)
                }
            }
            // Runs once per card, with an empty list when stampInfo or its stamps are null.
            stampDao.insertAll(stamps)
        }
    }

    /**
     * Rows already stored under this stampId are kept; deleteStampDetail removes them.
     */
    suspend fun insertStampDetail(
        stampId: String,
        list: List<StampDetail>
    ) {
        val details: MutableList<StampDetailEntity> = mutableListOf()
        for (item in list) {
            val entity = StampDetailMapping.toEntity(item)
            // copy replaces whatever stampId the mapping set, so every row carries the given key
            // that find and deleteByStampId match on.
            details.add(entity.copy(stampId = stampId))
        }
        stampDetailDao.insertAll(details)
    }

    suspend fun deleteStampDetail(
        stampId: String
    ) {
        stampDetailDao.deleteByStampId(stampId)
    }
}
