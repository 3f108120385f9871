/*
 * Holds the payer, amounts and store data needed to close an order with Valvavan Pay. The data is
 * built from the network request body and carried between screens as a Parcel. The secondary
 * constructor copies a ValvavanPayExchangeBody field by field. writeToParcel and the Parcel
 * constructor then round-trip it, with the three nullable fields encoded so that a null stays
 * null.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody

/**
 * Parcelable form of ValvavanPayExchangeBody. The field order here fixes the parcel layout, so the
 * write and read sides must change together.
 */
data class CloseOrderWithValvavanPayModel(
    val userId: Long,
    val valvavanPayChange: Double,
    val totalOrderValue: Double,
    val userPhone: String,
    val userPicture: String,
    val userFirstName: String,
    val userLastName: String,
    val email: String,
    val storeName: String,
    var urlImageSignature: String?,
    var isDrunk: Boolean?,
    var birthDate: String?
) : Parcelable {

    /**
     * Arguments are passed by position, so their order must match the primary constructor. The two
     * adjacent Doubles, valvavanPayChange and totalOrderValue, would still compile if swapped.
     */
    constructor(valvavanPayExchangeBody: ValvavanPayExchangeBody):
            this(
                valvavanPayExchangeBody.userId, valvavanPayExchangeBody.valvavanPayChange,
                valvavanPayExchangeBody.totalOrderValue, valvavanPayExchangeBody.userPhone,
                valvavanPayExchangeBody.userPicture, valvavanPayExchangeBody.userFirstName,
                valvavanPayExchangeBody.userLastName, valvavanPayExchangeBody.email,
                valvavanPayExchangeBody.storeName, valvavanPayExchangeBody.urlImageSignature,
                valvavanPayExchangeBody.isDrunk, valvavanPayExchangeBody.birthDate
            )

    /**
     * isDrunk is read as a presence int and then, only when that int is non-zero, a value int. For
     * example, ints 1,0 give false and a single 0 gives null. Swapping these reads would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeDouble(valvavanPayChange)
        parcel.writeDouble(totalOrderValue)
        parcel.writeString(userPhone)
        parcel.writeString(userPicture)
        parcel.writeString(userFirstName)
        parcel.writeString(userLastName)
        parcel.writeString(email)
        parcel.writeString(storeName)
        // urlImageSignature and birthDate are nullable, so writeString and readString carry null
        // as is, with no !! on the read side.
        parcel.writeString(urlImageSignature)
        // isDrunk is a var, so it is copied into a local first; the smart cast to Boolean after
        // the null check needs a stable value.
        val drunk = isDrunk
        if (drunk == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (drunk) 1 else 0)
        }
        parcel.writeString(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CloseOrderWithValvavanPayModel> {
            override fun createFromParcel(parcel: Parcel): CloseOrderWithValvavanPayModel {
                return CloseOrderWithValvavanPayModel(parcel)
            }

            override fun newArray(size: Int): Array<CloseOrderWithValvavanPayModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
