/*
 * Exposes six views of the metric item layout: the counter containers, the view-more container,
 * the picking counter containers, an arrow icon and a toggle text. The layout declares no
 * variables, so whatever these views show is filled in by code holding the binding. The static
 * helpers only inflate or bind item_metric through the default binding component.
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

/**
 * Binding base for item_metric.xml: the views and variables that its callers use.
 */
public abstract class MetricsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCounters;

  @NonNull
  public final LinearLayout layoutViewMore;

  @NonNull
  public final LinearLayout layoutPickingCounters;

  @NonNull
  public final LinearLayout groupPickingCounters;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewToggle;

  /**
   * Each view is fixed at construction and never reassigned, so the binding always refers to the
   * views of the layout it was made from.
   */
  protected MetricsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCounters, LinearLayout layoutViewMore, LinearLayout layoutPickingCounters, LinearLayout groupPickingCounters, ImageView imageViewArrow, TextView textViewToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCounters = layoutCounters;
    this.layoutViewMore = layoutViewMore;
    this.layoutPickingCounters = layoutPickingCounters;
    this.groupPickingCounters = groupPickingCounters;
    this.imageViewArrow = imageViewArrow;
    this.textViewToggle = textViewToggle;
  }

  @NonNull
  public static MetricsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MetricsLayoutBinding>inflateInternal(inflater, R.layout.item_metric, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached; the caller adds the root view itself.
   */
  @NonNull
  public static MetricsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MetricsLayoutBinding>inflateInternal(inflater, R.layout.item_metric, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_metric.
   */
  public static MetricsLayoutBinding bind(@NonNull View view) {
    return (MetricsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_metric);
  }
}
