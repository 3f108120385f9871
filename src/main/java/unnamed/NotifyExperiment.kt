package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Experiment settings for the new-order offer header: which order kinds it shows. A missing value
 * means shown (toNotifyFlags reads each with booleanOrTrue).
 */
data class NotifyExperiment(
    @SerializedName("show_store") val store: Boolean? = null,
    @SerializedName("show_favor") val favor: Boolean? = null,
    @SerializedName("show_cargo") val cargo: Boolean? = null,
    @SerializedName("show_turbo") val turbo: Boolean? = null
) {
    fun showStore(): Boolean? = store

    fun showValvavanFavor(): Boolean? = favor

    fun showCargo(): Boolean? = cargo

    fun showTurbo(): Boolean? = turbo
}
