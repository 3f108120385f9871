package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.baseorders.models.LocationWrapper
import com.google.gson.annotations.SerializedName

/**
 * _name is nullable despite its "" default, so a null from JSON or the parcel stays null. name
 * maps it to empty.
 */
data class ReferencePoint(
    @SerializedName("name") private val _name: String? = "",
    @SerializedName("address") override var address: String = "",
    @SerializedName("lat") override val latitude: Double = .0,
    @SerializedName("lng") override val longitude: Double = .0
) : Parcelable, LocationWrapper {

    val name: String get() = _name.orEmpty()

    /**
     * This type has no description; it is always empty.
     */
    override val description: String
        get() = ""

    /**
     * Write class members to Parcel, in the order of declaration
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferencePoint> {

            /**
             * Create from Parcel
             *
             * @param parcel: the Parcel to be unmarshalled.
             *
             * @return a ReferencePoint instance
             */
            override fun createFromParcel(parcel: Parcel): ReferencePoint {
                // Reads follow the write order. name may come back null, but a null address read
                // throws.
                return ReferencePoint(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ReferencePoint?> {
                return arrayOfNulls(size)
            }

        }
    }

}
