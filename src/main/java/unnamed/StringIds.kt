/*
 * Exposes string resource ids as fields of one object. @JvmField makes each one a plain static
 * field, so Java reads StringIds.dateLabel without a getter and Kotlin reads the same value.
 */
package unnamed

/**
 * String resource ids of the performance and training screens, read through R.
 */
object StringIds {
    @JvmField val copyWithoutScore = R.string.copy_without_score
    @JvmField val currentLevelLabel = R.string.current_level_label
    @JvmField val dateLabel = R.string.date_label
    /**
     * Each field holds the R id it is initialised from, so a removed or renamed resource breaks
     * compilation here instead of at the call sites.
     */
    @JvmField val durationHoursMinutes = R.string.duration_hours_minutes
    @JvmField val durationSingleUnit = R.string.duration_single_unit
    @JvmField val emptyPlaceholder = R.string.empty_placeholder
    @JvmField val highDemandRange = R.string.high_demand_range
    @JvmField val levelDisabled = R.string.level_disabled
    @JvmField val levelEndDate = R.string.level_end_date
    @JvmField val metricOrderEmpty = R.string.metric_order_empty
    @JvmField val noOrders = R.string.no_orders
    @JvmField val ordersComplete = R.string.orders_complete
    @JvmField val peakHourRange = R.string.peak_hour_range
    @JvmField val perfomanceNextLevel = R.string.perfomance_next_level
    @JvmField val rangePercent = R.string.range_percent
    @JvmField val ratePercentage = R.string.rate_percentage
    @JvmField val rotationTitle = R.string.rotation_title
    @JvmField val trainingFirstScreenAction = R.string.training_first_screen_action
    @JvmField val trainingFirstScreenSubtitle = R.string.training_first_screen_subtitle
    @JvmField val trainingFirstScreenTitle = R.string.training_first_screen_title
    @JvmField val trainingNextScreenAction = R.string.training_next_screen_action
    @JvmField val trainingNextScreenSubtitle = R.string.training_next_screen_subtitle
    @JvmField val trainingNextScreenTitle = R.string.training_next_screen_title
    @JvmField val twoLineFormat = R.string.two_line_format
}
