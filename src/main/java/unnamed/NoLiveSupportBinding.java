/*
 * Base data binding for the support screen layout, exposing its recyclerView and the nested
 * ViewToolbarBinding of its included toolbar. inflate and bind go through the data binding library
 * with the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_no_live_support.xml: the views and variables that its callers use.
 */
public abstract class NoLiveSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding of its own, so the toolbar's views are reached through it rather than directly.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  protected NoLiveSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static NoLiveSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the root is added to the given parent; the one-argument
    // overload below passes null and false.
    return ViewDataBinding.<NoLiveSupportBinding>inflateInternal(inflater, R.layout.activity_no_live_support, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoLiveSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NoLiveSupportBinding>inflateInternal(inflater, R.layout.activity_no_live_support, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static NoLiveSupportBinding bind(@NonNull View view) {
    // The view must come from activity_no_live_support for this cast to hold.
    return (NoLiveSupportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_no_live_support);
  }
}
