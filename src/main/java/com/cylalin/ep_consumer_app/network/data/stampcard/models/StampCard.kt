/*
 * Holds one stamp card record: Gson fills its fields from the JSON keys named in the annotations,
 * and Parcelable lets Android move it through a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, or later fields read the wrong bytes. Each nullable
 * Int and the nested StampInfo is written as a 1/0 presence flag, followed by its value only when
 * the flag is 1.
 */
package com.cylalin.ep_consumer_app.network.data.stampcard.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StampCard(
    @SerializedName("campaign_id")
    val campaignId: Int?,
    @SerializedName("campaign_item_receipt_text")
    val campaignItemReceiptText: String?,
    @SerializedName("campaign_item_stamp")
    val campaignItemStamp: Int?,
    @SerializedName("campaign_name")
    val campaignName: String?,
    @SerializedName("current_status")
    val currentStatus: Int?,
    @SerializedName("rewards_count")
    val rewardsCount: Int?,
    @SerializedName("stamp_count")
    val stampCount: Int?,
    @SerializedName("stamp_id")
    val stampId: String?,
    @SerializedName("stamp_info")
    val stampInfo: StampInfo?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A 0 flag gives null and reads no further
     * int, so a null campaignId uses one int instead of two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { StampInfo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(campaignId?.let { 1 } ?: run { 0 })
        if (campaignId != null) {
            parcel.writeInt(campaignId ?: 0)
        }
        parcel.writeString(campaignItemReceiptText)
        parcel.writeInt(campaignItemStamp?.let { 1 } ?: run { 0 })
        if (campaignItemStamp != null) {
            parcel.writeInt(campaignItemStamp ?: 0)
        }

        parcel.writeString(campaignName)
        parcel.writeInt(currentStatus?.let { 1 } ?: run { 0 })
        if (currentStatus != null) {
            parcel.writeInt(currentStatus ?: 0)
        }

        parcel.writeInt(rewardsCount?.let { 1 } ?: run { 0 })
        if (rewardsCount != null) {
            parcel.writeInt(rewardsCount ?: 0)
        }
        parcel.writeInt(stampCount?.let { 1 } ?: run { 0 })
        if (stampCount != null) {
            parcel.writeInt(stampCount ?: 0)
        }
        parcel.writeString(stampId)
        parcel.writeInt(stampInfo?.let { 1 } ?: run { 0 })
        // StampInfo writes its own fields straight into this parcel after the flag, so its layout
        // must match what StampInfo.CREATOR reads back.
        stampInfo?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StampCard> {
        override fun createFromParcel(parcel: Parcel): StampCard {
            return StampCard(parcel)
        }

        override fun newArray(size: Int): Array<StampCard?> {
            return arrayOfNulls(size)
        }
    }

    fun getTransitionName(prefix: String? = ""): String {
        // Spaces in the prefix become underscores, and the fields are joined with no separator.
        // For example, prefix "My Card", campaignId 5, status 1, stamps 3 and stampId "a" give
        // "My_Card513a". Null values, including a null prefix, appear as the text null.
        return "${prefix?.replace(" ", "_")}$campaignId$currentStatus$stampCount$stampId"
    }

}
