/*
 * Models a delivery person record received as JSON, where Gson maps each serialized key to a
 * constructor property, and makes it Parcelable. Only id, telephone, address, profilePic,
 * isReassigned, name and transportMediaType are public; the rest are private. writeToParcel
 * flattens all 28 properties into ints and strings in constructor order, and
 * Creator.createFromParcel rebuilds them in that same order. Adding, removing or reordering a
 * property therefore means changing the constructor, the writer and the reader together.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryBoy(
    @SerializedName("id")
    val id:Int,
    @SerializedName("first_name")
    private val firstName:String?,
    @SerializedName("last_name")
    private val lastName:String?,
    @SerializedName("telephone")
    val telephone:String?,
    @SerializedName("gender")
    private val gender:String?,
    @SerializedName("birthday")
    private val birthday:String?,
    @SerializedName("identification_type")
    private val identificationType:Int,
    @SerializedName("identification")
    private val identification:String?,
    @SerializedName("email")
    private val email:String?,
    @SerializedName("state")
    private val state: Int,
    @SerializedName("created_at")
    private val createdAt:String?,
    @SerializedName("address")
    var address:String?,
    @SerializedName("city")
    private val city:String?,
    @SerializedName("country")
    private val country:String?,
    @SerializedName("profile_pic")
    val profilePic:String?,
    @SerializedName("type")
    private val type:String?,
    @SerializedName("is_active")
    private val isActive:Boolean,
    @SerializedName("reassigned")
    val isReassigned: Boolean,
    @SerializedName("payment_type")
    private val paymentType:String?,
    @SerializedName("payment_identification")
    private val paymentIdentification:String?,
    @SerializedName("payment_telephone")
    private val paymentTelephone:String?,
    @SerializedName("cms_zone_id")
    private val cmsZoneId:Int,
    @SerializedName("is_expert")
    private val isExpert:Boolean,
    @SerializedName("pos_terminal")
    private val posTerminal:Boolean,
    @SerializedName("name")
    val name:String?,
    @SerializedName("acceptanceRate")
    private val acceptanceRate:Int,
    @SerializedName("avgEta")
    private val avgEta:Int,
    @SerializedName("transport_media_type")
    val transportMediaType:String?
):Parcelable {
    // First name followed by the upper-cased initial of the last name, e.g. "Name X."
    fun getShortCompleteName():String{
        // A null or blank lastName gives null, which the elvis turns into an empty string.
        // Otherwise the first character is upper-cased, with a space before it and a dot after it.
        // For lastName "lopez" this is " L.", and for "  " it is "".
        val shortLastName = if (lastName.isNullOrBlank()) {
            null
        } else {
            " ${lastName.first().uppercase()}."
        } ?: ""

        // A null firstName becomes empty. So firstName "Ana" with lastName "lopez" gives "Ana L.",
        // firstName null with "lopez" gives " L." with a leading space, and both missing gives "".
        return "${firstName ?: ""}$shortLastName"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(firstName)
            writeString(lastName)
            writeString(telephone)
            writeString(gender)
            writeString(birthday)
            writeInt(identificationType)
            writeString(identification)
            writeString(email)
            writeInt(state)
            writeString(createdAt)
            writeString(address)
            writeString(city)
            writeString(country)
            writeString(profilePic)
            writeString(type)
            // Booleans are stored as 1 or 0 ints. createFromParcel turns them back with != 0, so
            // any non-zero value reads as true.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isReassigned) 1 else 0)
            writeString(paymentType)
            writeString(paymentIdentification)
            writeString(paymentTelephone)
            writeInt(cmsZoneId)
            writeInt(if (isExpert) 1 else 0)
            writeInt(if (posTerminal) 1 else 0)
            writeString(name)
            writeInt(acceptanceRate)
            writeInt(avgEta)
            writeString(transportMediaType)
        }
    }

    class Creator : Parcelable.Creator<DeliveryBoy> {
        override fun createFromParcel(source: Parcel): DeliveryBoy {
            // Kotlin evaluates constructor arguments left to right, so each read below takes the
            // next value in the order writeToParcel wrote it. A mismatch in type or position would
            // shift every later field.
            val id = source.readInt()
            return DeliveryBoy(
                id,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString()
            )
        }
        override fun newArray(size: Int): Array<DeliveryBoy?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryBoy> = Creator()
    }
}
