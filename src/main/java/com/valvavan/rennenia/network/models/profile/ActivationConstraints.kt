/*
 * Gson model of whether activation is allowed, with flags for pending requirements and up to two
 * nullable pending-task blocks, one mandatory and one optional.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivationConstraints(
    @SerializedName("has_pending_requirements")
    val hasPendingRequirements: Boolean,

    @SerializedName("can_be_activated")
    val canBeActivated: Boolean,

    @SerializedName("pending_mandatory_tasks")
    val pendingMandatoryTasks: ActivationPendingTasks?,

    @SerializedName("pending_optional_tasks")
    val pendingOptionalTasks: ActivationPendingTasks?
)
