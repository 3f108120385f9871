/*
 * Holds tutorial content for taking a price photo (a title, a message and two step titles as Int)
 * plus nested example data. It round-trips through an Android Parcel by writing four ints and then
 * the example data. The Parcel constructor reads them back in that same order.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

data class WhimProductTakePricePhotoTutorialData(
    override val titleView: Int,
    val titleMessage: Int,
    val titleFirstStep: Int,
    val titleSecondStep: Int,
    val exampleData: PhotoTutorialExampleData
) : PriceDifferenceTutorialModelView(), Parcelable {

    constructor(parcel: Parcel) : this(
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
        // The example data is written last and without a marker, matching the constructor's direct
        // call to its CREATOR.
        exampleData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class WhimProductTakePricePhotoTutorialDataCreator :
        Parcelable.Creator<WhimProductTakePricePhotoTutorialData> {
        override fun createFromParcel(parcel: Parcel): WhimProductTakePricePhotoTutorialData {
            return WhimProductTakePricePhotoTutorialData(parcel)
        }

        override fun newArray(size: Int): Array<WhimProductTakePricePhotoTutorialData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhimProductTakePricePhotoTutorialData> =
            WhimProductTakePricePhotoTutorialDataCreator()
    }
}
