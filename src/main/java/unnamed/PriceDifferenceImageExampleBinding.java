/*
 * Abstract binding for layout_price_difference_image_example that holds the exampleData variable
 * and offers inflate and bind entry points, all through the default binding component. The
 * concrete setter lives in PriceDifferenceImageExampleBindingImpl, so callers use setExampleData
 * and getExampleData on this type.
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
 * Binding base for layout_price_difference_image_example.xml: the views and variables that its callers use.
 */
public abstract class PriceDifferenceImageExampleBinding extends ViewDataBinding {
  @Bindable
  protected Object mExampleData;

  protected PriceDifferenceImageExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExampleData(@Nullable Object exampleData);

  @Nullable
  public Object getExampleData() {
    return mExampleData;
  }

  @NonNull
  public static PriceDifferenceImageExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PriceDifferenceImageExampleBinding>inflateInternal(inflater, R.layout.layout_price_difference_image_example, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceDifferenceImageExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and attachToRoot false; the caller adds
    // the returned view itself.
    return ViewDataBinding.<PriceDifferenceImageExampleBinding>inflateInternal(inflater, R.layout.layout_price_difference_image_example, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PriceDifferenceImageExampleBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (PriceDifferenceImageExampleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_price_difference_image_example);
  }
}
