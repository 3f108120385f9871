/*
 * Holds the settings for a reminder dialog (texts, resource ids, flags and margins) and lets them
 * travel through a Parcel. writeToParcel and the Parcel constructor must touch the fields in the
 * same order and with the same types, because the parcel carries no field names. CREATOR is the
 * entry point Android uses to rebuild an instance, and it simply calls that constructor.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class DialogReminderModel() : Parcelable {
    var title: CharSequence? = null
    var descriptionRes: Int = 0
    var message: CharSequence? = null
    var positiveButtonRes: Int = android.R.string.ok
    var dismissible: Boolean = false
    var showIcon: Boolean = true
    var showClose: Boolean = true
    var enabled: Boolean = true
    var marginTop: Int = 0
    var marginBottom: Int = 0
    var layoutRes: Int = 0
    var autoDismiss: Boolean = false
    var extraFlags: Int = 0

    // Not written to the parcel
    var repeatCount: Int = 0

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and each Boolean comes back
     * from a single byte where any nonzero value means true. Fields absent from the parcel, such
     * as repeatCount, keep their property defaults.
     */
    constructor(parcel: Parcel) : this() {
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        descriptionRes = parcel.readInt()
        message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        positiveButtonRes = parcel.readInt()
        dismissible = parcel.readByte() != 0.toByte()
        showIcon = parcel.readByte() != 0.toByte()
        showClose = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        marginTop = parcel.readInt()
        marginBottom = parcel.readInt()
        layoutRes = parcel.readInt()
        autoDismiss = parcel.readByte() != 0.toByte()
        extraFlags = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TextUtils writes the CharSequence together with its styling spans, and a null title is
        // read back as null.
        TextUtils.writeToParcel(title, parcel, flags)
        parcel.writeInt(descriptionRes)
        TextUtils.writeToParcel(message, parcel, flags)
        parcel.writeInt(positiveButtonRes)
        parcel.writeByte(if (dismissible) 1 else 0)
        parcel.writeByte(if (showIcon) 1 else 0)
        parcel.writeByte(if (showClose) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(layoutRes)
        parcel.writeByte(if (autoDismiss) 1 else 0)
        parcel.writeInt(extraFlags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogReminderModel> {
            override fun createFromParcel(parcel: Parcel): DialogReminderModel {
                return DialogReminderModel(parcel)
            }

            override fun newArray(size: Int): Array<DialogReminderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
