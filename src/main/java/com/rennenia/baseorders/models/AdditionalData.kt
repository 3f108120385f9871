/*
 * Holds an order's extra requirement flags and codes, read from JSON by the Gson key names and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in step. Each nullable Boolean is written as a presence int (0 for null, 1 for
 * present) followed by a 0/1 value. Strings go straight through writeString, and the reader takes
 * every field back in the same order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalData(
		@SerializedName("check_in_required") val checkRequired: Boolean?,
		@SerializedName("requires_photo") val requiresPhoto: Boolean?,
		@SerializedName("requires_handshake") val requiresHandshake: Boolean?,
		@SerializedName("handshake_type") val handshakeType: String? = "",
		@SerializedName("auto_call_button") val autoCall: Boolean?,
		@SerializedName("return_allowed") val returnAllowed: Boolean?,
		@SerializedName("checkin_code") val checkCode: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// For example, false writes 1 then 0, and null writes only 0, so the reader must not
		// expect a second int.
		if(checkRequired == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(checkRequired) 1 else 0) }
		if(requiresPhoto == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(requiresPhoto) 1 else 0) }
		if(requiresHandshake == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(requiresHandshake) 1 else 0) }
		out.writeString(handshakeType)
		if(autoCall == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(autoCall) 1 else 0) }
		if(returnAllowed == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if(returnAllowed) 1 else 0) }
		out.writeString(checkCode)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AdditionalData> = Creator()
	}

	class Creator : Parcelable.Creator<AdditionalData> {
		override fun createFromParcel(parcel: Parcel) : AdditionalData {
			// Arguments are evaluated left to right, so the presence marker of each Boolean is
			// read before its value, matching the write order.
			val data = AdditionalData(
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString()
			)
			return data
		}

		override fun newArray(size: Int) = arrayOfNulls<AdditionalData>(size)
	}
}
