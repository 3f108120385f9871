package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.storekeeper.R
import unnamed.HelpCenterCategoryModel

class CustomHelpCenterModel(
    val notificationType: String?,
    val ticketKey: String?,
    val limitTime: String?,
    val category: Int = R.string.help_center_category
) : Parcelable {

    /**
     * limitTime is passed as null, and category falls back to its default resource id,
     * R.string.help_center_category.
     */
    constructor(notificationType: String?, ticketKey: String?) : this(
        notificationType,
        ticketKey,
        null
    )

    /**
     * Fields map across by position: id becomes notificationType, detail becomes ticketKey, date
     * becomes limitTime and titleRes becomes category.
     */
    constructor(helpCenterModel: HelpCenterCategoryModel) : this(
        helpCenterModel.id,
        helpCenterModel.detail,
        helpCenterModel.date,
        helpCenterModel.titleRes
    )

    /**
     * category holds a string resource id, so this is true only when it equals the sent-progress
     * resource id.
     */
    fun hasSentProgressCategory(): Boolean = category == R.string.help_center_category_sent_progress

    // <editor-fold desc="Generated">

    /**
     *A companion object that exposes a [Parcelable.Creator]
     *
     */
    companion object {
        /**
         *The [Parcelable.Creator] that restores this model from a [Parcel].
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CustomHelpCenterModel> = ParcelFactory()
    }

    /**
     *@return
     *a [Int] bit mask, zero to not include any mask.
     */
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomHelpCenterModel) return false
        if (notificationType != other.notificationType) return false
        if (ticketKey != other.ticketKey) return false
        if (limitTime != other.limitTime) return false
        if (category != other.category) return false
        return true
    }

    /**
     * Null fields count as 0, and the fields are the same four that equals compares, so equal
     * models always hash alike.
     */
    override fun hashCode(): Int {
        var result = notificationType?.hashCode() ?: 0
        result = 31 * result + (ticketKey?.hashCode() ?: 0)
        result = 31 * result + (limitTime?.hashCode() ?: 0)
        result = 31 * result + category
        return result
    }

    override fun toString(): String {
        return "CustomHelpCenterModel(notificationType=$notificationType, ticketKey=$ticketKey, limitTime=$limitTime, category=$category)"
    }

    /**
     *Writes data to the parcel provided by [out] that can be retrieved by the
     *[ParcelFactory.createFromParcel] method.
     *
     *@param out parcel destination for this object's data.
     *@param flags additional information related how to handle this parcel write.
     *@see Parcelable.writeToParcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order of three strings and then the int must match the read order in
        // createFromParcel.
        out.run {
            writeString(notificationType)
            writeString(ticketKey)
            writeString(limitTime)
            writeInt(category)
        }
    }

    /**
     *A nested class that exposes a parcelable factory to construct an object using the
     *provided parcel.
     *
     */
    class ParcelFactory : Parcelable.Creator<CustomHelpCenterModel> {
        override fun createFromParcel(parcel: Parcel) = CustomHelpCenterModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomHelpCenterModel>(size)
    }
}
