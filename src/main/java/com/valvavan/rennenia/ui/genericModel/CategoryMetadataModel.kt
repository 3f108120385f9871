/*
 * Turns a CategoryMetadata into a Parcelable UI model with a non-null description and an Int
 * weight. The secondary constructor does that conversion, and writeToParcel and the creator store
 * category, description and weight in that order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.CategoryMetadata

import unnamed.intOrZero

data class CategoryMetadataModel (
    val category: String,
    val description: String,
    val weight: Int
): Parcelable {

    /**
     * A null description becomes "", and the weight goes through intOrZero, so the primary
     * properties hold no nulls.
     */
    constructor(item: CategoryMetadata) : this(
        category = item.category,
        description = item.description ?: "",
        weight = item.weight.intOrZero()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(description)
        out.writeInt(weight)
    }

    private object CategoryMetadataModelCreator : Parcelable.Creator<CategoryMetadataModel> {
        /**
         * The `!!` on description holds for parcels written by writeToParcel, because the
         * constructors never leave description null.
         */
        override fun createFromParcel(`in`: Parcel) = CategoryMetadataModel(
            category = `in`.readString()!!,
            description = `in`.readString()!!,
            weight = `in`.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryMetadataModel>(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryMetadataModel> = CategoryMetadataModelCreator
    }

}
