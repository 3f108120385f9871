/*
 * Holds the views of the activity_points_with_filter layout for a data binding subclass: two
 * FrameLayout containers, a divider, the Filter, a center ImageView and the binding of an included
 * toolbar layout. The protected constructor stores the views that a subclass found. The static
 * inflate and bind methods create a binding or attach one to an existing view, using the global
 * default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.components.Filter;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_points_with_filter.xml: its views with ids and its variables. MapFilterBinding binds them.
 */
public abstract class FilterMapBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Filter filter;

  /** The same filter under the name CardPickUpPointsMap reads. */
  @NonNull
  public final Filter filterLay;

  @NonNull
  public final ImageView imageViewCenter;

  /**
   * The included toolbar comes as its own binding, not as a view, so its child views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * There is no parameter for filterLay; it is filled from filter.
   */
  protected FilterMapBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      View divider,
      Filter filter,
      ImageView imageViewCenter,
      ViewToolbarBinding layoutToolbar,
      FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.filter = filter;
    this.filterLay = filter;
    this.imageViewCenter = imageViewCenter;
    this.layoutToolbar = layoutToolbar;
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static FilterMapBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FilterMapBindingBase>inflateInternal(inflater, R.layout.activity_points_with_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterMapBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<FilterMapBindingBase>inflateInternal(inflater, R.layout.activity_points_with_filter, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FilterMapBindingBase bind(@NonNull View view) {
    return (FilterMapBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_points_with_filter);
  }
}
