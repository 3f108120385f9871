/*
 * Gson model for a single show_view flag, compared and hashed by that flag alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Device high risk experiment
 *
 * @constructor Create empty Device high risk experiment
 */
class DeviceHighRiskExperiment {
    /**
     * Starts as false; Gson sets it from the show_view key.
     */
    @SerializedName("show_view")
    val showView: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceHighRiskExperiment) return false

        if (showView != other.showView) return false

        return true
    }

    /**
     * Equal objects have the same flag, so mapping true to 1 and false to 0 keeps hashing
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return if (showView) 1 else 0
    }

    override fun toString(): String {
        return "DeviceHighRiskExperiment(showView=$showView)"
    }

}
