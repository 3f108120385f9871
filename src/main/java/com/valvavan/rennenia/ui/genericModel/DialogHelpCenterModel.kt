/*
 * Describes the look and content of a help-center dialog: background color, text styles, title,
 * subtitle and message, two optional buttons, an image, close behavior, and optional order, store
 * and user-address details. Defaults let callers set only what differs, and most fields are
 * Android resource ids held as ints. The secondary constructor rebuilds an instance from a Parcel
 * by reading fields in exactly the order writeToParcel writes them, and CREATOR routes to it.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.valvavan.storekeeper.R

data class DialogHelpCenterModel(
        var backgroundColor: Int = R.color.green,
        var title: CharSequence? = null,
        var styleTitle: Int = R.style.TextHuge_White_Bold,
        var subtitle: CharSequence? = null,
        var styleSubtitle: Int = R.style.TextHuge_White,
        var message: Int = -1,
        var textMessage: CharSequence? = null,
        var styleMessage: Int = R.style.TextBig_White,
        var enablePrimaryButton: Boolean = true,
        var textPrimaryButton: Int = R.string.copy_understood,
        var textColorPrimaryButton: Int = R.color.green,
        var backgroundPrimaryButton: Int = R.drawable.ripple_rounded_button_red_salmon,
        var enableSecondaryButton: Boolean = false,
        var textSecondaryButton: Int = 0,
        var textColorSecondaryButton: Int = R.color.green,
        var backgroundSecondaryButton: Int = R.drawable.ripple_rounded_button_white,
        var showImage: Boolean = true,
        var image: Int = R.drawable.ic_help_center_support,
        var showCloseButton: Boolean = true,
        var enableBackgroundCloseListener: Boolean = false,
        var orderId: String = "",
        var showOrderInformation: Boolean = false,
        var storeName: String? = "",
        var storeAddress: String? = "",
        var showUserAddress: Boolean = false,
        var userAddress: String? = "") : Parcelable {

  /**
   * Arguments are evaluated left to right, so each read takes the next slot. Booleans come back as
   * 0 != byte, so a written 1 gives true. orderId falls back to an empty string if readString
   * returns null, while the other strings stay nullable.
   */
  constructor(source: Parcel) : this(
          source.readInt(),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
          source.readInt(),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
          source.readInt(),
          source.readInt(),
          TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
          source.readInt(),
          0 != source.readByte().toInt(),
          source.readInt(),
          source.readInt(),
          source.readInt(),
          0 != source.readByte().toInt(),
          source.readInt(),
          source.readInt(),
          source.readInt(),
          0 != source.readByte().toInt(),
          source.readInt(),
          0 != source.readByte().toInt(),
          0 != source.readByte().toInt(),
          source.readString() ?: "",
          0 != source.readByte().toInt(),
          source.readString(),
          source.readString(),
          0 != source.readByte().toInt(),
          source.readString()
  )

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(backgroundColor)
    // CharSequence fields go through TextUtils so that text spans are carried along; the reader
    // uses TextUtils.CHAR_SEQUENCE_CREATOR at the same three positions.
    TextUtils.writeToParcel(title, dest, flags)
    writeInt(styleTitle)
    TextUtils.writeToParcel(subtitle, dest, flags)
    writeInt(styleSubtitle)
    writeInt(message)
    TextUtils.writeToParcel(textMessage, dest, flags)
    writeInt(styleMessage)
    // Booleans take one byte each, 1 for true and 0 for false, which matches the reader's 0 !=
    // readByte check.
    writeByte((if (enablePrimaryButton) 1 else 0).toByte())
    writeInt(textPrimaryButton)
    writeInt(textColorPrimaryButton)
    writeInt(backgroundPrimaryButton)
    writeByte((if (enableSecondaryButton) 1 else 0).toByte())
    writeInt(textSecondaryButton)
    writeInt(textColorSecondaryButton)
    writeInt(backgroundSecondaryButton)
    writeByte((if (showImage) 1 else 0).toByte())
    writeInt(image)
    writeByte((if (showCloseButton) 1 else 0).toByte())
    writeByte((if (enableBackgroundCloseListener) 1 else 0).toByte())
    // orderId is non-null here, whereas storeName, storeAddress and userAddress are written as
    // they are, including null.
    writeString(orderId)
    writeByte((if (showOrderInformation) 1 else 0).toByte())
    writeString(storeName)
    writeString(storeAddress)
    writeByte((if (showUserAddress) 1 else 0).toByte())
    writeString(userAddress)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogHelpCenterModel> = object : Parcelable.Creator<DialogHelpCenterModel> {
      override fun createFromParcel(source: Parcel): DialogHelpCenterModel = DialogHelpCenterModel(source)
      override fun newArray(size: Int): Array<DialogHelpCenterModel?> = arrayOfNulls(size)
    }
  }
}
