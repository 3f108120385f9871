/*
 * Declares a base binding whose public final fields expose a layout's retry button, scroll and
 * swipe-refresh containers, message text, and the earnings, price, time and count texts. A
 * subclass locates the views and passes them to the protected constructor. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores the
 * views in the matching fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class RetryBinding extends ViewDataBinding {
  public final Button retryButton;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView messageText;

  public final VectorCompatTextView textViewNotPaidEarnings;

  public final VectorCompatTextView textViewPaidEarnings;

  public final VectorCompatTextView textViewPendingEarnings;

  public final TextView priceText;

  public final TextView timeText;

  public final TextView countText;

  /**
   * The constructor is the only place these final fields are assigned, so they stay fixed for the
   * life of the binding.
   */
  protected RetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, NestedScrollView scrollView, ConstraintLayout constraintLayout,
      SwipeRefreshLayout swipeRefresh, TextView messageText, VectorCompatTextView textViewNotPaidEarnings,
      VectorCompatTextView textViewPaidEarnings, VectorCompatTextView textViewPendingEarnings, TextView priceText,
      TextView timeText, TextView countText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.messageText = messageText;
    this.textViewNotPaidEarnings = textViewNotPaidEarnings;
    this.textViewPaidEarnings = textViewPaidEarnings;
    this.textViewPendingEarnings = textViewPendingEarnings;
    this.priceText = priceText;
    this.timeText = timeText;
    this.countText = countText;
  }
}
