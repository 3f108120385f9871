/*
 * Copies a CardDeliveryPoint into a Parcelable model, so a delivery point with its coordinates,
 * opening and closing hours and goToPoint flag can be passed on. The secondary constructor maps
 * fields one to one, and writeToParcel and the creator share one fixed order: three strings, two
 * doubles, two strings, one int.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.CardDeliveryPoint

data class CardDeliveryPointModel(
    val name: String,
    val address: String,
    val description: String,
    val latitude: Double,
    val longitude: Double,
    val openingHour: String,
    val closingHour: String,
    val goToPoint: Boolean
) : Parcelable {
    constructor(cardDeliveryPoint: CardDeliveryPoint): this(
        name = cardDeliveryPoint.name,
        address = cardDeliveryPoint.address,
        description = cardDeliveryPoint.description,
        latitude = cardDeliveryPoint.latitude,
        longitude = cardDeliveryPoint.longitude,
        openingHour = cardDeliveryPoint.openingHour,
        closingHour = cardDeliveryPoint.closingHour,
        goToPoint = cardDeliveryPoint.goToPoint
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeString(description)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(openingHour)
        out.writeString(closingHour)
        // goToPoint is written as 1 or 0, and the creator turns any non-zero value back into true.
        out.writeInt(if (goToPoint) 1 else 0)
    }

    private object CardDeliveryPointModelCreator : Parcelable.Creator<CardDeliveryPointModel> {
        /**
         * Each string read uses `!!`, so a parcel with a null in any string slot throws here;
         * writeToParcel writes only the non-null properties.
         */
        override fun createFromParcel(`in`: Parcel) = CardDeliveryPointModel(
            name = `in`.readString()!!,
            address = `in`.readString()!!,
            description = `in`.readString()!!,
            latitude = `in`.readDouble(),
            longitude = `in`.readDouble(),
            openingHour = `in`.readString()!!,
            closingHour = `in`.readString()!!,
            goToPoint = `in`.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CardDeliveryPointModel>(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDeliveryPointModel> = CardDeliveryPointModelCreator
    }

}
