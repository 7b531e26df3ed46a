/*
 * CampaignPosition is a campaign position record that Gson fills from JSON through the
 * SerializedName keys and that Android can pass between components as a Parcelable. writeToParcel
 * writes every property in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order and passes them positionally to the constructor. Nullable numbers and the Boolean are
 * preceded by an int presence flag, while strings and the string list rely on Parcel's own null
 * handling. Nested campaignItems are written inline and rebuilt recursively, and stampInfo is
 * delegated to StampInfo's own parcel code, so the write and read sequences must stay in lockstep.
 */
package com.cylalin.ep_consumer_app.network.data.campaign.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylalin.ep_consumer_app.network.data.stampcard.models.StampInfo

/**
 * Every property is nullable. id defaults to 0L and the rest default to null. itemPrice and
 * stampInfo are var, so they can be reassigned after construction. campaignItems holds more
 * CampaignPosition values, so one instance can be the root of a tree.
 */
data class CampaignPosition(
    val id: Long? = 0L,

    @SerializedName("campaign_id")
    val campaignId: Long? = null,

    @SerializedName("campaign_parent_id")
    val campaignParentId: Long? = null,

    @SerializedName("campaign_section_id")
    val campaignSectionId: Long? = null,

    @SerializedName("binary_tags")
    val binaryTags: List<String>? = null,

    @SerializedName("position_id")
    val positionId: String? = null,

    @SerializedName("position_name")
    val positionName: String? = null,

    @SerializedName("campaign_price")
    val campaignPrice: Double? = null,

    @SerializedName("normal_price")
    val normalPrice: Double? = null,

    @SerializedName("item_price")
    var itemPrice: Double? = null,

    @SerializedName("itemtext")
    val itemText: String? = null,

    @SerializedName("itemnumber")
    val itemNumber: String? = null,

    @SerializedName("discount_rule")
    val discountRule: String? = null,

    @SerializedName("deal_id")
    val dealId: String? = null,

    @SerializedName("deal_type")
    val dealType: String? = null,

    @SerializedName("deal_group")
    val dealGroup: String? = null,

    @SerializedName("deal_label")
    val dealLabel: String? = null,

    @SerializedName("is_mix")
    val isMix: Int? = null,

    @SerializedName("promotion_type")
    val promotionType: String? = null,

    @SerializedName("deal_destination")
    val dealDestination: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("LabelTxt1")
    val labelTxt1: String? = null,

    @SerializedName("LabelTxt2")
    val labelTxt2: String? = null,

    @SerializedName("SalesTxtWEB")
    val salesTxtWEB: String? = null,

    @SerializedName("campaign_items")
    val campaignItems: List<CampaignPosition>? = null,

    @SerializedName("stamp")
    val stamp: Int? = null,

    @SerializedName("stamp_info")
    var stampInfo: StampInfo? = null,

    @SerializedName("item_kind_of")
    val itemKindOf: String? = null,

    @SerializedName("contains_stamp_info")
    val containsStampInfo: Boolean? = null,

    @SerializedName("stamp_info_title")
    val stampInfoTitle: String? = null,

    @SerializedName("stamp_info_subtitle")
    val stampInfoSubtitle: String? = null,

    @SerializedName("stamp_info_subtitle_2")
    val stampInfoSubtitle2: String? = null,

    @SerializedName("stamp_info_image")
    val stampInfoImage: String? = null,

    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("to_date")
    val toDate: String? = null,
) : Parcelable {
    // Builds the string with plain concatenation, so null parts appear as the text "null" and
    // there is no separator. For example, prefix "img_", id 5, campaignId 12, positionId "A",
    // itemNumber null and stamp 3 give "img_512Anull3".
    fun getTransitionName(prefix: String = ""): String {
        return prefix + id + campaignId + positionId + itemNumber + stamp
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The field order here is the wire format. Each write must have a matching read at the same
    // position in createFromParcel, or every later field is read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes a presence flag, 1 followed by the value or a lone 0 for null, so the reader
            // knows whether a long follows.
            id?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            campaignId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            campaignParentId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            campaignSectionId?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            // No flag is needed here because Parcel records a null list itself and
            // createStringArrayList returns null for it.
            writeStringList(binaryTags)
            // Parcel's writeString accepts null directly, so strings are never given a presence
            // flag.
            writeString(positionId)
            writeString(positionName)
            // Doubles use the same 1-plus-value or lone 0 layout as the longs above.
            campaignPrice?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }
            normalPrice?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }
            itemPrice?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }
            writeString(itemText)
            writeString(itemNumber)
            writeString(discountRule)
            writeString(dealId)
            writeString(dealType)
            writeString(dealGroup)
            writeString(dealLabel)
            // The int value is written only after the flag. A null therefore takes one int and a
            // present value takes two.
            isMix?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(promotionType)
            writeString(dealDestination)
            writeString(imageUrl)
            writeString(thumbnailUrl)
            writeString(labelTxt1)
            writeString(labelTxt2)
            writeString(salesTxtWEB)
            // Writes the flag, then the count, then each child's full record inline by recursion.
            // For two children the layout is 1, 2, child one's fields, then child two's fields. A
            // null list writes only 0.
            campaignItems?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            } ?: run {
                writeInt(0)
            }
            stamp?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            // The nested StampInfo writes its own fields. Its layout must match what
            // StampInfo.CREATOR reads in createFromParcel.
            stampInfo?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }
            writeString(itemKindOf)
            // A Boolean becomes two ints: flag 1, then 1 for true or 0 for false. A null Boolean
            // writes a single 0, so null stays distinct from false.
            containsStampInfo?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            writeString(stampInfoTitle)
            writeString(stampInfoSubtitle)
            writeString(stampInfoSubtitle2)
            writeString(stampInfoImage)
            // New properties must be appended at the same relative position in both this method
            // and createFromParcel.
            writeString(fromDate)
            writeString(toDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignPosition> {
            override fun createFromParcel(parcel: Parcel): CampaignPosition {
                // Any nonzero flag counts as present. Only 0 yields null, and the long is read
                // only when the flag says one was written.
                val id = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val campaignId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val campaignParentId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val campaignSectionId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                // Returns null when a null list was written, matching writeStringList.
                val binaryTags = parcel.createStringArrayList()
                val positionId = parcel.readString()
                val positionName = parcel.readString()
                // The three price flags are read in the same order they were written: campaign,
                // normal, item.
                val campaignPrice = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                }
                val normalPrice = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                }
                val itemPrice = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                }
                val itemText = parcel.readString()
                val itemNumber = parcel.readString()
                val discountRule = parcel.readString()
                val dealId = parcel.readString()
                val dealType = parcel.readString()
                val dealGroup = parcel.readString()
                val dealLabel = parcel.readString()
                val isMix = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val promotionType = parcel.readString()
                val dealDestination = parcel.readString()
                val imageUrl = parcel.readString()
                val thumbnailUrl = parcel.readString()
                val labelTxt1 = parcel.readString()
                val labelTxt2 = parcel.readString()
                val salesTxtWEB = parcel.readString()
                // Mirrors the nested write. It reads the count, then calls createFromParcel once
                // per child, each call consuming one complete child record, including that child's
                // own nested items.
                val campaignItems = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val children = arrayListOf<CampaignPosition>()
                        // The array of nulls only drives a loop of exactly size iterations, and
                        // its elements are ignored. A size of 0 gives an empty list rather than
                        // null.
                        arrayOfNulls<CampaignPosition>(size).forEachIndexed { _, _ ->
                            children.add(createFromParcel(parcel))
                        }
                        children
                    }
                }
                val stamp = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                // Delegates to StampInfo.CREATOR, which must consume exactly the bytes that
                // StampInfo.writeToParcel produced.
                val stampInfo = when (parcel.readInt()) {
                    0 -> null
                    else -> StampInfo.CREATOR.createFromParcel(parcel)
                }
                val itemKindOf = parcel.readString()
                // Decodes the two-int Boolean form, where any nonzero second int means true and a
                // 0 flag means null.
                val containsStampInfo = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val stampInfoTitle = parcel.readString()
                val stampInfoSubtitle = parcel.readString()
                val stampInfoSubtitle2 = parcel.readString()
                val stampInfoImage = parcel.readString()
                val fromDate = parcel.readString()
                val toDate = parcel.readString()

                // Arguments are positional and follow the constructor's declaration order.
                // Reordering properties could swap same-typed values such as the String fields
                // without any compile error.
                return CampaignPosition(
                    id,
                    campaignId,
                    campaignParentId,
                    campaignSectionId,
                    binaryTags,
                    positionId,
                    positionName,
                    campaignPrice,
                    normalPrice,
                    itemPrice,
                    itemText,
                    itemNumber,
                    discountRule,
                    dealId,
                    dealType,
                    dealGroup,
                    dealLabel,
                    isMix,
                    promotionType,
                    dealDestination,
                    imageUrl,
                    thumbnailUrl,
                    labelTxt1,
                    labelTxt2,
                    salesTxtWEB,
                    campaignItems,
                    stamp,
                    stampInfo,
                    itemKindOf,
                    containsStampInfo,
                    stampInfoTitle,
                    stampInfoSubtitle,
                    stampInfoSubtitle2,
                    stampInfoImage,
                    fromDate,
                    toDate,
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<CampaignPosition?> {
                return arrayOfNulls(size)
            }

        }
    }
}
