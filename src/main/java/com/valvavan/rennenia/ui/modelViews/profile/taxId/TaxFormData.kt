/*
 * Holds the editable tax-ID form values: RFC, zip code, regimens and field error keys. It can
 * start empty with defaults, be filled from a DocumentInformation, or be restored from a Parcel by
 * TaxFormDataCreator, which must read the fields in the same order that writeToParcel writes them.
 */
package com.valvavan.rennenia.ui.modelViews.profile.taxId

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.DocumentInformation
import com.valvavan.rennenia.network.models.profile.getRegimens
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import unnamed.filterAllowedFields

data class TaxFormData(
    var rfc: String = "",
    var zipCode: String = "",
    var regimens: List<ReasonDetail> = emptyList(),
    var fieldErrors: List<String> = emptyList()
): Parcelable {

    /**
     * Missing params give empty strings, and a null error list is passed on as empty; fieldErrors
     * keeps only what filterAllowedFields returns.
     */
    constructor(documentInformation: DocumentInformation) : this() {
        rfc = documentInformation.params?.taxIdentificationNumber.orEmpty()
        zipCode = documentInformation.params?.zipCode.orEmpty()
        regimens = documentInformation.getRegimens()
        fieldErrors = filterAllowedFields(documentInformation.params?.fieldErrors ?: emptyList())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rfc)
        out.writeString(zipCode)
        // Regimens are written as a count followed by each item
        out.writeInt(regimens.size)
        regimens.forEach { it.writeToParcel(out, flags) }
        out.writeStringList(fieldErrors)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxFormData> = TaxFormDataCreator()
    }
}

class TaxFormDataCreator : Parcelable.Creator<TaxFormData> {
    override fun createFromParcel(parcel: Parcel): TaxFormData {
        val rfc = parcel.readString()!!
        val zipCode = parcel.readString()!!
        // The count written before the regimens tells how many ReasonDetail records to read before
        // the string list; a wrong count would misalign fieldErrors.
        val size = parcel.readInt()
        val regimens = ArrayList<ReasonDetail>(size)
        for (index in 0 until size) {
            regimens.add(ReasonDetail.CREATOR.createFromParcel(parcel))
        }
        val fieldErrors = parcel.createStringArrayList()!!
        return TaxFormData(rfc, zipCode, regimens, fieldErrors)
    }

    override fun newArray(size: Int) = arrayOfNulls<TaxFormData?>(size)
}
