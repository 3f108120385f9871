/*
 * Holds one notification-center entry so it can be passed through a Parcel, built either field by
 * field or copied from NotificationData. writeToParcel and createFromParcel form a fixed-order
 * pair: id, five strings, type id, priority, the publication string, then the viewed flag. Any new
 * field must be added at the same position in both.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.NotificationData

data class NotificationCenterModel(val id: Int,
                                   val title: String,
                                   val note: String,
                                   val url: String,
                                   val status: String,
                                   val description: String,
                                   val typeId: Int,
                                   val priority: Int,
                                   val publishedAt: String,
                                   var viewed: Boolean): Parcelable {

    companion object CREATOR : NotificationCenterModelCreator()

    /**
     * Copies every NotificationData field one to one, in declaration order.
     */
    constructor(notificationData: NotificationData) : this(notificationData.id, notificationData.title,
        notificationData.note, notificationData.url, notificationData.status, notificationData.description,
        notificationData.typeId, notificationData.priority, notificationData.publishedAt, notificationData.viewed)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(note)
        dest.writeString(url)
        dest.writeString(status)
        dest.writeString(description)
        dest.writeInt(typeId)
        dest.writeInt(priority)
        dest.writeString(publishedAt)
        // viewed is stored as the int 1 or 0 and is read back as true for any non-zero value.
        dest.writeInt(if(viewed) 1 else 0)
    }

    open class NotificationCenterModelCreator: Parcelable.Creator<NotificationCenterModel> {

        override fun createFromParcel(source: Parcel): NotificationCenterModel? {

            // Arguments are evaluated left to right, so each read consumes the next value in the
            // order written. Every string read asserts non-null and throws if a null was written.
            return NotificationCenterModel(source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotificationCenterModel?> {
            return Array(size) { null }
        }
    }
}
