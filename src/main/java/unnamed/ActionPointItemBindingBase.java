/*
 * Binding base over the item_reassigned_valvavan_favor_in_progress layout. It exposes an icon, the
 * order container, a layout for action points and a title as public final fields. It also holds a
 * bindable OrderSummary whose setter the subclass supplies. Callers inflate or bind through the
 * static methods, then pass the summary with setItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_reassigned_valvavan_favor_in_progress.xml: its views with ids and its variables. ActionPointItemBinding binds them.
 */
public abstract class ActionPointItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView storeTypeIcon;

  @NonNull
  public final ConstraintLayout layoutOrder;

  /**
   * A plain LinearLayout, so any action point rows are added to it by callers, not declared in the
   * layout's bindings.
   */
  @NonNull
  public final LinearLayout actionPointsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The variable is named item, so its setter is setItem and its getter getItem.
   */
  @Bindable
  protected OrderSummary item;

  /**
   * The subclass passes the four views from the inflated tree in this order.
   */
  protected ActionPointItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storeTypeIcon,
      ConstraintLayout layoutOrder,
      LinearLayout actionPointsLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTypeIcon = storeTypeIcon;
    this.layoutOrder = layoutOrder;
    this.actionPointsLayout = actionPointsLayout;
    this.titleText = titleText;
  }

  /**
   * Null is allowed; the subclass decides how the views react to it.
   */
  public abstract void setItem(@Nullable OrderSummary item);

  @Nullable
  public OrderSummary getItem() {
    // Null until setItem is first called.
    return item;
  }

  @NonNull
  public static ActionPointItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActionPointItemBindingBase>inflateInternal(inflater, R.layout.item_reassigned_valvavan_favor_in_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionPointItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActionPointItemBindingBase>inflateInternal(inflater, R.layout.item_reassigned_valvavan_favor_in_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActionPointItemBindingBase bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return (ActionPointItemBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reassigned_valvavan_favor_in_progress);
  }
}
