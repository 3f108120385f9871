/*
 * Holds payment state read by Gson: the current priority, the last transaction status and a list
 * of priorities, each of which may be null. The getters prefer the current priority and fall back
 * to the transaction status field by field. It is Parcelable by hand, writing each nullable part
 * behind a presence flag that createFromParcel reads back in the same order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentInfo(
    @SerializedName("current_priority")
    val priority: SkPaymentMethod?,
    @SerializedName("transaction_status")
    val transactionStatus: SkPaymentMethod?,
    @SerializedName("priorities")
    val priorities: List<SkPaymentPriorities>?,
) : Parcelable {
    fun getCurrentCardProvider() = priority?.cardProvider

    /**
     * The fallback applies when priority is null or only its cardColor is null. For example, a
     * priority without a color and a transaction status with one yields the transaction status
     * color.
     */
    fun getCurrentOrLastCardColor() = priority?.cardColor ?: transactionStatus?.cardColor

    fun getCurrentOrLastCardNumber() = priority?.cardNumber ?: transactionStatus?.cardNumber

    /**
     * This uses the same fallback as the other getters, starting from getCurrentCardProvider.
     */
    fun getCurrentOrLastCardProvider() = getCurrentCardProvider() ?: transactionStatus?.cardProvider

    fun getCurrentOrLastPaymentMethod() = priority?.paymentMethod ?: transactionStatus?.paymentMethod

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (priority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priority.writeToParcel(out, flags)
        }
        if (transactionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transactionStatus.writeToParcel(out, flags)
        }
        if (priorities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the items so the reader knows how many to read.
            out.writeInt(priorities.size)
            for (item in priorities) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SkPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): SkPaymentInfo {
            // Arguments are evaluated in order, so the first two readInt calls take the flags of
            // priority and then transactionStatus, matching writeToParcel.
            return SkPaymentInfo(
                if (parcel.readInt() == 0) null else SkPaymentMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SkPaymentMethod.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<SkPaymentPriorities>(size)
                        repeat(size) {
                            list.add(SkPaymentPriorities.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SkPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkPaymentInfo> = Creator()
    }
}
