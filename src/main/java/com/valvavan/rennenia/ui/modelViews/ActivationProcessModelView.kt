/*
 * Carries activation-process state from ActivationProcessResponse to the UI, decides through
 * isActivationAllowed whether activation may go ahead, and is parcelable. The two Boolean? fields
 * cannot be written as plain ints, so they use a flag-then-value encoding that createFromParcel
 * has to mirror exactly.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.ActivationProcessResponse
import unnamed.booleanOrFalse

data class ActivationProcessModelView(
    val canBeActivated: Boolean?,
    val showScreen: Boolean?,
    val screenType: String,
    val lawUrl: String?,
    val time: String?,
    val closedPeriodStartsAt: String?,
    val closedPeriodEndsAt: String?
): Parcelable {

    /**
     * Copies every response field one to one; screenType is non-null here, so the response must
     * supply it.
     */
    constructor(activationProcessResponse: ActivationProcessResponse) : this(
        canBeActivated = activationProcessResponse.canBeActivated,
        showScreen = activationProcessResponse.showScreen,
        screenType =  activationProcessResponse.screenType,
        lawUrl =  activationProcessResponse.lawUrl,
        time =  activationProcessResponse.time,
        closedPeriodStartsAt =  activationProcessResponse.closedPeriodStartsAt,
        closedPeriodEndsAt =  activationProcessResponse.closedPeriodEndsAt
    )

    // The activity period screen also requires the rider to be activatable
    fun isActivationAllowed(): Boolean =
        screenType == "activity_period" && showScreen.booleanOrFalse() && canBeActivated.booleanOrFalse() ||
                screenType != "activity_period" && showScreen.booleanOrFalse()

    /**
     * For example, canBeActivated = false writes 1 then 0, true writes 1 then 1, and null writes
     * only 0. The number of ints written therefore varies, which is why the reader must check each
     * flag before reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable booleans are written as a presence flag followed by the value
        if (canBeActivated == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (canBeActivated) 1 else 0)
        }
        if (showScreen == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (showScreen) 1 else 0)
        }
        // screenType is read back with !!, so only a non-null value round-trips.
        out.writeString(screenType)
        out.writeString(lawUrl)
        out.writeString(time)
        out.writeString(closedPeriodStartsAt)
        out.writeString(closedPeriodEndsAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ActivationProcessModelView> {
        /**
         * Named arguments are evaluated in written order, so the reads follow the write order. A
         * nonzero flag triggers a second readInt for the value, while a zero flag consumes one int
         * and yields null.
         */
        override fun createFromParcel(source: Parcel): ActivationProcessModelView =
            ActivationProcessModelView(
            canBeActivated = if (source.readInt() == 0) null else source.readInt() != 0,
            showScreen = if (source.readInt() == 0) null else source.readInt() != 0,
            screenType = source.readString()!!,
            lawUrl = source.readString(),
            time = source.readString(),
            closedPeriodStartsAt = source.readString(),
            closedPeriodEndsAt = source.readString()
            )

        override fun newArray(size: Int): Array<ActivationProcessModelView?> = arrayOfNulls(size)
    }
}
