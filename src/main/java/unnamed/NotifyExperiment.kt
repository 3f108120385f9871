/*
 * Gson model of experiment switches, each a nullable Boolean read from a snake_case key. A key
 * missing from the JSON leaves its field null. Every parameter has a default, so Kotlin gives the
 * class a no-argument constructor, which Gson can use. The four show functions return the
 * order-kind switches unchanged, null included, so each caller decides what null means.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Experiment settings for the new-order offer header (which order kinds it shows) and for the stop
 * cards (which fields they show). A missing value means shown (callers read each with
 * booleanOrTrue/orTrue).
 */
data class NotifyExperiment(
    @SerializedName("show_store") val store: Boolean? = null,
    @SerializedName("show_favor") val favor: Boolean? = null,
    @SerializedName("show_cargo") val cargo: Boolean? = null,
    @SerializedName("show_turbo") val turbo: Boolean? = null,
    @SerializedName("show_address_store") val showAddressStore: Boolean? = null,
    @SerializedName("show_address_user") val showAddressUser: Boolean? = null,
    @SerializedName("show_distance_to_store") val showDistanceToStore: Boolean? = null,
    @SerializedName("show_distance_to_user") val showDistanceToUser: Boolean? = null,
    @SerializedName("show_instructions") val showInstructions: Boolean? = null,
    @SerializedName("show_name_store") val showNameStore: Boolean? = null,
    @SerializedName("show_name_user") val showNameUser: Boolean? = null,
    @SerializedName("show_total_distance") val showTotalDistance: Boolean? = null,
    @SerializedName("show_total_profit") val showTotalProfit: Boolean? = null,
    @SerializedName("show_type_pay_store") val showTypePayStore: Boolean? = null,
    @SerializedName("show_type_pay_user") val showTypePayUser: Boolean? = null,
    @SerializedName("cash_visible") val cashVisibleFlag: Boolean? = null,
    @SerializedName("cash_only") val cashOnlyFlag: Boolean? = null,
    @SerializedName("house_stop_details") val houseStopDetails: Boolean? = null,
    @SerializedName("house_stop_extras") val houseStopExtras: Boolean? = null,
    @SerializedName("stop_details") val stopDetails: Boolean? = null,
    @SerializedName("stop_extras") val stopExtras: Boolean? = null
) {
    // Returns the raw value, and null is not turned into true or false here.
    fun showStore(): Boolean? = store

    fun showValvavanFavor(): Boolean? = favor

    fun showCargo(): Boolean? = cargo

    fun showTurbo(): Boolean? = turbo
}
