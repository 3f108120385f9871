/*
 * Declares the bindable orderCourier variable for view_detail_personal_shopper and static inflate
 * and bind methods that use the default data binding component; no views are exposed. A concrete
 * subclass implements setOrderCourier and writes the protected field that getOrderCourier reads.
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

import com.rennenia.courierorders.models.OrderCourier;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_detail_personal_shopper.xml: the views and variables that its callers use.
 */
public abstract class ViewDetailPersonalShopperBinding extends ViewDataBinding {
  /**
   * Backing field for the orderCourier variable; null until the subclass's setter stores a value.
   */
  @Bindable
  protected OrderCourier mOrderCourier;

  /**
   * No view references exist, so only the component, root and field count go up.
   */
  protected ViewDetailPersonalShopperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation accepts null.
   */
  public abstract void setOrderCourier(@Nullable OrderCourier orderCourier);

  @Nullable
  public OrderCourier getOrderCourier() {
    return mOrderCourier;
  }

  @NonNull
  public static ViewDetailPersonalShopperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewDetailPersonalShopperBinding>inflateInternal(inflater, R.layout.view_detail_personal_shopper, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailPersonalShopperBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the view comes back detached.
    return ViewDataBinding.<ViewDetailPersonalShopperBinding>inflateInternal(inflater, R.layout.view_detail_personal_shopper, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDetailPersonalShopperBinding bind(@NonNull View view) {
    // Expects a view inflated from view_detail_personal_shopper.
    return (ViewDetailPersonalShopperBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_detail_personal_shopper);
  }
}
