/*
 * Holds the WhimProductItem for the item_whim_product layout. It creates that binding by inflating
 * the layout or by attaching to an inflated view. No view fields are exposed, so callers reach the
 * views through getRoot(). Every factory uses DataBindingUtil's default binding component.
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
 * Binding base for item_whim_product.xml: the views and variables that its callers use.
 */
public abstract class ItemWhimProductBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected WhimProductItem mViewModel;

  protected ItemWhimProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WhimProductItem viewModel);

  /**
   * Returns the stored value, which may be null, without touching the views.
   */
  @Nullable
  public WhimProductItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWhimProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWhimProductBinding>inflateInternal(inflater, R.layout.item_whim_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhimProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWhimProductBinding>inflateInternal(inflater, R.layout.item_whim_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from item_whim_product.
   */
  public static ItemWhimProductBinding bind(@NonNull View view) {
    return (ItemWhimProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whim_product);
  }
}
