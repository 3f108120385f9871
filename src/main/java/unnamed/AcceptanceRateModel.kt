package unnamed

/** The courier's acceptance rate as the backend sends it: decimal text such as "87.5". */
data class AcceptanceRateModel(val value: String)
