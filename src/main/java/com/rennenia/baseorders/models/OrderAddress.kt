/*
 * Stores a saved address as it arrives from JSON, keeping every field nullable in private backing
 * properties. Public getters never return null and substitute "", 0, 0.0 or false. Coordinates
 * arrive as strings and are parsed on each read through the LocationWrapper properties. Parcel
 * writing and reading mirror each other field by field, and the nullable Ints and the Boolean
 * carry a 0/1 presence marker before their value.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderAddress(
		@SerializedName("id") private val _id: String? = null,
		@SerializedName("application_user_id") private val _applicationUserId: Int? = null,
		@SerializedName("address") private val _address: String? = null,
		@SerializedName("active") private val _active: Boolean? = null,
		@SerializedName("lat") private val _latitude: String? = null,
		@SerializedName("lng") private val _longitude: String? = null,
		@SerializedName("description") private val _description: String? = null,
		@SerializedName("tag") private val _tag: String? = null,
		@SerializedName("comments") private val _comments: String? = null,
		@SerializedName("delivery_point") private val _deliveryPoint: Int? = null,
		@SerializedName("instructions") private val _instructions: String? = null
) : Parcelable, LocationWrapper {
	override val address: String
		get() = _address ?: ""
	val applicationUserId: Int
		get() = _applicationUserId ?: 0
	val comments: String
		get() = _comments ?: ""
	val deliveryPoint: Int
		get() = _deliveryPoint ?: 0
	override val description: String
		get() = _description ?: ""
	val id: String
		get() = _id ?: ""
	val instructions: String
		get() = _instructions ?: ""
	/**
	 * "12.5" gives 12.5, while null or a non-numeric string such as "abc" gives 0.0, so a missing
	 * coordinate cannot be told apart from a real zero.
	 */
	override val latitude: Double
		get() = _latitude?.toDoubleOrNull() ?: 0.0
	override val longitude: Double
		get() = _longitude?.toDoubleOrNull() ?: 0.0
	val tag: String
		get() = _tag ?: ""
	/**
	 * Both null and false yield false.
	 */
	val isActive: Boolean
		get() = _active == true

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(_id)
		// Null writes a single 0; a value writes 1 and then the value itself.
		if(_applicationUserId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(_applicationUserId) }
		out.writeString(_address)
		if(_active == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(_active) 1 else 0) }
		out.writeString(_latitude)
		out.writeString(_longitude)
		out.writeString(_description)
		out.writeString(_tag)
		out.writeString(_comments)
		if(_deliveryPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(_deliveryPoint) }
		out.writeString(_instructions)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderAddress> = Creator()
	}

	class Creator : Parcelable.Creator<OrderAddress> {
		/**
		 * Reads fields in exactly the order writeToParcel wrote them, so a new field must be added
		 * at the same position in both methods.
		 */
		override fun createFromParcel(parcel: Parcel): OrderAddress {
			return OrderAddress(
					parcel.readString(),
					if(parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if(parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<OrderAddress>(size)
	}
}
