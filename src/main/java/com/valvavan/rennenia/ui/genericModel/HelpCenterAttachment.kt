/*
 * Models the entries of a help-center attachment list: either an image file paired with the URL it
 * was uploaded to, or a placeholder entry for adding another attachment. Because the class is
 * sealed, these two subclasses are the only kinds, so a when over HelpCenterAttachment can cover
 * both without an else. Each subclass has its own CREATOR, so a parcel must be read back with the
 * creator of the concrete type that wrote it.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import java.io.File

sealed class HelpCenterAttachment : Parcelable {
    class HelpCenterImage(
        val image: File,
        val imageUploadedUrl: String
    ) : HelpCenterAttachment() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // The File travels through Java serialization, and the creator casts the result
                // back to File.
                writeSerializable(image)
                writeString(imageUploadedUrl)
            }
        }

        /**
         * Returns only the uploaded URL and not the file, so any text built from this object shows
         * just that URL.
         */
        override fun toString(): String {
            return imageUploadedUrl
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HelpCenterImage) return false
            if (image != other.image) return false
            if (imageUploadedUrl != other.imageUploadedUrl) return false
            return true
        }

        override fun hashCode(): Int {
            return image.hashCode() * 31 + imageUploadedUrl.hashCode()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HelpCenterImage> = HelpCenterImageCreator()
        }

        class HelpCenterImageCreator : Parcelable.Creator<HelpCenterImage> {
            override fun createFromParcel(parcel: Parcel) = HelpCenterImage(
                parcel.readSerializable() as File,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<HelpCenterImage?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Has no fields and does not override equals, so two instances compare by identity.
     */
    class HelpCenterAddAttachment : HelpCenterAttachment() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // This single int is read and dropped by the creator; the write and the read must
                // stay paired or the parcel position drifts.
                writeInt(1)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HelpCenterAddAttachment> = HelpCenterAddAttachmentCreator()
        }

        class HelpCenterAddAttachmentCreator : Parcelable.Creator<HelpCenterAddAttachment> {
            override fun createFromParcel(parcel: Parcel): HelpCenterAddAttachment {
                parcel.readInt()
                return HelpCenterAddAttachment()
            }

            override fun newArray(size: Int): Array<HelpCenterAddAttachment?> =
                arrayOfNulls(size)
        }
    }
}
