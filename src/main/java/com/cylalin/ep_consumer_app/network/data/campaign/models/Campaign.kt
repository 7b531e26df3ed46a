/*
 * Models a campaign read from JSON, with hand-written Parcelable support. Gson and Moshi both map
 * the snake_case keys, while id and campaignSection have no annotation and so match keys with the
 * same name. writeToParcel and Creator.createFromParcel must use the same field order, and each
 * nullable non-string field is preceded by a 0/1 presence flag.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.util.ArrayList

data class Campaign(
    var id: Long? = null,
    @Json(name = "campaign_name")
    @SerializedName("campaign_name")
    val campaignName: String? = null,
    @Json(name = "campaign_type")
    @SerializedName("campaign_type")
    val campaignType: String? = null,
    @Json(name = "from_date")
    @SerializedName("from_date")
    val fromDate: String? = null,
    @Json(name = "to_date")
    @SerializedName("to_date")
    val toDate: String? = null,
    val campaignSection: ArrayList<CampaignSection>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, id 5 writes int 1 and then long 5, while a null id writes only int 0 and
        // the reader skips the long.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.id!!)
        }
        out.writeString(campaignName)
        out.writeString(campaignType)
        out.writeString(fromDate)
        out.writeString(toDate)
        if (this.campaignSection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Elements are written with no per-item flag, so CampaignSection's creator must read
            // back exactly what its writeToParcel writes.
            out.writeInt(campaignSection.size)
            this.campaignSection.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            val hasId = parcel.readInt()
            val id: Long? = if (hasId == 0) null else parcel.readLong()
            val campaignName = parcel.readString()
            val campaignType = parcel.readString()
            val fromDate = parcel.readString()
            val toDate = parcel.readString()
            val hasSections = parcel.readInt()
            val sectionArrayList: ArrayList<CampaignSection>?
            if (hasSections == 0) sectionArrayList = null
            else {
                // An empty list writes flag 1 and size 0, so it reads back as an empty list rather
                // than null, and the loop runs zero times.
                val size = parcel.readInt()
                sectionArrayList = ArrayList<CampaignSection>(size)
                for (i in 0..<size) {
                    sectionArrayList.add(parcelableCreator<CampaignSection>().createFromParcel(parcel))
                }
            }
            return Campaign(
                id,
                campaignName,
                campaignType,
                fromDate,
                toDate,
                sectionArrayList
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Creator()
    }
}
