/*
 * Holds the five views with ids of the in-progress order card as final fields, set once by the
 * constructor, plus the bindable order summary. A subclass implements setOrder and turns the
 * summary into view state. Callers get an instance through one of the two inflate methods or bind,
 * which all go through the default binding component and the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_valvavan_favor_in_progress.xml: its views with ids and its variables. OrderStoreItemBinding binds them.
 */
public abstract class OrderBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView orderCard;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final LinearLayout actionPointsLayout;

  @NonNull
  public final VectorCompatTextView textViewNameStore;

  @NonNull
  public final TextView statusText;

  /**
   * Starts null. The subclass's setOrder stores the summary here, and getOrder returns it.
   */
  @Bindable
  protected OrderSummary order;

  protected OrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView orderCard,
      ConstraintLayout layoutOrder,
      LinearLayout actionPointsLayout,
      VectorCompatTextView textViewNameStore,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCard = orderCard;
    this.layoutOrder = layoutOrder;
    this.actionPointsLayout = actionPointsLayout;
    this.textViewNameStore = textViewNameStore;
    this.statusText = statusText;
  }

  public abstract void setOrder(@Nullable OrderSummary order);

  @Nullable
  public OrderSummary getOrder() {
    return order;
  }

  /**
   * With attachToRoot true, the root is added to the given parent during inflation.
   */
  @NonNull
  public static OrderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderBindingBase>inflateInternal(inflater, R.layout.item_valvavan_favor_in_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent, ready
    // for the caller to add to a container.
    return ViewDataBinding.<OrderBindingBase>inflateInternal(inflater, R.layout.item_valvavan_favor_in_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderBindingBase bind(@NonNull View view) {
    return (OrderBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_valvavan_favor_in_progress);
  }
}
