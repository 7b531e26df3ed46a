package com.cylalin.ep_consumer_app.storage.campaign

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CampaignPositionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dashboard: List<CampaignPositionEntity>)

    @Query("select * from positions")
    suspend fun find(): List<CampaignPositionEntity>

    /**
     * itemNumbers must hold a JSON array, or SQLite raises an error. A position comes back once
     * per matching element. Rows with isMatrixCampaign null or at least 1 are left out.
     */
    @Query(
        "select * FROM positions , json_each(itemNumbers) " +
        "where json_each.value in (:itemNumbers) and isMatrixCampaign < 1"
    )
    suspend fun findByItemNumbers(itemNumbers: List<String>): List<CampaignPositionEntity>

    @Query("select * from positions where itemKindOf = :itemKindOf")
    suspend fun findBy(itemKindOf: String): List<CampaignPositionEntity>

    /**
     * The deal id is compared against the itemNumbers elements, giving one row per match.
     */
    @Query(
        "select * FROM positions , json_each(itemNumbers) " +
        "where json_each.value = :dealId"
    )
    suspend fun findByDealId(dealId: String): List<CampaignPositionEntity>

    @Query("delete from positions")
    suspend fun deleteAll()
}
