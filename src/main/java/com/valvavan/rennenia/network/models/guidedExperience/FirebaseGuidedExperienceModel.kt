/*
 * Groups the six guided-experience step settings, each under its own JSON key. Gson can still
 * leave a non-null property null when its key is missing.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class FirebaseGuidedExperienceModel(
    @SerializedName("welcome") val welcome: WelcomeGEEModel,
    @SerializedName("auto_acceptance") val autoAcceptance: AutoAcceptanceGEEModel,
    @SerializedName("heat_map") val heatMap: HeatMapGEEModel,
    @SerializedName("notification") val notification: NotificationGEEModel,
    @SerializedName("slot") val slot: SlotGEEModel,
    @SerializedName("finish") val finish: FinishGEEModel
)
