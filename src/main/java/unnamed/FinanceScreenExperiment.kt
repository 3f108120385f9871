/*
 * Gson fills these three experiment flags from the snake_case keys shown, and each flag defaults
 * to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FinanceScreenExperiment (
    @SerializedName("earnings_by_hour_and_time_rt")
    val infoByTime: Boolean = false,
    @SerializedName("earnings_new_screen_daily_payment")
    val byDailyPayment: Boolean = false,
    @SerializedName("earnings_new_screen_my_finances")
    val newScreenPayments: Boolean = false
)
