/*
 * Carries three Android resource IDs: one drawable and two strings. They are flattened into a
 * Parcel as plain ints, so whatever receives the object looks the resources up itself.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemAlvotiaBlockModel(
	@DrawableRes val icon: Int,
	@StringRes val title: Int,
	@StringRes val subTitle: Int
) : Parcelable {
	/**
	 * Reads the values in the icon, title, subTitle order that writeToParcel writes them. If
	 * either side's order changed, the IDs would silently swap fields.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(icon)
		parcel.writeInt(title)
		parcel.writeInt(subTitle)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ItemAlvotiaBlockModel> {
			override fun createFromParcel(parcel: Parcel): ItemAlvotiaBlockModel {
				return ItemAlvotiaBlockModel(parcel)
			}

			override fun newArray(size: Int): Array<ItemAlvotiaBlockModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
