/*
 * Describes one bank-account form field, built from a ParamsModel plus the gateway, the
 * additional-parameter flag and a type, and sent through a Parcel. writeToParcel and the creator
 * handle the fourteen properties in one fixed order. Nullable nested models are written behind an
 * int marker, so the reader knows whether their data follows. valueSelected and isChecked are
 * mutable; they hold the user's input alongside the fixed field definition.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class BankAccountFormModel(
    val id: String,
    private val _description: String? = null,
    val fieldType: String? = null,
    val rules: RulesModel? = null,
    val tag: String = "",
    val gateway: String = "",
    val isAdditionalParam: Boolean = false,
    val type: Int = 0,
    val category: String? = null,
    val index: Int = 0,
    var valueSelected: String? = null,
    var isChecked: Boolean = false,
    val helpScreen: HelpScreen? = null,
    val placeholder: String? = null,
) : Parcelable {

    /**
     * Falls back to "" when _description is null, while the parcel still carries the raw null.
     */
    val description get() = _description ?: ""

    /**
     * Both id and tag come from paramsModel.name; valueSelected and isChecked keep their defaults
     * of null and false.
     */
    constructor(
        paramsModel: ParamsModel,
        gateway: String,
        isAdditionalParam: Boolean,
        type: Int
    ) : this(
        id = paramsModel.name,
        _description = paramsModel.description,
        fieldType = paramsModel.type,
        rules = paramsModel.rule,
        tag = paramsModel.name,
        gateway = gateway,
        isAdditionalParam = isAdditionalParam,
        type = type,
        category = paramsModel.category,
        index = paramsModel.index,
        helpScreen = paramsModel.helpScreen,
        placeholder = paramsModel.placeholder
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(_description)
        out.writeString(fieldType)
        // A 0 marks a null rules; a 1 is followed by RulesModel's own data, which the creator
        // reads with RulesModel.CREATOR only after seeing the 1.
        if (rules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rules.writeToParcel(out, flags)
        }
        out.writeString(tag)
        out.writeString(gateway)
        // Booleans are stored as 1 or 0 and read back as "not 0".
        out.writeInt(if (isAdditionalParam) 1 else 0)
        out.writeInt(type)
        out.writeString(category)
        out.writeInt(index)
        out.writeString(valueSelected)
        out.writeInt(if (isChecked) 1 else 0)
        if (helpScreen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            helpScreen.writeToParcel(out, flags)
        }
        out.writeString(placeholder)
    }

    private object BankAccountFormModelCreator : Parcelable.Creator<BankAccountFormModel> {
        /**
         * Each read must match the write order exactly; one extra or missing read shifts every
         * later field. For example, a skipped marker int would be read as tag.
         */
        override fun createFromParcel(`in`: Parcel) = BankAccountFormModel(
            id = `in`.readString()!!,
            _description = `in`.readString(),
            fieldType = `in`.readString(),
            rules = if (`in`.readInt() == 0) null else RulesModel.CREATOR.createFromParcel(`in`),
            tag = `in`.readString()!!,
            gateway = `in`.readString()!!,
            isAdditionalParam = `in`.readInt() != 0,
            type = `in`.readInt(),
            category = `in`.readString(),
            index = `in`.readInt(),
            valueSelected = `in`.readString(),
            isChecked = `in`.readInt() != 0,
            helpScreen = if (`in`.readInt() == 0) null else HelpScreen.CREATOR.createFromParcel(`in`),
            placeholder = `in`.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BankAccountFormModel>(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountFormModel> = BankAccountFormModelCreator
    }

}
