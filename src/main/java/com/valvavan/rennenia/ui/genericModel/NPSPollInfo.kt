/*
 * Holds a poll as a key plus an ordered list of steps. It can be built from the network response
 * or from a Parcel. Parcelling writes the key, then the number of steps, then each step's own
 * data. The Parcel constructor reads that layout back in the same order, and readString()!! throws
 * if the key was null.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.NPSPollInfoResponse

data class NPSPollInfo(
  val key: String = "",
  val steps: List<NPSStep> = listOf()
) : Parcelable {
  constructor(poll: NPSPollInfoResponse) : this(poll.key, poll.steps.map { NPSStep(it) })

  /**
   * Null when there are no steps or when the first step has no questions.
   */
  val firstQuestion: NPSQuestion?
    get() = steps.firstOrNull()?.questions?.firstOrNull()

  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      mutableListOf<NPSStep>().apply {
        repeat(parcel.readInt()) {
          add(NPSStep.createFromParcel(parcel))
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    parcel.writeInt(steps.size)
    steps.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NPSPollInfo> {
    override fun createFromParcel(parcel: Parcel): NPSPollInfo {
      return NPSPollInfo(parcel)
    }

    override fun newArray(size: Int): Array<NPSPollInfo?> {
      return arrayOfNulls(size)
    }
  }
}
