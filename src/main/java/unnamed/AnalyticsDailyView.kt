package unnamed

import com.rennenia.earnings.models.AnalyticsDailyModel

/**
 * A day's earnings as the analytics screen shows them: the total as a price and the hourly points
 * of the chart (none when the day has no bundle earnings).
 */
class AnalyticsDailyView(model: AnalyticsDailyModel) {
    val earningsText: String = PriceFormatter.format(model.totalDailyEarning)
    val earningsPerHour: List<BundleEarningPerHourView> =
        model.bundleEarningPerHour.orEmpty().map(::BundleEarningPerHourView)
}
