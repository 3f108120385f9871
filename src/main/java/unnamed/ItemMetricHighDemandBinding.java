/*
 * Abstract data-binding base for item_metric_high_demand. It exposes a title TextView and an info
 * ImageView as public final fields and declares no variables. Static factories inflate the layout
 * or wrap an existing view of it through the default component. The subclass resolves both views
 * by id and passes them to the constructor, so the fields never change after construction.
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
import android.widget.TextView;

/**
 * Binding base for item_metric_high_demand.xml: the views and variables that its callers use.
 */
public abstract class ItemMetricHighDemandBinding extends ViewDataBinding {
  /**
   * Non-null; filled from slot 1.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Non-null; filled from slot 2.
   */
  @NonNull
  public final ImageView imageViewInfo;

  /**
   * The two views arrive in slot order, title first.
   */
  protected ItemMetricHighDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitle, ImageView imageViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.imageViewInfo = imageViewInfo;
  }

  /**
   * root supplies layout params; it gets the view as a child only if attachToRoot is true.
   */
  @NonNull
  public static ItemMetricHighDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMetricHighDemandBinding>inflateInternal(inflater, R.layout.item_metric_high_demand, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static ItemMetricHighDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMetricHighDemandBinding>inflateInternal(inflater, R.layout.item_metric_high_demand, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing view of this layout without inflating.
   */
  public static ItemMetricHighDemandBinding bind(@NonNull View view) {
    return (ItemMetricHighDemandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric_high_demand);
  }
}
