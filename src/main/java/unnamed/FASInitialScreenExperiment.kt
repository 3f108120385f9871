package unnamed

/**
 * Defaults to null, so readers must handle null as well as empty.
 */
data class FASInitialScreenExperiment(
    @JsonField(value = "screens") var screens: List<ExperimentScreen>? = null
)
