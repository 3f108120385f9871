package unnamed

/**
 * Layout resource ids of the metric items, read through R.
 */
object LayoutRes {
    @JvmField val ITEM_METRIC_USER_REVIEW = R.layout.item_metric_user_review
    @JvmField val item_high_demand_range = R.layout.item_high_demand_range
    @JvmField val item_metric = R.layout.item_metric
    @JvmField val summaryMetrics = R.layout.summary_metrics
}
