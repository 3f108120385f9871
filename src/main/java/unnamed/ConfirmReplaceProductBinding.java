/*
 * Declares the binding type for layout_confirm_replace_product, which has no views with ids and
 * two Object variables, foundProduct and product. Each variable has an abstract setter and a
 * getter over its protected field. ConfirmReplaceProductBindingImpl writes those fields, so each
 * getter returns the last value set, or null before any set.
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
 * Binding base for layout_confirm_replace_product.xml: the views and variables that its callers use.
 */
public abstract class ConfirmReplaceProductBinding extends ViewDataBinding {
  /**
   * Distinct from mProduct, and setVariable tells the two apart by BR.foundProduct and BR.product.
   */
  @Bindable
  protected Object mFoundProduct;

  @Bindable
  protected Object mProduct;

  protected ConfirmReplaceProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFoundProduct(@Nullable Object foundProduct);

  @Nullable
  public Object getFoundProduct() {
    return mFoundProduct;
  }

  public abstract void setProduct(@Nullable Object product);

  @Nullable
  public Object getProduct() {
    return mProduct;
  }

  @NonNull
  public static ConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both overloads inflate with the default DataBindingComponent, and only this one can attach
    // to root.
    return ViewDataBinding.<ConfirmReplaceProductBinding>inflateInternal(inflater, R.layout.layout_confirm_replace_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmReplaceProductBinding>inflateInternal(inflater, R.layout.layout_confirm_replace_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmReplaceProductBinding bind(@NonNull View view) {
    return (ConfirmReplaceProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_confirm_replace_product);
  }
}
