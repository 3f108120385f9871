/*
 * Groups the questions of one poll step. It parcels them as a count followed by each question's
 * own data, and can also be built from the network response.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.NPSStepResponse

data class NPSStep(
  val questions: MutableList<NPSQuestion>
) : Parcelable {
  constructor(step: NPSStepResponse) : this(step.questions.map { NPSQuestion(it) }.toMutableList())

  /**
   * Reads exactly as many questions as the leading count says. The count and the question order
   * must match what writeToParcel wrote, or later fields in the Parcel are misread.
   */
  constructor(parcel: Parcel) : this(
      mutableListOf<NPSQuestion>().apply {
        repeat(parcel.readInt()) {
          add(NPSQuestion.createFromParcel(parcel))
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(questions.size)
    questions.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NPSStep> {
    override fun createFromParcel(parcel: Parcel): NPSStep {
      return NPSStep(parcel)
    }

    override fun newArray(size: Int): Array<NPSStep?> {
      return arrayOfNulls(size)
    }
  }
}
