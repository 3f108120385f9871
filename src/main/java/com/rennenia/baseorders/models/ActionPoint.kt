/*
 * Models one stop of a route as decoded by Gson from the JSON keys given in SerializedName, and
 * carries it between Android components as a Parcelable. Nullable raw fields stay private and are
 * exposed through getters that turn null into an empty string or false. The flag getters derive
 * from additionalData, whim, the action key and the handshake constants. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and each nullable non-string
 * field is preceded by an int presence marker.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Implements LocationWrapper through the latitude, longitude, address and description overrides.
 */
data class ActionPoint(
    @SerializedName("id")
    val id: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("lat")
    override val latitude: Double,
    @SerializedName("lng")
    override val longitude: Double,
    @SerializedName("address")
    private val _addressDescription: String?,
    @SerializedName("action")
    private val _action: String?,
    @SerializedName("executed")
    private val executed: Boolean,
    @SerializedName("started_at")
    val startAt: String?,
    @SerializedName("ended_at")
    val endAt: String?,
    @SerializedName("action_type_id")
    val actionTypeId: Long?,
    @SerializedName("confirmation_required")
    val confirmationRequired: Boolean,
    @SerializedName("firm_required")
    private val _firmRequired: Boolean?,
    @SerializedName("action_name")
    private val actionName: String?,
    @SerializedName("contact_phone")
    private val contactPhone: String?,
    @SerializedName("whim")
    val whim: ActionPointWhim?,
    @SerializedName("action_key")
    private val _actionKey: String?,
    @SerializedName("address_detail")
    private val _addressDetail: String?,
    @SerializedName("additional_data")
    private val additionalData: AdditionalData?
) : Parcelable, LocationWrapper {

    // Address description with punctuation and special characters removed
    override val address: String
        get() = addressDescription.replace(Regex("[!@$%^&*(),.?\":{}|<>\\\\/]"), "")

    /**
     * Returns the address_detail text unfiltered, unlike address, so it is empty when that key is
     * missing or null.
     */
    override val description: String
        get() {
            return addressDetail
        }

    val action: String
        get() = _action.orEmpty()

    fun getActionName(): String = actionName.orEmpty()

    val actionKey: String
        get() = _actionKey.orEmpty()

    val addressDetail: String
        get() = _addressDetail.orEmpty()

    val addressDescription: String
        get() = _addressDescription.orEmpty()

    fun getContactPhone(): String = contactPhone.orEmpty()

    val getStoreCode: String
        get() = additionalData?.checkCode.orEmpty()

    val isExecuted: Boolean
        get() = executed

    /**
     * True when either flag is set, and a missing firm_required counts as false. For example,
     * confirmationRequired false with firm_required null gives false, and with firm_required true
     * gives true.
     */
    val firmRequired: Boolean
        get() = confirmationRequired || (_firmRequired ?: false)

    val canReturnProducts: Boolean
        get() = additionalData?.returnAllowed ?: false

    val hasPhotoRequired: Boolean
        get() = additionalData?.requiresPhoto ?: false

    /**
     * Needs both requiresHandshake true and handshakeType equal to HANDSHAKE_TYPE_RECEIVE; a null
     * additionalData makes the first part false, so the result is false.
     */
    val hasHandshakeToReceive: Boolean
        get() = (additionalData?.requiresHandshake ?: false)
                && additionalData?.handshakeType == HANDSHAKE_TYPE_RECEIVE

    /**
     * Same rule as hasHandshakeToReceive but matching HANDSHAKE_TYPE_GIVE, so at most one of the
     * two can be true for a given point.
     */
    val hasHandshakeToGive: Boolean
        get() = (additionalData?.requiresHandshake ?: false)
                && additionalData?.handshakeType == HANDSHAKE_TYPE_GIVE

    /**
     * False when whim or its product list is null, since the elvis operator covers both cases.
     */
    val hasWhimProducts: Boolean
        get() = whim?.whimProducts?.isNotEmpty() ?: false

    val hasAddressDetails: Boolean
        get() = addressDetail.isNotBlank()

    val hasCheckRequired: Boolean
        get() = additionalData?.checkRequired ?: false

    val hasAutoCallRequired: Boolean
        get() = additionalData?.autoCall ?: false

    /**
     * Compares the raw key case-sensitively, so a null or differently cased key is never treated
     * as cargo on store.
     */
    fun isCargoOnStore(): Boolean {
        val cargoInStoreKeys = listOf("search_products", "return_invoice", "return_products")
        return cargoInStoreKeys.contains(_actionKey)
    }

    /**
     * Its keys are a subset of those in isCargoOnStore, so search_products counts as on store but
     * not as a return.
     */
    fun isCargoReturnProducts(): Boolean {
        val returnProductsKeys = listOf("return_products", "return_invoice")
        return returnProductsKeys.contains(_actionKey)
    }

    fun isCargoOnUser(): Boolean {
        // Exact, case-sensitive match against one key; a null key gives false.
        return _actionKey.equals("go_to_deliver", ignoreCase = false)
    }

    /**
     * A started_at that is whitespace only counts as not started.
     */
    fun alreadyStarted(): Boolean {
        return !startAt.isNullOrBlank()
    }

    /**
     * True only for action type 1; a null id fails the first check.
     */
    fun availableToAddProduct(): Boolean {
        return actionTypeId != null && actionTypeId == 1L
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which Creator reads back in the same order.
     * Booleans become 1 or 0, and each nullable Long, Boolean or nested object gets an int marker:
     * 0 for null, or 1 followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(index)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(_addressDescription)
        out.writeString(_action)
        out.writeInt(if (executed) 1 else 0)
        out.writeString(startAt)
        out.writeString(endAt)
        if (actionTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(actionTypeId)
        }
        out.writeInt(if (confirmationRequired) 1 else 0)
        // Two ints keep null, false and true apart: 0 for null, otherwise 1 and then 1 or 0.
        if (_firmRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (_firmRequired) 1 else 0)
        }
        out.writeString(actionName)
        out.writeString(contactPhone)
        if (whim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested whim writes itself inline here and is read back by
            // ActionPointWhim.CREATOR at the same position.
            whim.writeToParcel(out, flags)
        }
        out.writeString(_actionKey)
        out.writeString(_addressDetail)
        if (additionalData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalData.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ActionPoint> {
        /**
         * Arguments are read positionally, so each read must line up with writeToParcel. Adding or
         * reordering a field in one place without the other shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): ActionPoint {
            return ActionPoint(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ActionPointWhim.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AdditionalData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ActionPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPoint> = Creator()
    }
}
