/*
 * Gson-mapped state name plus optional PreCreatedStateInformationResponse flags read from
 * precreated_state_information, which may be null.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class StateInformationResponse(
    @SerializedName("state") val state: String,
    @SerializedName("precreated_state_information") val preCreatedStateInformation: PreCreatedStateInformationResponse?
)
