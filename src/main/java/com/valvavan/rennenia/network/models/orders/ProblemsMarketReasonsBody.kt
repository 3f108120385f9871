/*
 * Carries an order id, a store id, an optional report type and optional comments, mapped to JSON
 * keys by Gson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: string, long, long, string.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProblemsMarketReasonsBody (
    @SerializedName("report_type") val reportType: String? = null,
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("store_id") val storeId: Long,
    @SerializedName("comments") val comments: String? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            // Fields are written in constructor order, and createFromParcel reads them back by
            // position, so reordering either side would put values into the wrong fields.
            writeString(reportType)
            writeLong(orderId)
            writeLong(storeId)
            writeString(comments)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProblemsMarketReasonsBody> {
        override fun createFromParcel(source: Parcel): ProblemsMarketReasonsBody {
            // Reads in the same order as writeToParcel, and readString may return null, which fits
            // the nullable report type and comments.
            return ProblemsMarketReasonsBody(source.readString(),
                    source.readLong(),
                    source.readLong(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<ProblemsMarketReasonsBody?> = arrayOfNulls(size)
    }
}
