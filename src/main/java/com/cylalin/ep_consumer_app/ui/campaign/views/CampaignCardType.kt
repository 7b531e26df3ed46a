/*
 * Card variants that can be put in a Bundle: each one is written as its constant name and restored
 * by looking that name up.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Parcel
import android.os.Parcelable

enum class CampaignCardType : Parcelable {
    SliderMer, SliderOffer, Offer, OfferMer;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CampaignCardType> {
        override fun createFromParcel(parcel: Parcel): CampaignCardType {
            // Throws if the parcel holds null or a string that matches no constant name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CampaignCardType?> {
            return arrayOfNulls(size)
        }
    }
}
