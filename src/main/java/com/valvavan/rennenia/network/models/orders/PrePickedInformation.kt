package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Pre-picking data of an order: whether the store picked it beforehand and the comments shown
 * as pre-picking instructions.
 */
data class PrePickedInformation(
  @SerializedName("is_pre_picked") val isPrePicked: Boolean?,
  @SerializedName("pre_picking_comments") private val _prePickingComments: String?,
  @SerializedName("show_pre_picking_instructions") private val _showInstructions: Boolean?,
) : Parcelable {

  val prePickingComments: String get() = _prePickingComments.orEmpty()

  // Shown only when the server asks for it and there is something to show.
  val canShowPrePickingInstructions: Boolean
    get() = _showInstructions == true && prePickingComments.isNotBlank()

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(isPrePicked)
    out.writeString(_prePickingComments)
    out.writeValue(_showInstructions)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PrePickedInformation> {
    override fun createFromParcel(parcel: Parcel): PrePickedInformation {
      val loader = Boolean::class.java.classLoader
      return PrePickedInformation(parcel.readValue(loader) as Boolean?, parcel.readString(), parcel.readValue(loader) as Boolean?)
    }

    override fun newArray(size: Int): Array<PrePickedInformation?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PrePickedInformation> = Creator()
  }
}
