/*
 * Binds a user-review metrics model into a list row, giving it to the layout binding and writing
 * two order counts as text.
 */
package unnamed

import android.content.Context

import com.rennenia.perfomance.genericModels.MetricUserReviewModelView

class MetricUserReviewItem(context: Context, private val metricUserReview: MetricUserReviewModelView): BindableItem<ReviewMetricsBinding>() {

    override fun getLayout() = LayoutRes.ITEM_METRIC_USER_REVIEW

    override fun bind(viewBinding: ReviewMetricsBinding, position: Int) {
        viewBinding.review = metricUserReview
        // The common-orders count goes into nameText and the picking-orders count into
        // commentText.
        viewBinding.nameText.text = metricUserReview.commonOrdersCount.orZero().toString()
        viewBinding.commentText.text = metricUserReview.pickingOrdersCount.orZero().toString()
    }
}
