/*
 * Two group kinds travel through bundles as Parcelable by writing the constant's name and
 * restoring it with valueOf.
 */
package com.cylalin.ep_consumer_app.ui.campaign.views

import android.os.Parcel
import android.os.Parcelable

enum class GroupType : Parcelable {
    Offer, Mer;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<GroupType> {
        /**
         * Throws if the name is null or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): GroupType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<GroupType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupType> = Creator()
    }
}
