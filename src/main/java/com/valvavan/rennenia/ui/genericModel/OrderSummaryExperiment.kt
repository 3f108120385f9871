/*
 * Represents which order-summary experiment applies: either none, or a restaurant handshake
 * carrying a RestaurantTreatment. Each subclass is parcelable through its own CREATOR. The sealed
 * parent writes nothing, so nothing in the parcel identifies the subclass, and the reader must
 * pick the matching creator.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

sealed class OrderSummaryExperiment(): Parcelable {

    class NoExperiment(): OrderSummaryExperiment() {

        companion object CREATOR: NoExperimentCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The lone int has no data meaning. createFromParcel reads and discards it so the
            // parcel position stays aligned.
            dest.writeInt(1)
        }

        open class NoExperimentCreator: Parcelable.Creator<NoExperiment> {

            override fun createFromParcel(source: Parcel) : NoExperiment{
                source.readInt()// 1
                return NoExperiment()
            }

            override fun newArray(size: Int): Array<NoExperiment?> {
                return Array(size) { null }
            }
        }
    }
    class RestaurantHandShake(val type: RestaurantTreatment): OrderSummaryExperiment() {

        companion object CREATOR: RestaurantHandShakeCreator()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The treatment is stored by enum name. On read, valueOf throws if the name matches no
            // RestaurantTreatment constant, and the !! throws on a null string.
            dest.writeString(type.name)
        }

        open class RestaurantHandShakeCreator: Parcelable.Creator<RestaurantHandShake> {

            override fun createFromParcel(source: Parcel): RestaurantHandShake {
                val typeString = source.readString()
                return RestaurantHandShake(RestaurantTreatment.valueOf(typeString!!))
            }

            override fun newArray(size: Int): Array<RestaurantHandShake?> {
                return Array(size) { null }
            }
        }
    }
}
