/*
 * Wraps a ValueDefinition in a parcelable value that also tracks whether it is checked. Raw fields
 * stay nullable and are exposed through getters that turn null into an empty string; country has
 * no getter. The parcel writes the four strings, the internal id and the flag as 1 or 0, in that
 * order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.ValueDefinition

data class ValueDefinitionModel(
    private val _id: String?,
    private val _name: String?,
    private val _description: String?,
    private val _country: String?,
    val internalId: Int,
    val isChecked: Boolean
) :Parcelable {

    val id: String get() = _id.orEmpty()
    val name: String get() = _name.orEmpty()
    val description: String get() = _description.orEmpty()

    /**
     * A model built from a ValueDefinition always starts unchecked.
     */
    constructor(valueDefinition: ValueDefinition) :
            this(
                    valueDefinition.id,
                    valueDefinition.name,
                    valueDefinition.description,
                    valueDefinition.country,
                    valueDefinition.internalId,
                    false
            )

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ValueDefinitionModel> = ValueDefinitionCreator()
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(_name)
        out.writeString(_description)
        out.writeString(_country)
        out.writeInt(internalId)
        // The boolean is stored as an int; the creator treats any nonzero value as true.
        out.writeInt(if (isChecked) 1 else 0)
    }

    class ValueDefinitionCreator: Parcelable.Creator<ValueDefinitionModel> {
        /**
         * Strings are read as written, so nulls survive a round trip here, unlike in the other
         * models.
         */
        override fun createFromParcel(parcel: Parcel) =
                ValueDefinitionModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<ValueDefinitionModel?> = arrayOfNulls(size)
    }
}
