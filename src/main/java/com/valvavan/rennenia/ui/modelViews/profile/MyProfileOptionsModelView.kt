/*
 * Holds one profile option for display, built from a network ItemMyProfile or restored from a
 * Parcel, and maps its status strings to a TagByStateModel and a label. A non-blank newState
 * overrides status for the tag and switches the label from statusText to textTag, while isApproved
 * and hasStatusText look only at the raw status. writeToParcel and ModelViewCreator must keep the
 * same seven-field order.
 */
package com.valvavan.rennenia.ui.modelViews.profile

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.ItemMyProfile

data class MyProfileOptionsModelView (
    val key: String,
    val optionText: String,
    val status: String,
    val statusText: String?,
    val icon: String,
    val newState: String?,
    val textTag: String?
) : Parcelable {
    /**
     * newState takes the item's taskState.
     */
    constructor(item: ItemMyProfile) : this(
        item.key,
        item.optionText,
        item.status,
        item.statusText,
        item.icon,
        item.taskState,
        item.textTag
    )

    /**
     * Example: newState "PENDING" with status "APPROVED" yields "PENDING"; a blank newState such
     * as " " falls back to status.
     */
    private fun getEffectiveStatus(): String {
        return when {
            !newState.isNullOrBlank() -> newState

            else -> status
        }
    }

    fun getDisplayText(): String? {
        return when {
            newState.isNullOrBlank().not() -> textTag

            else -> statusText
        }
    }

    /**
     * Matching is exact and case-sensitive, and any other status yields null.
     */
    fun getStateTag(): TagByStateModel? {
        return when (getEffectiveStatus()) {
            "ON_THE_WAY", "IN_REVIEW" -> TagByStateModel.IN_REVIEW

            "RECEIVED", "ACTIVE", "APPROVED", "REGISTERED" -> {
                TagByStateModel.APPROVED
            }

            "PENDING" -> TagByStateModel.PENDING

            "REJECTED", "UNREGISTERED" -> TagByStateModel.REJECTED

            else -> null
        }
    }

    /**
     * Ignores newState, so status "ACTIVE" counts as approved even when newState is "REJECTED".
     */
    fun isApproved() = status in listOf(
        "REGISTERED",
        "APPROVED",
        "ACTIVE",
        "RECEIVED"
    )


    fun hasStatusText(): Boolean = statusText != null && status != "NONE"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(optionText)
        out.writeString(status)
        out.writeString(statusText)
        out.writeString(icon)
        out.writeString(newState)
        out.writeString(textTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileOptionsModelView> = ModelViewCreator()
    }
}

class ModelViewCreator : Parcelable.Creator<MyProfileOptionsModelView> {
    /**
     * Reads fields in write order; key, optionText, status and icon are asserted non-null, so a
     * null in any of them throws.
     */
    override fun createFromParcel(parcel: Parcel) = MyProfileOptionsModelView(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<MyProfileOptionsModelView?>(size)
}
