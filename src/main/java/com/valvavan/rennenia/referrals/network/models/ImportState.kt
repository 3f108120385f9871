/*
 * Lists the states of a contact import job. Gson reads each state from either its uppercase or its
 * lowercase name.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

enum class ImportState {

    /**
     * The alternate names are used only when parsing, so serializing always writes the uppercase
     * value.
     */
    @SerializedName(value = "NOT_INITIALIZED", alternate = ["not_initialized"])
    NOT_INITIALIZED,

    @SerializedName(value = "PROCESSING", alternate = ["processing"])
    PROCESSING,

    @SerializedName(value = "PARTIAL", alternate = ["partial"])
    PARTIAL,

    @SerializedName(value = "FINISHED", alternate = ["finished"])
    FINISHED

}
