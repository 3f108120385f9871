package com.valvavan.troubleshooting.models

/**
 * The courier's active incentive: progress, dates and hours (unparsed strings), texts and the
 * button action.
 */
data class IncentivesActivesResumeModel(
    val percentageBarPoint: Int?,
    val titleOrders: String?,
    val incentiveId: Int?,
    val startDate: String?,
    val startHour: String?,
    val endDate: String?,
    val endHour: String?,
    val iconTime: String?,
    val totalIncentiveTime: String?,
    val title: String?,
    val description: String?,
    val icon: String?,
    val button: String?,
    val action: String?
) : TroubleShootingModels()
