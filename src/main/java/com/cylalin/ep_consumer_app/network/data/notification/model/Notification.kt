/*
 * Notification model that Gson fills from JSON using the @SerializedName keys and that Android
 * passes between components as a Parcelable. writeToParcel writes every field in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order. Any added, removed or
 * reordered field must change both methods together, or later reads land on the wrong bytes. The
 * nested DialogueParameters and CustomerParameters are written inline by their own writeToParcel,
 * so their formats are part of this one.
 */
package com.cylalin.ep_consumer_app.network.data.notification.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any JSON key may be absent. The var properties can be
 * reassigned after construction.
 */
data class Notification(
    val id: Long? = null,

    @SerializedName("external_id")
    val externalId: String? = null,

    @SerializedName("dialogue_parameters")
    val dialogueParameters: DialogueParameters? = null,

    var subject: String? = null,

    @SerializedName("sent_time")
    var sentTime: Long? = null,

    @SerializedName("message_id")
    var messageId: String? = null,

    @SerializedName("dialogue_id")
    var dialogueId: String? = null,

    @SerializedName("dialogue_message")
    var dialogueMessage: String? = null,

    @SerializedName("pushed_date")
    val pushedDate: String? = null,

    @SerializedName("customer_parameters")
    var customerParameters: CustomerParameters? = null,

    @SerializedName("opened")
    val opened: Int? = null,

    @SerializedName("clicks")
    val clicks: Int? = null,

    @SerializedName("is_opened")
    var isOpened: Boolean? = null,

    @SerializedName("is_clicked")
    val isClicked: Boolean? = null,

    @SerializedName("sort_order")
    val sortOrder: Int? = null,
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id);
        }
        // Strings need no presence flag here: Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(externalId)
        if (dialogueParameters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object is written without a class name, as writeParcelable would add. The
            // reader must therefore call the DialogueParameters creator directly at this exact
            // position.
            dialogueParameters.writeToParcel(parcel, flags);
        }
        parcel.writeString(subject);
        if (sentTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // sentTime is a var, so the compiler does not smart-cast it after the null check, and
            // !! is needed.
            parcel.writeLong(sentTime!!);
        }
        parcel.writeString(messageId);
        parcel.writeString(dialogueId);
        parcel.writeString(dialogueMessage);
        parcel.writeString(pushedDate);
        if (customerParameters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            customerParameters!!.writeToParcel(parcel, flags);
        }
        if (opened == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(opened);
        }
        if (clicks == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(clicks);
        }
        if (isOpened == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Booleans become ints: null writes 0 alone, true writes 1 then 1, and false writes 1
            // then 0.
            parcel.writeInt(if (isOpened!!) 1 else 0);
        }
        if (isClicked == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(if (isClicked) 1 else 0);
        }
        if (sortOrder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(sortOrder);
        }
    }

    companion object CREATOR : Parcelable.Creator<Notification> {

        override fun createFromParcel(parcel: Parcel): Notification {
            // Arguments are positional and follow the write order. Each readInt()==0 consumes the
            // flag before its value is read. For example, Notification(id = 5) reads flag 1, long
            // 5, a null string, then flag 0 for dialogueParameters.
            return Notification(
                if (parcel.readInt()==0)null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcelableCreator<DialogueParameters>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcelableCreator<CustomerParameters>().createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        /**
         * Lets the framework build typed arrays when unparcelling a list of these objects.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

}
