/*
 * Holds delivery instructions read by Gson and exposes each nullable raw field through a getter
 * that falls back to an empty string, false or zero. As a Parcelable, writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with a presence flag
 * before the Boolean and the Int.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import unnamed.orFalse
import unnamed.orZero
import com.google.gson.annotations.SerializedName

data class DeliveryInstructions(
  @SerializedName("tooltip") private val _tooltip: String?,
  @SerializedName("icon") private val _icon: String?,
  @SerializedName("leave_order_in_reception") private val _leaveOrderInReception: Boolean?,
  @SerializedName("preference_id") private val _preferenceId: Int?,
) : Parcelable {

  val tooltip: String
    get() = _tooltip.orEmpty()

  val icon: String
    get() = _icon.orEmpty()

  val leaveOrderInReception: Boolean
    get() = _leaveOrderInReception.orFalse()

  val preferenceId: Int
    get() = _preferenceId.orZero()

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(_tooltip)
    out.writeString(_icon)
    // Nullable values are preceded by a 0/1 flag telling whether a value follows
    val leaveInReception = _leaveOrderInReception
    if (leaveInReception == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The Boolean is sent as an Int, 1 for true and 0 for false.
      out.writeInt(if (leaveInReception) 1 else 0)
    }
    val preference = _preferenceId
    if (preference == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(preference)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<DeliveryInstructions> {
    override fun createFromParcel(parcel: Parcel): DeliveryInstructions {
      // Reads the fields in write order. A 0 flag means no value Int follows, so a null Boolean
      // reads back as null, and a written 1,1 reads back as true.
      return DeliveryInstructions(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
      )
    }

    override fun newArray(size: Int): Array<DeliveryInstructions?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as the static field that Android looks up for Parcelable classes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryInstructions> = Creator()
  }
}
