/*
 * Typed access to the drawer_profile layout: its profile RecyclerView, the binding of its included
 * profile view, and a CourierProfileViewModel variable. setViewModel is abstract and left to a
 * subclass, while getViewModel returns the stored field. The static inflate and bind methods
 * create or attach the binding using DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for drawer_profile.xml: its views with ids and its variables. CourierProfileBinding binds them.
 */
public abstract class CourierProfileBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProfile;

  /**
   * This field holds a ViewNewProfileBinding, the binding of the included layout, rather than a
   * View, so callers reach the included views through it.
   */
  @NonNull
  public final ViewNewProfileBinding profileBinding;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected CourierProfileViewModel viewModel;

  /**
   * Both views are stored unchanged in the fields of the same name, in parameter order.
   */
  protected CourierProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewProfile,
      ViewNewProfileBinding profileBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProfile = recyclerViewProfile;
    this.profileBinding = profileBinding;
  }

  public abstract void setViewModel(@Nullable CourierProfileViewModel viewModel);

  @Nullable
  public CourierProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the view is added to root; with root null, the layout's root
   * parameters are not resolved.
   */
  @NonNull
  public static CourierProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CourierProfileBindingBase>inflateInternal(inflater, R.layout.drawer_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static CourierProfileBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CourierProfileBindingBase>inflateInternal(inflater, R.layout.drawer_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists; the cast expects a view inflated from drawer_profile.
   */
  public static CourierProfileBindingBase bind(@NonNull View view) {
    return (CourierProfileBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_profile);
  }
}
