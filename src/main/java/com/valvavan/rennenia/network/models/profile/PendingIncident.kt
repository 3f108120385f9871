/*
 * Gson model for a pending incident: its id, rule id, linked enrollments, punishment copy, status
 * labels and report time, most of them nullable.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class PendingIncident(
    @SerializedName("id") val id: Int,
    @SerializedName("enrollments") val enrollments: List<Enrollment>?,
    @SerializedName("rule_id") val ruleId: Int,
    @SerializedName("punishment_copy") val punishmentCopy: String?,
    @SerializedName("status_incident") val statusIncident: List<String>?,
    @SerializedName("report_time") val reportTime: String?,
)
