/*
 * Flattens an IncentiveByZone into values a dialog shows. The secondary constructor parses the
 * start date, picks the order target and earning, and turns null into defaults; the body then
 * precomputes formatted start strings and the start-versus-now checks.
 */
package com.rennenia.earnings.models

import unnamed.DateTimeUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class IncentiveDialogModel(
    val index: String,
    val name: String,
    val leftTimeInMinutes: Int,
    val startsDate: Date,
    val isSignedUp: Boolean,
    val orderDone: Int,
    val maxOrders: Int,
    val maxEarning: Double,
    val deepLink: String,
    val isQuickReward: Boolean,
) {

    /**
     * Captured once at construction, so both date checks compare against creation time, not call
     * time; being a body property, it is left out of equals and hashCode.
     */
    private val currentDate = Calendar.getInstance().time
    /**
     * The "h:mm a" pattern gives values like 3:05 PM, with English AM/PM forced by Locale.US.
     */
    val hourAndMinutes: String = DateTimeUtils.formatDateInLocale(startsDate, "h:mm a", Locale.US)
    val dayAndMonth: String = DateTimeUtils.formatDate(startsDate, "dd/MM")

    /**
     * The list position becomes the string index, a null deep link becomes an empty string, and
     * any quick reward data sets isQuickReward.
     */
    constructor(incentiveByZone: IncentiveByZone, pos: Int) : this(
        index = pos.toString(),
        name = incentiveByZone.name,
        leftTimeInMinutes = incentiveByZone.leftTimeInMinutes,
        startsDate = DateTimeUtils.parseDate(incentiveByZone.startsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        isSignedUp = incentiveByZone.isSignedUp,
        orderDone = incentiveByZone.orderDone,
        maxOrders = maxOrdersOf(incentiveByZone),
        maxEarning = extraEarningOf(incentiveByZone),
        deepLink = incentiveByZone.deepLink.orEmpty(),
        isQuickReward = incentiveByZone.quickRewardData != null
    )

    /**
     * Strict check: false when the start equals the captured time, unlike the method below.
     */
    fun isStartDateLessThatCurrentDate(): Boolean =
        DateTimeUtils.isBefore(startsDate, currentDate)

    fun isStartDateLessThatOrEqualCurrentDate(): Boolean =
        DateTimeUtils.isBeforeOrEqual(startsDate, currentDate)


    companion object {

        // Quick reward's order count if present, otherwise the largest goal order count.
        private fun maxOrdersOf(incentiveByZone: IncentiveByZone): Int {
            // The fold seeds with the first goal and skips position 0, then keeps the larger
            // truncated count; goals of 3.0, 7.5 and 5.0 give 7, and no goals give 0.
            return incentiveByZone.quickRewardData?.maxOrders
                ?: incentiveByZone.goals
                    .takeIf { it.isNotEmpty() }
                    ?.let { goals ->
                        goals.foldIndexed(goals.first().ordersAmount.toInt()) { pos, acc, incentiveGoal ->
                            if (pos == 0) {
                                acc
                            } else {
                                val maxOrders = incentiveGoal.ordersAmount.toInt()
                                if (acc < maxOrders) {
                                    maxOrders
                                } else {
                                    acc
                                }
                            }
                        }
                    } ?: 0
        }

        // Quick reward's extra earning if present, otherwise the largest goal earning.
        private fun extraEarningOf(incentiveByZone: IncentiveByZone): Double {
            // Works like maxOrdersOf but keeps earnings as Double without truncation; goals
            // earning 10.0, 25.5 and 20.0 give 25.5, and no goals give 0.0.
            return incentiveByZone.quickRewardData?.extraEarning
                ?: incentiveByZone.goals
                    .takeIf { it.isNotEmpty() }
                    ?.let { goals ->
                        goals.foldIndexed(goals.first().earning) { pos, acc, incentiveGoal ->
                            if (pos == 0) {
                                acc
                            } else {
                                val earning = incentiveGoal.earning
                                maxOf(acc, earning)
                            }
                        }
                    } ?: 0.toDouble()
        }
    }
}
