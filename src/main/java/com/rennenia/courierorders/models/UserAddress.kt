/*
 * Holds one saved address that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass between components inside a Parcel. writeToParcel and the private Parcel
 * constructor must handle the nine fields in the same order. The nullable id and active fields are
 * each preceded by a presence int so that null survives the trip. equals and hashCode both cover
 * all nine fields, so instances with equal values match as map keys and set entries.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserAddress(
    @SerializedName("id")
    private var id: Long?,
    @SerializedName("address")
    private var address: String?,
    @SerializedName("active")
    private var active: Boolean?,
    @SerializedName("lat")
    private var lat: String?,
    @SerializedName("lng")
    private var lng: String?,
    @SerializedName("description")
    private var description: String?,
    @SerializedName("tag")
    private var tag: String?,
    @SerializedName("comments")
    private var comments: String?,
    @SerializedName("zip_code")
    private var zipCode: String?

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a presence int of 0 yields null
     * without reading a value, so a null id consumes one int, while an id of 42 consumes the int 1
     * and then the long 42.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a var property cannot be smart-cast from Long? to Long.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(address)
        // When present, active takes two ints: 1 as the presence flag, then 1 for true or 0 for
        // false; null writes only the 0.
        val active = this.active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(description)
        parcel.writeString(tag)
        parcel.writeString(comments)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAddress) return false

        if (id != other.id) return false
        if (address != other.address) return false
        if (active != other.active) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (description != other.description) return false
        if (tag != other.tag) return false
        if (comments != other.comments) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the result with multiplier 31, counting null as 0, over the same
        // fields that equals compares, so equal objects hash alike.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserAddress(id=$id, address=$address, active=$active, lat=$lat, lng=$lng, description=$description, tag=$tag, comments=$comments, zipCode=$zipCode)"
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel): UserAddress {
            return UserAddress(parcel)
        }

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
