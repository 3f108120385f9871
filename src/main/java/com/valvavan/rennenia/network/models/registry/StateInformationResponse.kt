/*
 * Gson model of the account state: a state String plus nullable registered, rejected and
 * pre-created detail blocks, each filled only when its JSON key is present.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class StateInformationResponse(
    @SerializedName("state")
    val state: String,
    @SerializedName("registered_state_information")
    val registeredStateInformation: RegisteredStateInformationResponse?,
    @SerializedName("rejected_state_information")
    val rejectedStateInformation: RejectedStateInformationResponse?,
    @SerializedName("precreated_state_information")
    val preCreatedStateInformation: PreCreatedStateInformationResponse?
)
