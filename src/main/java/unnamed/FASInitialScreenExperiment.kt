package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Defaults to null, so readers must handle null as well as empty.
 */
data class FASInitialScreenExperiment(
    @SerializedName("screens") var screens: List<ExperimentScreen>? = null
)
