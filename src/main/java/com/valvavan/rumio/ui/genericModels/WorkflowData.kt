/*
 * Holds a workflow built from a WorkflowResponse, with each step converted to StepData, and
 * carries it through a Parcel. writeToParcel writes the retries, the name, the step count followed
 * by each step, the id and the camera flag. CREATOR reads the same sequence and hands each step to
 * StepData.CREATOR, so the two must stay aligned.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import unnamed.WorkflowResponse

data class WorkflowData(
    private val maxRetries: Int,
    private val name: String,
    val steps: List<StepData>,
    val workflowId: String,
    val useNewCamera: Boolean
) : Parcelable {
    constructor(workflowResponse: WorkflowResponse) : this(
        workflowResponse.maxRetries,
        workflowResponse.name,
        workflowResponse.steps.map {
            StepData(it)
        },
        workflowResponse.workflowId,
        workflowResponse.useNewCamera
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(maxRetries)
        out.writeString(name)
        // The count comes before the steps so the reader knows how many StepData records follow:
        // three steps are written as 3 and then three step blocks.
        out.writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(out, flags)
        }
        out.writeString(workflowId)
        // The boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (useNewCamera) {
            1
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkflowData> = object : Parcelable.Creator<WorkflowData> {
            override fun createFromParcel(parcel: Parcel): WorkflowData {
                return WorkflowData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    mutableListOf<StepData>().apply {
                        // The upper bound of the range is evaluated once, so the count is read a
                        // single time before the step records.
                        for (i in 0 until parcel.readInt()) {
                            add(StepData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WorkflowData?> = arrayOfNulls(size)
        }
    }
}
