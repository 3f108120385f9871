/*
 * Flattens a route step, together with the order it belongs to, into one parcelable model. It
 * copies the step's ids, type, position and coordinates, plus the order's store type, color,
 * reference point and user details. toRouteStep rebuilds a RouteStep from the step fields only, so
 * the order data is dropped.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.RouteStep

data class NextRouteStepModel(
	val orderIds: List<String>,
	val type: String,
	val position: Int,
	val latitude: Double,
	val longitude: Double,
	val storeType: String,
	val orderColor: String?,
	val referencePointName: String,
	val referencePointAddress: String,
	val userAddress: String,
	val userShortName: String,
	val isChecked: Boolean,
	val showTime: Boolean?,
	val time: String?
) : Parcelable {

	val isPickup get() = type == "pickup"

	/**
	 * Uses named arguments, so the argument order here may differ from the declared order without
	 * effect. A null reference point name from the order becomes an empty string.
	 */
	constructor(
		routeStep: RouteStep,
		order: Order,
		checked: Boolean,
		showTime: Boolean? = null,
		time: String? = null
	) : this(
		orderIds = routeStep.orderIds,
		type = routeStep.type,
		latitude = routeStep.latitude,
		longitude = routeStep.longitude,
		storeType = order.storeType,
		position = routeStep.position,
		orderColor = order.orderColor,
		referencePointName = order.referencePointName.orEmpty(),
		referencePointAddress = order.referencePointAddress,
		userAddress = order.address.address,
		userShortName = order.user.shortName,
		isChecked = checked,
		showTime = showTime,
		time = time
	)

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Each !! throws if a
	 * non-null field arrives as null.
	 */
	constructor(parcel: Parcel) : this(
		orderIds = parcel.createStringArrayList()!!,
		type = parcel.readString()!!,
		position = parcel.readInt(),
		latitude = parcel.readDouble(),
		longitude = parcel.readDouble(),
		storeType = parcel.readString()!!,
		orderColor = parcel.readString(),
		referencePointName = parcel.readString()!!,
		referencePointAddress = parcel.readString()!!,
		userAddress = parcel.readString()!!,
		userShortName = parcel.readString()!!,
		isChecked = parcel.readInt() != 0,
		showTime = if (parcel.readInt() == 0) {
			// A leading 0 means showTime was null; otherwise the next int holds its true or false
			// value.
			null
		} else {
			parcel.readInt() != 0
		},
		time = parcel.readString()
	)

	fun toRouteStep() = RouteStep(
		orderIds = orderIds,
		type = type,
		position = position,
		latitude = latitude,
		longitude = longitude
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(orderIds)
		parcel.writeString(type)
		parcel.writeInt(position)
		parcel.writeDouble(latitude)
		parcel.writeDouble(longitude)
		parcel.writeString(storeType)
		parcel.writeString(orderColor)
		parcel.writeString(referencePointName)
		parcel.writeString(referencePointAddress)
		parcel.writeString(userAddress)
		parcel.writeString(userShortName)
		parcel.writeInt(if (isChecked) 1 else 0)
		// The block runs before the outer writeInt, so a non-null showTime writes 1 first and its
		// value second. True gives 1 then 1, false gives 1 then 0, and null gives a single 0.
		parcel.writeInt(if (showTime == null) 0 else {
			parcel.writeInt(1)
			if (showTime) 1 else 0
		})
		parcel.writeString(time)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<NextRouteStepModel> {
			override fun createFromParcel(parcel: Parcel) = NextRouteStepModel(parcel)
			override fun newArray(size: Int) = arrayOfNulls<NextRouteStepModel?>(size)
		}
	}
}
