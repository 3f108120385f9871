/*
 * Exposes the included toolbar binding and the RecyclerView of activity_select_country.xml. Its
 * static factories inflate or bind through ViewDataBinding with the default DataBindingComponent.
 * It holds no variables, so after creation callers only read the views.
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
 * Binding base for activity_select_country.xml: the views and variables that its callers use.
 */
public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields passed up, and the two views are stored as
   * given.
   */
  protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root view is added to the given parent; with false the parent
    // only supplies the layout params.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    // Needs a view inflated from activity_select_country.xml.
    return (ActivitySelectCountryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_country);
  }
}
