/*
 * Holds an id and a description, built either from a network RouteRejectionReason or from a
 * Parcel. writeToParcel stores the id first and then the description, and the private constructor
 * reads them back in that order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.RouteRejectionReason

class RouteRejectionReasonModel(
    val id: Int,
    val description: String
) : Parcelable {

    /**
     * Copies only id and description from the network object.
     */
    constructor(
        reason: RouteRejectionReason
    ) : this(
        id = reason.id,
        description = reason.description
    )

    /**
     * Arguments are positional: the int first, then the string. A null description read back
     * throws at !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
    }

    /**
     * The companion is named CREATOR, which supplies the static field that Parcelable lookups
     * require.
     */
    companion object CREATOR : Parcelable.Creator<RouteRejectionReasonModel> {
        override fun createFromParcel(parcel: Parcel): RouteRejectionReasonModel {
            return RouteRejectionReasonModel(parcel)
        }

        override fun newArray(size: Int): Array<RouteRejectionReasonModel?> {
            return arrayOfNulls(size)
        }
    }

}
