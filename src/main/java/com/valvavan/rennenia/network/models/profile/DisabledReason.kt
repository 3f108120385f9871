/*
 * Gson model of one incident that disabled a storekeeper. It carries the punishment level, the
 * rule, start and end times with time-zone variants, and the order id when there is one. Only the
 * rule description has logic: its raw "rule_description" value may be null, so it is stored in
 * _ruleDescription and read through a getter.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DisabledReason(
    @SerializedName("incident_id")
    val incidentId: Int,

    @SerializedName("storekeeper_id")
    val storekeeperId: Int,

    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("incident_state")
    val incidentState: String,

    @SerializedName("incident_comment")
    val incidentComment: String,

    @SerializedName("punishment_level_id")
    val punishmentLevelId: String,

    @SerializedName("rule_description")
    val _ruleDescription: String?,

    @SerializedName("punishment_copy")
    val punishmentCopy: String?,

    @SerializedName("rule_name")
    val ruleName: String,

    @SerializedName("punishment_time")
    val punishmentTime: Long,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("start_time_tz")
    val startTimeTz: String,

    @SerializedName("end_time_tz")
    val endTimeTz: String
) {
    /**
     * Returns an empty string when the server sent null for the key or left it out.
     */
    val ruleDescription: String
        get() = _ruleDescription ?: ""
}
