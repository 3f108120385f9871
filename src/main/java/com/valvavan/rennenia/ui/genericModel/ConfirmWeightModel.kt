/*
 * Holds a product's weight, unit and price fields, checks whether they are complete enough to
 * confirm, and writes them to and from an Android Parcel by hand. Every Double is preceded by a
 * 0/1 marker so that null survives the round trip. The private Parcel constructor must read the
 * fields in the order writeToParcel writes them. The properties are var, so the model can be
 * filled in after it is created.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import unnamed.orZero

data class ConfirmWeightModel(
    var weight: Double? = null,
    var unit: String? = null,
    var unitQuantity: String? = null,
    var weightLabel: Double? = null,
    var unitLabel: String? = null,
    var priceLabel: Double? = null,
    var totalPrice: Double? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        weight = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        unit = parcel.readString(),
        unitQuantity = parcel.readString(),
        weightLabel = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        unitLabel = parcel.readString(),
        priceLabel = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        totalPrice = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        }
    )

    /**
     * With hasToCompletePrice set, unit and unitLabel must both be non-blank and not the
     * placeholder "?", and weight, weightLabel and priceLabel must each be above zero after
     * orZero. Without it, only unit and weight are checked. For example, unit "kg" with weight 1.2
     * passes the short check, while unit "?" fails either way.
     */
    fun isValidWeight(hasToCompletePrice: Boolean): Boolean {
        return if (hasToCompletePrice) {
            priceLabel.orZero() > 0.0 && !unit.isNullOrBlank() && unit != "?" && weightLabel.orZero() > 0.0 &&
                    !unitLabel.isNullOrBlank() && unitLabel != "?" && priceLabel.orZero() > 0.0 &&
                    weight.orZero() > 0.0
        } else {
            !unit.isNullOrBlank() && unit != "?" && weight.orZero() > 0.0
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        when (weight) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The value follows its marker 1, and the !! is needed because a var property is
                // not smart-cast after the null check.
                out.writeDouble(weight!!)
            }
        }
        out.writeString(unit)
        out.writeString(unitQuantity)
        when (weightLabel) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(weightLabel!!)
            }
        }
        out.writeString(unitLabel)
        when (priceLabel) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(priceLabel!!)
            }
        }
        when (totalPrice) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(totalPrice!!)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = WeightModelCreator()

    }

    class WeightModelCreator : Parcelable.Creator<ConfirmWeightModel> {
        override fun createFromParcel(parcel: Parcel) = ConfirmWeightModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfirmWeightModel?>(size)
    }

}
