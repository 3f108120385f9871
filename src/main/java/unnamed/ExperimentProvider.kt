/*
 * Contract for an experiment source: it is initialized with context, user, device and launch
 * parameters, then returns typed experiment values, optionally filtered by triggers.
 */
package unnamed

import android.content.Context

interface ExperimentProvider {
    fun initialize(
        context: Context,
        userId: String,
        deviceId: String,
        launchParameters: Map<String, String>,
    )

    fun <T> getExperiment(
        experimentName: String,
        valueType: Class<T>,
        triggers: Map<String, String> = mapOf(),
    ): T
}
