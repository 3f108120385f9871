/*
 * Declares the variable slot and the inflate and bind entry points for the on-hold product
 * section. OnHoldProductBindingImpl supplies setProductModel and the bindings. Callers get an
 * instance from inflate or bind and set the product model, and the subclass turns that model into
 * the root view's visibility.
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

import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_on_hold_product.xml: its variables. OnHoldProductBindingImpl binds them.
 */
public abstract class OnHoldProductBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setProductModel. getProductModel returns it, and it starts null
   * until a model is set.
   */
  @Bindable
  protected ProductModelView productModel;

  protected OnHoldProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProductModel(@Nullable ProductModelView productModel);

  @Nullable
  public ProductModelView getProductModel() {
    return productModel;
  }

  @NonNull
  public static OnHoldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OnHoldProductBinding>inflateInternal(inflater, R.layout.layout_on_hold_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static OnHoldProductBinding bind(@NonNull View view) {
    return (OnHoldProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_on_hold_product);
  }
}
