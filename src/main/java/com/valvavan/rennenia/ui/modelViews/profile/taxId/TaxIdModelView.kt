/*
 * Carries the tax-ID screen settings read from a DocumentInformation: RFC and zip code length
 * bounds, the document status, whether file upload is enabled and the regimen choices. The
 * secondary constructor flattens metadata and maps regimens, and a Parcel round trip goes through
 * writeToParcel and TaxIdModelViewCreator in one fixed field order.
 */
package com.valvavan.rennenia.ui.modelViews.profile.taxId

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.DocumentInformation

data class TaxIdModelView (
    private val status: String,
    val minLength: Int,
    val maxLength: Int,
    val minLengthZipCode: Int,
    val maxLengthZipCode: Int,
    private val enableFileUpload: Boolean,
    val regimens: List<RegimensModelView>
) : Parcelable {
    constructor(information: DocumentInformation): this(
        information.status,
        information.metadata.minLength,
        information.metadata.maxLength,
        information.metadata.minLengthZipCode,
        information.metadata.maxLengthZipCode,
        information.metadata.enableFileUpload,
        information.metadata.regimens?.map { data ->
            RegimensModelView(data.code, data.value)
        } ?: emptyList()

    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeInt(minLength)
        out.writeInt(maxLength)
        out.writeInt(minLengthZipCode)
        out.writeInt(maxLengthZipCode)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (enableFileUpload) 1 else 0)
        // Regimens are written as a count followed by each item
        out.writeInt(regimens.size)
        regimens.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxIdModelView> = TaxIdModelViewCreator()
    }
}

class TaxIdModelViewCreator : Parcelable.Creator<TaxIdModelView> {
    override fun createFromParcel(parcel: Parcel): TaxIdModelView {
        val status = parcel.readString()!!
        val minLength = parcel.readInt()
        val maxLength = parcel.readInt()
        val minLengthZipCode = parcel.readInt()
        val maxLengthZipCode = parcel.readInt()
        val enableFileUpload = parcel.readInt() != 0
        // Reads the regimen count written before the items; a count of zero yields an empty list.
        val size = parcel.readInt()
        val regimens = ArrayList<RegimensModelView>(size)
        for (index in 0 until size) {
            regimens.add(RegimensModelView.CREATOR.createFromParcel(parcel))
        }
        return TaxIdModelView(
            status,
            minLength,
            maxLength,
            minLengthZipCode,
            maxLengthZipCode,
            enableFileUpload,
            regimens
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<TaxIdModelView?>(size)
}
