/*
 * Holds a score with its list of ReasonDetail entries, built either from a ScoreSelectedResponse
 * or rebuilt from a Parcel. The parcel layout is the score float, then the list size, then each
 * reason written by ReasonDetail itself. Reading and writing must keep that order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.ScoreSelectedResponse

data class QualificationReason(
    val score: Float,
    val reasons: List<ReasonDetail>
) : Parcelable {

    /**
     * Copies only id and message from each response reason, so selected, imageUrl and note take
     * ReasonDetail's defaults.
     */
    constructor(
        scoreSelectedResponse: ScoreSelectedResponse
    ) : this(
        score = scoreSelectedResponse.score,
        reasons = scoreSelectedResponse.reasons.map { ReasonDetail(it.id, it.message) }
    )

    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt().let { size ->
            val list = mutableListOf<ReasonDetail>()
            // Reads the count first and then that many ReasonDetail records. A count of 0 yields
            // an empty list.
            repeat(size) {
                list.add(ReasonDetail.createFromParcel(parcel))
            }
            return@let list
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(score)
        parcel.writeInt(reasons.size)
        reasons.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QualificationReason> {
        override fun createFromParcel(parcel: Parcel): QualificationReason {
            return QualificationReason(parcel)
        }

        override fun newArray(size: Int): Array<QualificationReason?> {
            return arrayOfNulls(size)
        }
    }
}
