/*
 * Describes a notification dialog: image, title and message texts, button text, optional image
 * size, tint and bottom spacing, a close-icon flag and a deeplink action. It travels through
 * Parcelable. Each nullable Int is written as a 0/1 presence marker, and the value follows only
 * after a 1. createFromParcel reads the markers in the same order.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.storekeeper.R

data class PushNotificationModelView(
    val imageResource: Int,
    val titleResource: Int = 0,
    val titleText: String? = null,
    val messageText: String? = null,
    val buttonTextResource: Int = R.string.copy_understood,
    val imageSize : Int? = null,
    val imageTintColor: Int? = null,
    val showCloseIcon : Boolean = false,
    val deeplinkAction : String = "",
    val bottomSpaces: Int? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageResource)
        out.writeInt(titleResource)
        out.writeString(titleText)
        out.writeString(messageText)
        out.writeInt(buttonTextResource)
        // When imageSize is null and imageTintColor is 5, these two blocks write 0, then 1, then
        // 5. The reader consumes the 0, skips the size, and then reads 1 and 5.
        imageSize.let {
            if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) }
        }
        imageTintColor.let {
            if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) }
        }
        out.writeInt(if (showCloseIcon) 1 else 0)
        out.writeString(deeplinkAction)
        bottomSpaces.let {
            if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationModelView> = PushNotificationCreator()
    }

    class PushNotificationCreator : Parcelable.Creator<PushNotificationModelView> {
        /**
         * The read order must mirror writeToParcel exactly. Reading a marker without reading its
         * value, or the reverse, would misalign every later field.
         */
        override fun createFromParcel(parcel: Parcel): PushNotificationModelView =
            PushNotificationModelView(
                imageResource = parcel.readInt(),
                titleResource = parcel.readInt(),
                titleText = parcel.readString(),
                messageText = parcel.readString(),
                buttonTextResource = parcel.readInt(),
                imageSize = parcel.readInt().let { if (it == 0 ) null else parcel.readInt() },
                imageTintColor = parcel.readInt().let { if (it == 0 ) null else parcel.readInt() },
                showCloseIcon = parcel.readInt() != 0,
                deeplinkAction = parcel.readString()!!,
                bottomSpaces = parcel.readInt().let { if (it == 0 ) null else parcel.readInt() }
            )

        override fun newArray(size: Int): Array<PushNotificationModelView?> {
            return arrayOfNulls(size)
        }
    }

}
