/*
 * Exposes the retry button, header and footer containers and the RecyclerView of
 * view_component_base, with static inflate and bind methods that use the library's default
 * component. A concrete subclass passes the found views to the protected constructor, which keeps
 * each in a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_component_base.xml: the views and variables that its callers use.
 */
public abstract class ViewComponentBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in field order; headerContainer and footerContainer are both LinearLayout, so
   * swapping them at the call site compiles but wires each container into the other's field.
   */
  protected ViewComponentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      LinearLayout footerContainer,
      LinearLayout headerContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewComponentBaseBinding>inflateInternal(inflater, R.layout.view_component_base, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the view comes back detached.
    return ViewDataBinding.<ViewComponentBaseBinding>inflateInternal(inflater, R.layout.view_component_base, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentBaseBinding bind(@NonNull View view) {
    // Expects a view inflated from view_component_base; the cast assumes the library returns this
    // type.
    return (ViewComponentBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_component_base);
  }
}
