/*
 * One earning line of an order: its earning type, its total as a string and a mutable comment. It
 * is parcelled as three strings in field order, and createFromParcel reads them back in that same
 * order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderCharge(
		@SerializedName("earningtable_type") val earningType: String?,
		@SerializedName("total") val total: String?,
		var comment: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(earningType)
		out.writeString(total)
		out.writeString(comment)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderCharge> = Creator()
		/**
		 * These are known values for earningType, but nothing in this class checks that a charge
		 * uses one of them.
		 */
		const val TYPE_CMS = "OrderEarningCms"
		const val TYPE_DISTANCE = "OrderEarningStoreToClientDistance"
		const val TYPE_WAITING = "OrderEarningWaitInPoint"
	}

	class Creator : Parcelable.Creator<OrderCharge> {
		override fun createFromParcel(parcel: Parcel) = OrderCharge(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<OrderCharge>(size)
	}
}
