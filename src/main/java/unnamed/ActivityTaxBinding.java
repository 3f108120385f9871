/*
 * Gives callers the tax screen's two included layouts, the error view and the toolbar, as their
 * own bindings, and creates the binding by inflating activity_tax or by binding an existing view.
 * The one-argument inflate passes a null parent and attachToRoot false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_tax.xml: the views and variables that its callers use.
 */
public abstract class ActivityTaxBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGenericErrorViewBinding layoutMessageError;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The included bindings arrive already built; the subclass links them to this binding after this
   * call returns.
   */
  protected ActivityTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGenericErrorViewBinding layoutMessageError,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageError = layoutMessageError;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTaxBinding>inflateInternal(inflater, R.layout.activity_tax, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTaxBinding>inflateInternal(inflater, R.layout.activity_tax, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_tax; the library's result is cast to this type.
   */
  public static ActivityTaxBinding bind(@NonNull View view) {
    return (ActivityTaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tax);
  }
}
