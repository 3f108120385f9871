/*
 * Wraps the earnings of a closed order so they can travel in a Parcel, converting the network
 * response into an EarningsModel on the way in.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClosedOrderInformationResponse

data class ClosedOrderInformationModel(
    val earnings: EarningsModel
): Parcelable {

    constructor(closedOrderInformationResponse: ClosedOrderInformationResponse):
            this(EarningsModel(closedOrderInformationResponse.earnings))
    /**
     * EarningsModel writes its fields inline rather than as a nested parcelable. Reading therefore
     * goes straight through EarningsModel's companion CREATOR, with no class name or length prefix
     * in between.
     */
    constructor(parcel: Parcel) : this(
        EarningsModel.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        earnings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClosedOrderInformationModel> {
        override fun createFromParcel(parcel: Parcel): ClosedOrderInformationModel {
            return ClosedOrderInformationModel(parcel)
        }

        override fun newArray(size: Int): Array<ClosedOrderInformationModel?> {
            return arrayOfNulls(size)
        }
    }
}
