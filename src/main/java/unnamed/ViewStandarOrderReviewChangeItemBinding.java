/*
 * Gives callers typed access to the three id-bearing views of the order review change row and to
 * its one bound variable, the order summary. The static inflate and bind methods return a binding
 * for that layout. The subclass implements the setter: it stores the summary and marks it for
 * rebinding. getOrderSummary only reads back the last value stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;

/**
 * Binding base for view_standar_order_review_change_item.xml: the views and variables that its callers use.
 */
public abstract class ViewStandarOrderReviewChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewRequiresReview;

  @Bindable
  protected OrderSummaryModel mOrderSummary;

  protected ViewStandarOrderReviewChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewStatus, LinearLayout layoutItem, TextView textViewRequiresReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStatus = imageViewStatus;
    this.layoutItem = layoutItem;
    this.textViewRequiresReview = textViewRequiresReview;
  }

  /**
   * The subclass stores the value, flags it dirty and asks for a rebind.
   */
  public abstract void setOrderSummary(@Nullable OrderSummaryModel orderSummary);

  @Nullable
  public OrderSummaryModel getOrderSummary() {
    return mOrderSummary;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ViewStandarOrderReviewChangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewStandarOrderReviewChangeItemBinding>inflateInternal(inflater, R.layout.view_standar_order_review_change_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout parameters from one and is left unattached.
   */
  @NonNull
  public static ViewStandarOrderReviewChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewStandarOrderReviewChangeItemBinding>inflateInternal(inflater, R.layout.view_standar_order_review_change_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; it is mapped to a binding through the default
   * component.
   */
  public static ViewStandarOrderReviewChangeItemBinding bind(@NonNull View view) {
    return (ViewStandarOrderReviewChangeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_standar_order_review_change_item);
  }
}
