/*
 * Gson reads and writes these settings under the annotated JSON names; every parameter has a
 * default, so Kotlin also generates a no-argument constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HeatMapExperiment(
    @field:SerializedName("treatment")
    val treatment: Boolean = false,
    @field:SerializedName("radius")
    val radius: Int = 50,
    @field:SerializedName("every")
    val every: Int = 300,
    @field:SerializedName("version")
    val version: String = "1"
)
