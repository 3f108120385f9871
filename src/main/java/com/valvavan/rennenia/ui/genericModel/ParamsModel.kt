/*
 * Carries one gateway form field across Android parcels. The secondary constructor copies a Params
 * and wraps its rule and help message in their own parcelable models. writeToParcel and CREATOR
 * must stay in step field by field, or a round trip would rebuild a different value.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.Params

/**
 * Parcelable copy of one gateway form field (Params). rule, description, placeholder and
 * helpScreen may be null.
 */
data class ParamsModel(
    val type: String,
    val name: String,
    val category: String,
    val index: Int,
    val rule: RulesModel?,
    val description: String?,
    val placeholder: String?,
    val helpScreen: HelpScreen?
) : Parcelable {

    /**
     * A null rule or help message stays null rather than becoming an empty model. From the help
     * message, only its title and description are kept.
     */
    constructor(params: Params) : this(
        params.type,
        params.name,
        params.category,
        params.index,
        params.rule?.let { RulesModel(it) },
        params.description,
        params.placeholder,
        params.helpMessage?.let { HelpScreen(it.title, it.description) }
    )

    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields back in this order; rule and helpScreen go as nullable
     * parcelables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeString(category)
        out.writeInt(index)
        out.writeParcelable(rule, flags)
        out.writeString(description)
        out.writeString(placeholder)
        out.writeParcelable(helpScreen, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParamsModel> = object : Parcelable.Creator<ParamsModel> {
            // The three leading strings are read with !!. This matches writeToParcel, which writes
            // them from non-null properties. A parcel whose layout drifted from writeToParcel
            // would throw here or misread later fields.
            override fun createFromParcel(parcel: Parcel) = ParamsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable(RulesModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(HelpScreen::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ParamsModel?> = arrayOfNulls(size)
        }
    }
}
