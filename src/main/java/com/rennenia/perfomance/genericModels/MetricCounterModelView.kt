/*
 * Holds one metric counter for the UI, mostly optional text, numbers and colours, copied from a
 * network MetricCounter and passed as a Parcelable. Nullable strings go straight through
 * writeString and readString, which carry null themselves, while nullable progress, total and
 * rateValue each get an int flag first because writeFloat and writeInt cannot hold null.
 * writeToParcel and the creator must keep this exact field order; label is the only non-null
 * field.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.MetricCounter

data class MetricCounterModelView(
    val type: String?,
    val label: String,
    val value: String?,
    val progress: Float?,
    val total: Int?,
    val rateValue: Float?,
    val progressPrimaryColor: String?,
    val progressSecondaryColor: String?,
    val hours: String?,
    val minutes: String?
) : Parcelable {

    constructor(metricCounter: MetricCounter) : this(
        metricCounter.type,
        metricCounter.label,
        metricCounter.value,
        metricCounter.progress,
        metricCounter.total,
        metricCounter.rateValue,
        metricCounter.progressPrimaryColor,
        metricCounter.progressSecondaryColor,
        metricCounter.hours,
        metricCounter.minutes
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(label)
        out.writeString(value)
        // Flag 0 means absent; progress 0.5 writes 1 then 0.5, while null writes only 0, so a real
        // zero value stays distinct from null.
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(progress)
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
        if (rateValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(rateValue)
        }
        // These strings need no flag because Parcel.writeString accepts null and readString
        // returns it.
        out.writeString(progressPrimaryColor)
        out.writeString(progressSecondaryColor)
        out.writeString(hours)
        out.writeString(minutes)
    }

    class MetricCounterModelViewCreator : Parcelable.Creator<MetricCounterModelView> {

        override fun createFromParcel(source: Parcel): MetricCounterModelView {
            val type = source.readString()
            // label is read with !! because it is the one non-null field; the other strings keep
            // readString's nullable result.
            val label = source.readString()!!
            val value = source.readString()

            // Each flag is read before its value so the read position stays aligned; reading a
            // float without checking the flag would consume the next field's data.
            val existProgress = source.readInt()
            val progress = if (existProgress == 0) {
                null
            } else {
                source.readFloat()
            }

            val existTotal = source.readInt()
            val total = if (existTotal == 0) {
                null
            } else {
                source.readInt()
            }

            val existRate = source.readInt()
            val rateValue = if (existRate == 0) {
                null
            } else {
                source.readFloat()
            }

            val progressPrimaryColor = source.readString()
            val progressSecondaryColor = source.readString()
            val hours = source.readString()
            val minutes = source.readString()

            return MetricCounterModelView(
                type,
                label,
                value,
                progress,
                total,
                rateValue,
                progressPrimaryColor,
                progressSecondaryColor,
                hours,
                minutes
            )
        }

        override fun newArray(size: Int): Array<MetricCounterModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricCounterModelView> = MetricCounterModelViewCreator()
    }
}
