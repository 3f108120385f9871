/*
 * Carries an incentive's status, with each field mapped by Jackson from a snake_case JSON key
 * through JsonProperty. Every field is nullable; the first nine have no default, while the last
 * five default to null when the class is built in Kotlin. Dates, hours and durations stay as
 * strings, and only percentageBarPoint and incentiveId are integers.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveIncentiveStatus(
    @JsonProperty("percentage_bar_point")
    val percentageBarPoint: Int?,

    @JsonProperty("title_orders")
    val titleOrders: String?,

    @JsonProperty("incentive_id")
    val incentiveId: Int?,

    @JsonProperty("start_date")
    val startDate: String?,

    @JsonProperty("start_hour")
    val startHour: String?,

    @JsonProperty("end_date")
    val endDate: String?,

    @JsonProperty("end_hour")
    val endHour: String?,

    @JsonProperty("icon_time")
    val iconTime: String?,

    @JsonProperty("total_incentive_time")
    val totalIncentiveTime: String?,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("icon")
    val icon: String? = null,

    @JsonProperty("button")
    val button: String? = null,

    @JsonProperty("action")
    val action: String? = null
)
