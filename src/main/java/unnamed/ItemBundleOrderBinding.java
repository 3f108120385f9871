/*
 * Binds item_bundle_order with no id'd views, only a BundleOrderItem model variable, and provides
 * inflate and bind factories for it. The subclass implements setModel; getModel returns the stored
 * value, null until one is set.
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

/**
 * Binding base for item_bundle_order.xml: the views and variables that its callers use.
 */
public abstract class ItemBundleOrderBinding extends ViewDataBinding {
  /**
   * Written only by subclasses, read by getModel.
   */
  @Bindable
  protected BundleOrderItem mModel;

  /**
   * No view arguments, since the layout exposes none by id.
   */
  protected ItemBundleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BundleOrderItem model);

  @Nullable
  public BundleOrderItem getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ItemBundleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBundleOrderBinding>inflateInternal(inflater, R.layout.item_bundle_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static ItemBundleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBundleOrderBinding>inflateInternal(inflater, R.layout.item_bundle_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_bundle_order for the cast to hold.
   */
  public static ItemBundleOrderBinding bind(@NonNull View view) {
    return (ItemBundleOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bundle_order);
  }
}
