/*
 * Holds one store record as Gson deserializes it from JSON, carries it between Android components
 * through hand-written Parcelable code, and can open turn-by-turn navigation to the store. Gson
 * fills the constructor properties by JSON key. writeToParcel and Creator.createFromParcel must
 * walk the same fields in the same order with the same null flags. Adding or moving a property
 * therefore means editing the constructor, both methods and the positional constructor call
 * together. The companion supplies the static CREATOR that Android looks up, plus a fixed demo
 * store.
 */
package com.cylalin.ep_consumer_app.network.data.store.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Gson or a caller may omit any of them.
 * storeName, distance and deviations are var so they can be changed after parsing. Only
 * store_region_id differs from its property name; the other SerializedName keys match the names
 * Gson would use anyway.
 */
data class Store(
    val id: Long? = null,
    @SerializedName("storeName")
    var storeName: String? = null,
    val city: String? = null,
    @SerializedName("zipCode")
    val zipCode:String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    @SerializedName("openingHours")
    val openingHours: String? = null,
    val openMon: String? = null,
    val openTue: String? = null,
    val openWed: String? = null,
    val openTur: String? = null,
    val openFri: String? = null,
    val openSat: String? = null,
    val openSun: String? = null,
    val openMonday: String? = null,
    val openTuseday: String? = null,
    val openWednesday: String? = null,
    val openThursday: String? = null,
    val openFriday: String? = null,
    val openSaturday: String? = null,
    val openSunday: String? = null,
    val closeMonday: String? = null,
    val closeTuseday: String? = null,
    val closeWednesday: String? = null,
    val closeThursday: String? = null,
    val closeFriday: String? = null,
    val closeSaturday: String? = null,
    val closeSunday: String? = null,
    var distance: Double? = null,
    val storenumber : String?= null,
     val manager : String?= null,
    @SerializedName("store_region_id")
    val storeRegionId : String?= null,
    @SerializedName("storePhone")
    val storePhone : String?= null,

    @SerializedName("storeEmail")
    val storeEmail : String?= null,
    @SerializedName("openMonFri")
    val openMonFri : String?= null,
    @SerializedName("storeAddress")
    val storeAddress : String?= null,
    @SerializedName("openComment")
    val openComment : String?= null,
    val storeInfo3 : String?= null,
    var deviations: List<Deviation>? = null
):Parcelable  {

    // Does nothing unless both latitude and longitude are set. For the demo store the URI becomes
    // google.navigation:q=59.87489,10.80969&mode=d.
    fun getDirectionOnMap(context: Context){
        this.latitude?.let {latitude->
            this.longitude?.let {longitude->
                try{
                    val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude&mode=d")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pins the intent to the Google Maps app. If that app is absent, startActivity
                    // throws ActivityNotFoundException, which the catch below only prints, so the
                    // call then has no visible effect.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    context.startActivity(mapIntent)
                }catch(e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android finds the creator for
         * a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()

        /**
         * Returns a new, fully populated store on each call. It has opening and closing times for
         * every day except Sunday, and an empty, not null, deviation list.
         */
        fun defaultStore(): Store{
            return Store(
                id = 1693,
                storeName = "DEMO STORE",
                city = "OSLO",
                zipCode = "1153",
                longitude = 10.80969,
                latitude = 59.87489,
                openingHours = "09-21",
                openMon = "09-21",
                openTue = "09-21",
                openWed = "09-21",
                openTur = "09-21",
                openFri = "09-21",
                openSat = "09-19",
                openSun = "Stengt",
                openMonday = "0900",
                openTuseday = "0900",
                openWednesday = "0900",
                openThursday = "0900",
                openFriday = "0900",
                openSaturday = "0900",
                openSunday = null,
                closeMonday = "2100",
                closeTuseday = "2100",
                closeWednesday = "2100",
                closeThursday = "2100",
                closeFriday = "2100",
                closeSaturday = "1900",
                closeSunday = null,
                distance = null,
                storenumber = null,
                manager = null,
                storeRegionId = null,
                storePhone = null,
                storeEmail = "store@shop.example",
                openMonFri = null,
                storeAddress = "Eksempelveien 1",
                openComment = "Velkommen til en hyggelig handel!",
                storeInfo3 = null,
                deviations = emptyList()
            )
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable primitives are written as an int flag: 0 for null, or 1 followed by the value.
        // An id of 1693 writes 1 then 1693, and a null id writes just 0. Strings need no flag
        // because writeString accepts null.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(storeName)
        writeString(city)
        writeString(zipCode)
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        writeString(openingHours)
        writeString(openMon)
        writeString(openTue)
        writeString(openWed)
        writeString(openTur)
        writeString(openFri)
        writeString(openSat)
        writeString(openSun)
        writeString(openMonday)
        writeString(openTuseday)
        writeString(openWednesday)
        writeString(openThursday)
        writeString(openFriday)
        writeString(openSaturday)
        writeString(openSunday)
        writeString(closeMonday)
        writeString(closeTuseday)
        writeString(closeWednesday)
        writeString(closeThursday)
        writeString(closeFriday)
        writeString(closeSaturday)
        writeString(closeSunday)
        if (distance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // distance is a var property, so Kotlin does not smart-cast it after the null check
            // and the value is asserted non-null here.
            writeDouble(distance!!)
        }
        writeString(storenumber)
        writeString(manager)
        writeString(storeRegionId)
        writeString(storePhone)
        writeString(storeEmail)
        writeString(openMonFri)
        writeString(storeAddress)
        writeString(openComment)
        writeString(storeInfo3)
        // Writes a presence flag, then the count, then each element through its own writeToParcel.
        // The reader relies on that count to know how many Deviation records to read back.
        if (deviations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deviations!!.size)
            deviations!!.forEach {
                it.writeToParcel(dest ,flags)
            }
        }
        // The with block's last expression is its value, so ending in Unit keeps the expression
        // body's type equal to the override's Unit return.
        Unit
    }

    class Creator : Parcelable.Creator<Store>{
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Store {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val storeName = parcel.readString()
            val city = parcel.readString()
            val zipCode = parcel.readString()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val openingHours = parcel.readString()
            val openMon = parcel.readString()
            val openTue = parcel.readString()
            val openWed = parcel.readString()
            val openTur = parcel.readString()
            val openFri = parcel.readString()
            val openSat = parcel.readString()
            val openSun = parcel.readString()
            val openMonday = parcel.readString()
            val openTuseday = parcel.readString()
            val openWednesday = parcel.readString()
            val openThursday = parcel.readString()
            val openFriday = parcel.readString()
            val openSaturday = parcel.readString()
            val openSunday = parcel.readString()
            val closeMonday = parcel.readString()
            val closeTuseday = parcel.readString()
            val closeWednesday = parcel.readString()
            val closeThursday = parcel.readString()
            val closeFriday = parcel.readString()
            val closeSaturday = parcel.readString()
            val closeSunday = parcel.readString()
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val storenumber = parcel.readString()
            val manager = parcel.readString()
            val storeRegionId = parcel.readString()
            val storePhone = parcel.readString()
            val storeEmail = parcel.readString()
            val openMonFri = parcel.readString()
            val storeAddress = parcel.readString()
            val openComment = parcel.readString()
            val storeInfo3 = parcel.readString()
            // Stays null when the flag is 0, so a null list comes back as null and an empty list
            // comes back as an empty ArrayList.
            var deviations: ArrayList<Deviation>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                deviations = ArrayList(size)
                for (i in 0 until size) {
                    deviations.add(Deviation.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Swapping two String fields would still compile but would put values into the wrong
            // properties.
            return Store(id, storeName, city, zipCode, longitude, latitude, openingHours, openMon, openTue, openWed,
                openTur, openFri, openSat, openSun, openMonday, openTuseday, openWednesday, openThursday, openFriday,
                openSaturday, openSunday, closeMonday, closeTuseday, closeWednesday, closeThursday, closeFriday,
                closeSaturday, closeSunday, distance, storenumber, manager, storeRegionId, storePhone, storeEmail,
                openMonFri, storeAddress, openComment, storeInfo3, deviations)
        }

        /**
         * Gives the framework a sized array of nulls to fill when reading Store arrays from a
         * parcel.
         */
        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
