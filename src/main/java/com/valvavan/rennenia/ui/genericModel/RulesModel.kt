/*
 * Holds validation rules copied from a Rules object so they can be passed between Android
 * components as a Parcelable. The secondary constructor reads each field from Rules and wraps its
 * value definitions as ValueDefinitionModel items through toModels. The getters return defaults in
 * place of nulls. writeToParcel and CREATOR.createFromParcel use one field order and one
 * presence-flag scheme, so a change to either must be made in the other too.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.Rules
import com.rennenia.earnings.models.ValueDefinition

class RulesModel(
    private val specialCharacter: Boolean?,
    private val maxChar: String?,
    private val max: Int?,
    private val min: Int?,
    private val type: String?,
    private val minChar: String?,
    private val values: List<ValueDefinitionModel>?,
    private val regularExpression: String?
) : Parcelable {

    /**
     * A null rules gives null for every field except values, which becomes an empty list; for
     * example RulesModel(null).getValues() is empty and getMax() is 0.
     */
    constructor(rules: Rules?) : this(
        rules?.specialCharacter,
        rules?.maxChar,
        rules?.max,
        rules?.min,
        rules?.type,
        rules?.minChar,
        RulesModel.toModels(rules?.values ?: listOf()),
        rules?.regularExpression
    )

    /**
     * The getters swap nulls for defaults: 0 for the numbers, false for the flag, an empty string
     * for the pattern and an empty list for the values.
     */
    fun getMax() = max?.toInt() ?: 0

    /**
     * The default is the string "0", since maxChar is kept as text.
     */
    fun getMaxChar() = maxChar ?: "0"

    fun getMin() = min?.toInt() ?: 0

    fun getRegularExpression() = regularExpression ?: ""

    fun getSpecialCharacter() = specialCharacter ?: false

    fun getValues() = values ?: listOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RulesModel) return false

        if (specialCharacter != other.specialCharacter) return false
        if (maxChar != other.maxChar) return false
        if (max != other.max) return false
        if (min != other.min) return false
        if (type != other.type) return false
        if (minChar != other.minChar) return false
        if (values != other.values) return false
        if (regularExpression != other.regularExpression) return false

        return true
    }

    /**
     * Combines the same eight fields that equals compares, so equal models hash alike; the
     * nullable Boolean uses Kotlin's null-safe hashCode, which yields 0 for null.
     */
    override fun hashCode(): Int {
        var result = specialCharacter.hashCode()
        result = 31 * result + (maxChar?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (minChar?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + (regularExpression?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RulesModel(_specialCharacter=$specialCharacter, _maxChar=$maxChar, _max=$max, _min=$min, _type=$type, _minChar=$minChar, _values=$values, _regularExpression=$regularExpression)"

    /**
     * Each nullable Int or Boolean is written as a presence int, 1 or 0, followed by the value
     * only when present; max = 5 writes 1 then 5, while a null max writes only 0. Strings go
     * through writeString, which carries null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (specialCharacter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialCharacter) 1 else 0)
        }
        parcel.writeString(maxChar)
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        parcel.writeString(type)
        parcel.writeString(minChar)
        // The list is written as a presence flag, then its size, then each element in order
        // through the element's own writeToParcel.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (v in values) {
                v.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(regularExpression)
    }

    companion object CREATOR : Parcelable.Creator<RulesModel> {

        /**
         * Reads must follow writeToParcel's order exactly, because reading a field out of turn
         * shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): RulesModel {
            // Nullable values are preceded by a presence flag
            val specialCharacter = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val maxChar = parcel.readString()
            val max = if (parcel.readInt() == 0) null else parcel.readInt()
            val min = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = parcel.readString()
            val minChar = parcel.readString()
            var values: ArrayList<ValueDefinitionModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ValueDefinitionModel>(size)
                repeat(size) {
                    // Each element is rebuilt by ValueDefinitionModel's creator, which reads the
                    // ints and strings its writeToParcel produced.
                    list.add(ValueDefinitionModel.CREATOR.createFromParcel(parcel))
                }
                values = list
            }
            val regularExpression = parcel.readString()
            return RulesModel(specialCharacter, maxChar, max, min, type, minChar, values, regularExpression)
        }

        override fun newArray(size: Int): Array<RulesModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Wraps each ValueDefinition in a ValueDefinitionModel and keeps the input order; an empty
         * input gives an empty list.
         */
        fun toModels(valueDefinition: List<ValueDefinition>): ArrayList<ValueDefinitionModel> {
            val list = ArrayList<ValueDefinitionModel>()
            valueDefinition.forEach {
                list.add(ValueDefinitionModel(it))
            }
            return list
        }
    }
}
