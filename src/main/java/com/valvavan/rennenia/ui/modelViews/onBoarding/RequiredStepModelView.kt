/*
 * Wraps a RequiredStep's key, show flag and optional metadata as a Parcelable, with getters over
 * private properties. The metadata is written inline after a presence flag, so MetadataModelView's
 * creator reads it back from the same Parcel position.
 */
package com.valvavan.rennenia.ui.modelViews.onBoarding

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.RequiredStep

data class RequiredStepModelView(private val key: String,
                                 private val show: Boolean,
                                 private val metadata: MetadataModelView?) : Parcelable {

    /**
     * metadata is converted to a MetadataModelView only when the step has one and otherwise stays
     * null.
     */
    constructor(step: RequiredStep) : this(step.key,
            step.show,
            step.metadata?.let { MetadataModelView(it) })

    fun getKey() = key

    fun getMetadata() = metadata

    fun getShow() = show

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequiredStepModelView> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(key)
            it.writeInt(if (show) 1 else 0)
            // The layout is the key string, the show int, then 0 for no metadata, or 1 followed
            // directly by MetadataModelView's own fields rather than a wrapped Parcelable.
            if (metadata == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                metadata.writeToParcel(it, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<RequiredStepModelView> {
        override fun createFromParcel(parcel: Parcel): RequiredStepModelView {
            return parcel.run { RequiredStepModelView(
                    readString().orEmpty(),
                    readInt() != 0,
                    if (readInt() == 0) null
                    else {
                        // This reads the nested fields from the current position, which works only
                        // because writeToParcel wrote them inline right after the flag.
                        MetadataModelView.CREATOR.createFromParcel(parcel)
                    }
            )}
        }

        override fun newArray(size: Int): Array<RequiredStepModelView?> {
            return arrayOfNulls(size)
        }
    }
}
