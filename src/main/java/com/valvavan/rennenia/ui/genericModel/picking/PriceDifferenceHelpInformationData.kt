/*
 * Holds the content of a price-difference help screen (four Int title fields, three step messages
 * and nested example data) and copies it through an Android Parcel. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must keep the same field order. The CREATOR
 * companion is what the platform uses to rebuild instances.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

data class PriceDifferenceHelpInformationData(
    override val titleView: Int,
    val firstTitle: Int,
    val firstTitleMessage: Int,
    val secondTitle: Int,
    val stepOneMessage: String,
    val stepTwoMessage: String,
    val stepThreeMessage: String = "",
    val exampleData: PhotoTutorialExampleData
) : PriceDifferenceTutorialModelView(), Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the !! on each string throws if the
     * parcel holds a null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PhotoTutorialExampleData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleView)
        parcel.writeInt(firstTitle)
        parcel.writeInt(firstTitleMessage)
        parcel.writeInt(secondTitle)
        parcel.writeString(stepOneMessage)
        parcel.writeString(stepTwoMessage)
        // stepThreeMessage defaults to an empty string, so it is always written as a string and
        // the reader's !! gets a value.
        parcel.writeString(stepThreeMessage)
        exampleData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HelpInformationDataCreator : Parcelable.Creator<PriceDifferenceHelpInformationData> {
        override fun createFromParcel(parcel: Parcel): PriceDifferenceHelpInformationData {
            return PriceDifferenceHelpInformationData(parcel)
        }

        override fun newArray(size: Int): Array<PriceDifferenceHelpInformationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDifferenceHelpInformationData> =
            HelpInformationDataCreator()
    }
}
