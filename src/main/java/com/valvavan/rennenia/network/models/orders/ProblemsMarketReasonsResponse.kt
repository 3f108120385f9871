/*
 * Wraps the list under the "reasons" JSON key and makes it Parcelable by writing a count and then
 * each reason's own parcel data. createFromParcel reads the count first and then rebuilds that
 * many reasons in order, so the write and read loops must stay in step.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProblemsMarketReasonsResponse (
    @SerializedName("reasons") val reasons: List<ReasonResponse>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count tells the reader how many reasons follow, so an empty list writes only a
            // zero.
            writeInt(reasons.size)
            for (reason in reasons) {
                reason.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProblemsMarketReasonsResponse> {
        override fun createFromParcel(source: Parcel): ProblemsMarketReasonsResponse {
            val size = source.readInt()
            val reasonList = ArrayList<ReasonResponse>(size)
            for (i in 0 until size) {
                // Each reason reads its own fields from the shared parcel position, so reasons
                // come back in the order they were written.
                val reason = ReasonResponse.CREATOR.createFromParcel(source)
                reasonList.add(reason)
            }
            return ProblemsMarketReasonsResponse(reasonList)
        }

        override fun newArray(size: Int): Array<ProblemsMarketReasonsResponse?> = arrayOfNulls(size)
    }
}
