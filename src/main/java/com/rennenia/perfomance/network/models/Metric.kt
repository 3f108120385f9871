/*
 * Holds one performance metric as Gson reads it from JSON, with each property bound to a
 * snake_case key by SerializedName. Most fields are nullable, so callers must handle absent
 * sections such as counters, reviews or order details. The raw has_orders flag is read through the
 * hasOrders property rather than used directly, and copyWithNoProgress builds a zeroed copy from
 * the parsed data.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName
import unnamed.booleanOrTrue

/**
 * The acceptedOrders and notAcceptedOrders fields take either their primary key or the listed
 * alternate key, so payloads that use the completed_orders naming fill the same fields. If a
 * payload carries both forms, Gson keeps whichever it reads last.
 */
data class Metric(
    @SerializedName("description_color") val descriptionColor: String?,
    @SerializedName("description_icon") val descriptionIcon: String?,
    @SerializedName("tooltip_text") val tooltipText: String?,
    @SerializedName("quantity_events") val quantityEvents: Int,
    @SerializedName("rate_color") val rateColor: String?,
    @SerializedName("rate_description") val rateDescription: String?,
    @SerializedName("rate_icon") val rateIcon: String?,
    @SerializedName("rate_name") val rateName: String,
    @SerializedName("description") val description: String?,
    @SerializedName("suggestion") val suggestion: String?,
    @SerializedName("rate_ranges") val rateRanges: List<RateRange>?,
    @SerializedName("rate_value") val rateValue: Double?,
    @SerializedName("rate_value_text") val rateValueText: String?,
    @SerializedName("training") val training: Skill?,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("comment_quantity") val commentQuantity: Int?,
    @SerializedName("order_details") val orderDetails: List<MetricOrdersFinished>?,
    @SerializedName("tips") val tips: List<String>?,
    @SerializedName("accepted_orders_count") val acceptedOrdersCount: Int?,
    @SerializedName("not_accepted_orders_count") val notAcceptedOrdersCount: Int?,
    @SerializedName(value = "accepted_orders", alternate = ["completed_orders"]) val acceptedOrders: MetricsOrderDetails?,
    @SerializedName(value = "not_accepted_orders", alternate = ["not_completed_orders"]) val notAcceptedOrders: MetricsOrderDetails?,
    @SerializedName("counters") val counters: List<MetricCounter>?,
    @SerializedName("user_reviews") val userReviews: List<MetricUserReview>?,
    @SerializedName("picking_orders") val pickingOrders: PickingOrders?,
    @SerializedName("bookings_detail") val bookingsDetail: List<BookingsInfo>?,
    @SerializedName("high_demand_details") val highDemandDetails: List<HighDemandDetail>?,
    @SerializedName("has_orders") val _hasOrders: Boolean? = null,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("connection_percentage") val connectionPercentage: Int?
) {
    // Computed on each access by passing the nullable _hasOrders to booleanOrTrue, so callers get
    // a non-null Boolean.
    val hasOrders: Boolean
        get() = _hasOrders.booleanOrTrue()

    // Returns a copy with rateValue set to 0.0 and each counter's progress set to 0. The
    // top-level quantityEvents and all other fields are kept, and a null counters list stays null.
    fun copyWithNoProgress(): Metric = copy(
        rateValue = 0.0,
        counters = counters?.map { it.copy(progress = 0.0f) }
    )
}
