package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CampaignPositionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<CampaignPositionEntity>)

    @Query("select * from campaign_positions")
    suspend fun find(): List<CampaignPositionEntity>

    /**
     * Positions whose item number is one of itemNumbers. Rows with isMix null or at least 1 are
     * left out.
     */
    @Query(
        "select * FROM campaign_positions " +
        "where itemNumber in (:itemNumbers) and isMix < 1"
    )
    suspend fun findByItemNumbers(itemNumbers: List<String>): List<CampaignPositionEntity>

    @Query("select * from campaign_positions where itemKindOf = :itemKindOf")
    suspend fun findBy(itemKindOf: String): List<CampaignPositionEntity>

    /**
     * The deal id is compared against the item number.
     */
    @Query(
        "select * FROM campaign_positions " +
        "where itemNumber = :dealId"
    )
    suspend fun findByDealId(dealId: String): List<CampaignPositionEntity>

    @Query("delete from campaign_positions")
    suspend fun deleteAll()
}
