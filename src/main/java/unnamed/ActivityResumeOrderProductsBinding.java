/*
 * Exposes the included toolbar binding and the detail-order RecyclerView of
 * activity_resume_order_products.xml, and offers static factories. Both inflate overloads and bind
 * go through ViewDataBinding with the default DataBindingComponent, so a caller gets the concrete
 * subclass without naming it.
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
 * Binding base for activity_resume_order_products.xml: the views and variables that its callers use.
 */
public abstract class ActivityResumeOrderProductsBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. The subclass registers it so that rebinds and the
   * lifecycle owner reach it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewDetailOrder;

  protected ActivityResumeOrderProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerViewDetailOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewDetailOrder = recyclerViewDetailOrder;
  }

  @NonNull
  public static ActivityResumeOrderProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeOrderProductsBinding>inflateInternal(inflater, R.layout.activity_resume_order_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and attachToRoot false, so the caller adds
    // the root view itself.
    return ViewDataBinding.<ActivityResumeOrderProductsBinding>inflateInternal(inflater, R.layout.activity_resume_order_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResumeOrderProductsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The result is cast because the library returns
    // a plain ViewDataBinding.
    return (ActivityResumeOrderProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_order_products);
  }
}
