/*
 * Pairs an IdentityVerificationModel with a minimum and a maximum length. It can be built from an
 * IdentityVerification or from a Parcel, and both paths produce the same three fields.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.IdentityVerification

data class NewPhoneNumberModel(
	val IdentityVerificationModel: IdentityVerificationModel,
	val minLength: Int,
	val maxLength: Int
) : Parcelable {
	/**
	 * The class is written fully qualified because the property IdentityVerificationModel has the
	 * same name. Its parcel data comes first and the two ints follow, matching writeToParcel.
	 */
	constructor(parcel: Parcel) : this(
		com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel.CREATOR.createFromParcel(parcel),
		parcel.readInt(),
		parcel.readInt()
	)

	constructor(
		identityVerification: IdentityVerification,
		minLength: Int,
		maxLength: Int
	): this(
		IdentityVerificationModel(identityVerification),
		minLength,
		maxLength
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		IdentityVerificationModel.writeToParcel(parcel, flags)
		parcel.writeInt(minLength)
		parcel.writeInt(maxLength)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<NewPhoneNumberModel> {
			override fun createFromParcel(parcel: Parcel): NewPhoneNumberModel {
				return NewPhoneNumberModel(parcel)
			}

			override fun newArray(size: Int): Array<NewPhoneNumberModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
