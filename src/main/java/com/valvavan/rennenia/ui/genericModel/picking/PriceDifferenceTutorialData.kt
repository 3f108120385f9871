/*
 * Holds a price-difference tutorial's title, message and three step titles, all as Int, plus
 * nested example data, and copies them through an Android Parcel. The Parcel constructor reads
 * five ints and then the example data, the same order writeToParcel writes them. Adding a field
 * means changing both methods together.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

data class PriceDifferenceTutorialData(
    override val titleView: Int,
    val titleMessage: Int,
    val titleFirstStep: Int,
    val titleSecondStep: Int,
    val titleThirdStep: Int,
    val exampleData: PhotoTutorialExampleData
) : PriceDifferenceTutorialModelView(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        PhotoTutorialExampleData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleView)
        parcel.writeInt(titleMessage)
        parcel.writeInt(titleFirstStep)
        parcel.writeInt(titleSecondStep)
        parcel.writeInt(titleThirdStep)
        // The nested data goes last and is written through its own writeToParcel with no marker,
        // so the reader calls PhotoTutorialExampleData's CREATOR directly.
        exampleData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PriceDifferenceTutorialDataCreator : Parcelable.Creator<PriceDifferenceTutorialData> {
        override fun createFromParcel(parcel: Parcel): PriceDifferenceTutorialData {
            return PriceDifferenceTutorialData(parcel)
        }

        override fun newArray(size: Int): Array<PriceDifferenceTutorialData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDifferenceTutorialData> =
            PriceDifferenceTutorialDataCreator()
    }
}
