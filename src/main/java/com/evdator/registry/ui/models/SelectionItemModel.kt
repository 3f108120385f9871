/*
 * Describes one selectable list entry, built from a city or transport city response, or restored
 * from a Parcel in the order writeToParcel writes it.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.TransportCity

data class SelectionItemModel(val id: Int, val name: String, var selected: Boolean, var urlIcon: String? = null, var key: String? = null) :
    Parcelable {

    /**
     * A non-null selectedKey selects the entry only when it equals the city name, while a null one
     * keeps the response's own selected value.
     */
    constructor(model: CityResponse, selectedKey: String?) : this(
        id = model.id,
        name = model.name,
        selected = selectedKey?.let { model.name == it } ?: model.selected
    )

    /**
     * Transport cities always get id 0 and are matched to selectedKey by key, not by name.
     */
    constructor(model: TransportCity, selectedKey: String?) : this(
        name = model.description,
        id = 0,
        urlIcon = model.urlImage,
        key = model.key,
        selected = model.key == selectedKey
    )

    /**
     * Name is asserted non-null on read because the primary constructor requires it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(urlIcon)
        parcel.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<SelectionItemModel> {
        override fun createFromParcel(parcel: Parcel): SelectionItemModel {
            return SelectionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectionItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
