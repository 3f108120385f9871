/*
 * Pairs an order count with an earning and parcels them as an int followed by a double.
 * GoalStepCreator must read them back in that same order.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class GoalStep(val ordersAmount: Int, val earning: Double): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordersAmount)
        parcel.writeDouble(earning)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalStep> = GoalStepCreator()
    }

    class GoalStepCreator : Parcelable.Creator<GoalStep> {

        override fun createFromParcel(source: Parcel): GoalStep {
            // Kotlin evaluates arguments from left to right, so the int is read before the double,
            // which matches the write order.
            return GoalStep(source.readInt(), source.readDouble())
        }

        override fun newArray(size: Int): Array<GoalStep?> {
            return arrayOfNulls(size)
        }
    }
}
