/*
 * Declares the fields and factories for the view_restaurant_list_product layout: nine id'd views
 * and one bindable productModel variable. The nine views are a check box, a product container, six
 * text views and a plain view. Both inflate overloads and bind defer to the data binding library
 * with its default component, which builds the concrete subclass for this layout id. Subclasses
 * store the model through setProductModel, and getProductModel reads the shared field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_restaurant_list_product.xml: the views and variables that its callers use.
 */
public abstract class ViewRestaurantListProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceDifference;

  @NonNull
  public final TextView textViewToppingCashless;

  @NonNull
  public final View z;

  /**
   * Only subclasses write this field, through setProductModel; it stays null until a model is set.
   */
  @Bindable
  protected Object mProductModel;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewRestaurantListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      LinearLayout layoutProducts,
      TextView textFirst,
      TextView textSecond,
      TextView textThird,
      TextView textViewPrice,
      TextView textViewPriceDifference,
      TextView textViewToppingCashless,
      View z) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutProducts = layoutProducts;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textViewPrice = textViewPrice;
    this.textViewPriceDifference = textViewPriceDifference;
    this.textViewToppingCashless = textViewToppingCashless;
    this.z = z;
  }

  public abstract void setProductModel(@Nullable Object productModel);

  @Nullable
  public Object getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static ViewRestaurantListProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewRestaurantListProductBinding>inflateInternal(inflater, R.layout.view_restaurant_list_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRestaurantListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return ViewDataBinding.<ViewRestaurantListProductBinding>inflateInternal(inflater, R.layout.view_restaurant_list_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewRestaurantListProductBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to create for the view; the cast assumes
    // that class is this type.
    return (ViewRestaurantListProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_restaurant_list_product);
  }
}
