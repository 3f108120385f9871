package unnamed

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class HeatMapExperiment(
    @field:zp9("treatment")
    val treatment: Boolean = false,
    @field:zp9("radius")
    val radius: Int = 50,
    @field:zp9("every")
    val every: Int = 300,
    @field:zp9("version")
    val version: String = "1"
)
