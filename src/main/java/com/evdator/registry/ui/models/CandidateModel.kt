/*
 * A candidate's details, held as a Parcelable so they can be passed between Android components. A
 * model is built either from a `CandidateDataResponse` or from a `Parcel`. The parcel constructor
 * must read fields in exactly the order that `writeToParcel` writes them, including the 0/1
 * presence flag before the nested `LoginData`. `isInformationFilled` reports whether four key
 * fields hold values.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.evdator.registry.network.models.CandidateDataResponse

data class CandidateModel(
    val id: Int,
    var firstName: String?,
    var lastName: String?,
    var telephone: String,
    var country: String,
    var city: String?,
    var deviceId: String?,
    var birthDate: String?,
    var gender: String?,
    var address: String?,
    var applicantUser: LoginData?,
    var transportMediaType: String?,
    var telephoneE164Format: String?,
    var state: String?,
    var transportLabel: String?
) : Parcelable {

    /**
     * The response's `login` may be absent, but this constructor always creates a `LoginData`. A
     * missing login gives empty email and password. Such a model then fails the email check in
     * `isInformationFilled`.
     */
    constructor(candidate: CandidateDataResponse) : this(
        id = candidate.id,
        firstName = candidate.name,
        lastName = candidate.lastName,
        telephone = candidate.telephone,
        country = candidate.countryDeliveryBoy,
        city = candidate.cityDeliveryBoy,
        deviceId = candidate.deviceId,
        birthDate = candidate.birthDate,
        gender = candidate.gender,
        address = candidate.address,
        applicantUser = LoginData(
            email = candidate.login?.email ?: "",
            password = candidate.login?.password ?: ""
        ),
        transportMediaType = candidate.transportationType,
        telephoneE164Format = candidate.telephoneFormat,
        state = candidate.state,
        transportLabel = candidate.transportLabel
    )

    /**
     * Returns true only if all four fields are non-empty. For example, telephone "5551", a city,
     * an email, and a null transport type gives false. `telephone` is non-nullable, so for that
     * field only emptiness is tested.
     */
    fun isInformationFilled(): Boolean {
        val phoneNumberCheck = telephone.isNullOrEmpty().not()
        val cityCheck = city.isNullOrEmpty().not()
        val emailCheck = applicantUser?.email.isNullOrEmpty().not()
        val transportCheck = transportMediaType.isNullOrEmpty().not()
        return phoneNumberCheck && cityCheck && emailCheck && transportCheck
    }

    /**
     * The fields mirror `writeToParcel` one for one. A null read for `telephone` or `country`
     * throws because of `!!`.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        telephone = parcel.readString()!!,
        country = parcel.readString()!!,
        city = parcel.readString(),
        deviceId = parcel.readString(),
        birthDate = parcel.readString(),
        gender = parcel.readString(),
        address = parcel.readString(),
        applicantUser = parcel.let {
            // Reads the presence flag written by `writeToParcel`. A 0 means no login was stored;
            // any other value means a `LoginData` follows in the parcel.
            if (it.readInt() == 0) null
            else LoginData.CREATOR.createFromParcel(it)
        },
        transportMediaType = parcel.readString(),
        telephoneE164Format = parcel.readString(),
        state = parcel.readString(),
        transportLabel = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(telephone)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(deviceId)
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        parcel.writeString(address)
        // Writes 1 followed by the login's own fields, or just 0 when there is no login.
        applicantUser?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(transportMediaType)
        parcel.writeString(telephoneE164Format)
        parcel.writeString(state)
        parcel.writeString(transportLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its `CREATOR` name when it unparcels a `CandidateModel`.
     */
    companion object CREATOR : Parcelable.Creator<CandidateModel> {
        override fun createFromParcel(parcel: Parcel): CandidateModel {
            return CandidateModel(parcel)
        }

        override fun newArray(size: Int): Array<CandidateModel?> {
            return arrayOfNulls(size)
        }
    }
}
