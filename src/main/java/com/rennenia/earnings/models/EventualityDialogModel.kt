/*
 * Builds the data a dialog shows for one eventuality: its position, earning, verticals and the
 * time left until it ends. The second constructor turns an EventualityByZone into this form by
 * reading its endsAt timestamp and measuring from the current time.
 */
package com.rennenia.earnings.models

import com.valvavan.base.models.DateModel
import unnamed.DateTimeUtils

/**
 * The index comes from the caller, not from the eventuality, so each caller decides the dialog's
 * numbering.
 */
data class EventualityDialogModel(
    val index: Int,
    val remainingTime: DateModel,
    val earning: Double,
    val verticals: List<String>
) {
    // Remaining time is the difference between now and the eventuality's end (parsed from UTC).
    constructor(eventualityByZone: EventualityByZone, index: Int) : this(
        index,
        DateTimeUtils.differenceAsModel(
            DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
            DateTimeUtils.formatDate(
                DateTimeUtils.parseDateOptionalUtc(
                    eventualityByZone.endsAt,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    true
                ), "yyyy-MM-dd HH:mm:ss"
            ),
            "yyyy-MM-dd HH:mm:ss"
        ),
        eventualityByZone.earning,
        eventualityByZone.verticals
    )
}
