/*
 * Maps a network AcceptanceMetrics into UI models; a missing metrics object or rate yields the
 * rate "0", and a missing counter yields null.
 */
package unnamed

import com.rennenia.perfomance.network.models.AcceptanceMetrics

data class AcceptanceMetricsModel(
    val acceptanceRate: AcceptanceRateModel?,
    val counterInformation: CounterInformationModel?,
) {
    constructor(
        model: AcceptanceMetrics? = null,
    ) : this(
        AcceptanceRateModel(model?.acceptanceRate?.rateValue ?: "0"),
        model?.counterInformation?.let { CounterInformationModel(it) },
    )
}
