/*
 * Data-binding base for a review row with two image views, a rating bar and four text views. The
 * bound MetricUserReviewModelView is kept in review, and subclasses implement setReview.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.MetricUserReviewModelView;

public abstract class ReviewMetricsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView commentText;
    public final RatingBar ratingBar;
    public final TextView dateText;
    public final ImageView badgeView;
    public final TextView countText;
    protected MetricUserReviewModelView review;

    public abstract void setReview(MetricUserReviewModelView review);

    /**
     * The argument order differs from the field order: the second ImageView is badgeView, and the
     * four TextViews go to nameText, dateText, commentText and countText in that order, so callers
     * must pass them accordingly.
     */
    protected ReviewMetricsBinding(Object object, View view, int localFieldCount, ImageView imageView, ImageView imageView2, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.ratingBar = ratingBar;
        this.nameText = textView;
        this.dateText = textView2;
        this.commentText = textView3;
        this.countText = textView4;
    }
}
