/*
 * Tracks a liveness check: its state string and optional maximum and current attempt counts. It is
 * built either directly or from a network StrictActivation. The state predicates compare
 * livenessState with exact upper-case literals, so a null or unknown state makes all four return
 * false. The nullable counts are parceled with 0/1 presence markers.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.StrictActivation

data class StrictActivationModelView(
    val livenessState : String?,
    val maxAttempts : Int?,
    val currentAttempts : Int?
) : Parcelable{

    fun isRejected() = livenessState == "REJECTED"

    fun isFailed() = livenessState == "FAILED"

    fun isRetried() = livenessState == "RETRIED"

    fun isPending() = livenessState == "PENDING"

    /**
     * Copies the three fields from the network model without changing them; nulls stay null.
     */
    constructor(strictActivation: StrictActivation): this(
        livenessState = strictActivation.livenessState,
        maxAttempts = strictActivation.maxAttempts,
        currentAttempts = strictActivation.currentAttempts
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(livenessState)
        // For maxAttempts = 3 and currentAttempts = null, the parcel receives 1, 3, 0 after the
        // state string.
        maxAttempts.let {
            if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) }
        }
        currentAttempts.let {
            if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrictActivationModelView> = StrictActivationCreator()
    }


    class StrictActivationCreator : Parcelable.Creator<StrictActivationModelView> {
        override fun createFromParcel(parcel: Parcel): StrictActivationModelView =
            StrictActivationModelView(
                livenessState = parcel.readString(),
                maxAttempts = parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                currentAttempts = parcel.readInt().let {
                    if (it != 0) parcel.readInt() else null
                }
            )

        override fun newArray(size: Int): Array<StrictActivationModelView?> {
            return arrayOfNulls(size)
        }
    }
}
