/*
 * Wraps a gateway response as a Parcelable UI model holding an id, a name, a description and two
 * lists of ParamsModel, the second of which may be null. The secondary constructor maps every
 * response param through ParamsModel's own constructor, and allParams joins both lists for callers
 * that want them together. writeToParcel and GatewayModelCreator must stay in lockstep: each field
 * is written and read in the same order, with a count before each list and a 0/1 flag ahead of the
 * optional one, so a change on one side needs the same change on the other.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.GatewayResponse

class GatewayModel(
    val id: Int,
    val name: String,
    val description: String,
    val params: List<ParamsModel>,
    val additionalParams: List<ParamsModel>?
) : Parcelable {

    constructor(gateway: GatewayResponse) : this(
        gateway.id,
        gateway.name,
        gateway.description,
        gateway.params.map { params -> ParamsModel(params) },
        gateway.additionalParams?.map { params -> ParamsModel(params) }
    )

    /**
     * Built anew on each read, with params first and any additional ones after: 2 params with a
     * null additional list gives 2 items, and 2 params with 1 additional gives 3.
     */
    val allParams: List<ParamsModel>
        get() = params + (additionalParams ?: emptyList())

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
            writeString(description)
            // The size goes ahead of the items so the creator knows how many ParamsModel records
            // to read back with repeat; each item is written by ParamsModel itself and read by
            // ParamsModel.CREATOR.
            writeInt(params.size)
            params.forEach { paramsModel ->
                paramsModel.writeToParcel(out, flags)
            }
            // Presence flag, then the list itself
            if (additionalParams == null) {
                writeInt(0)
            } else {
                // Example layout with 2 params and a null additional list: id, name, description,
                // 2, param, param, 0. With 1 additional param the tail is instead 1, 1, param.
                writeInt(1)
                writeInt(additionalParams.size)
                additionalParams.forEach { paramsModel ->
                    paramsModel.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GatewayModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (params != other.params) return false
        if (additionalParams != other.additionalParams) return false
        return true
    }

    override fun toString(): String {
        return "GatewayModel(id=" + id + ", name=" + name + ", description=" + description +
                ", params=" + params + ", additionalParams=" + additionalParams + ")"
    }

    /**
     * Folds the same five fields that equals compares, multiplying by 31 between them, so equal
     * models get equal hashes; a null additional list contributes 0.
     */
    override fun hashCode(): Int {
        val result = (((id * 31 + name.hashCode()) * 31 + description.hashCode()) * 31 + params.hashCode()) * 31
        return result + (additionalParams?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GatewayModel> = GatewayModelCreator()
    }

    class GatewayModelCreator : Parcelable.Creator<GatewayModel> {
        /**
         * Reads in the exact write order; a null name or description fails at the !! instead of
         * producing a model.
         */
        override fun createFromParcel(parcel: Parcel) = GatewayModel(
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            mutableListOf<ParamsModel>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(ParamsModel.CREATOR.createFromParcel(parcel))
                }
            }, if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<ParamsModel>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(ParamsModel.CREATOR.createFromParcel(parcel))
                    }
                } as List<ParamsModel>?
            }
        )

        override fun newArray(size: Int): Array<GatewayModel?> = arrayOfNulls(size)
    }
}
