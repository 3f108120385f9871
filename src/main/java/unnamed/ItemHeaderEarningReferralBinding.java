/*
 * Base binding for the earning referral header, with no view fields: the subclass holds the
 * layout's bound views privately, and only the item model is exposed. setItem is left to the
 * subclass, which in ItemHeaderEarningReferralBindingImpl stores the model and requests a rebind.
 * getItem returns the last stored model, or null. inflate and bind resolve layout
 * item_header_earning_referral with the default component.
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
 * Binding base for item_header_earning_referral.xml: the views and variables that its callers use.
 */
public abstract class ItemHeaderEarningReferralBinding extends ViewDataBinding {
  @Bindable
  protected ItemHeaderEarningReferralModel mItem;

  /**
   * No views are passed up; the subclass keeps the layout's views in its own private fields.
   */
  protected ItemHeaderEarningReferralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ItemHeaderEarningReferralModel item);

  @Nullable
  public ItemHeaderEarningReferralModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHeaderEarningReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<ItemHeaderEarningReferralBinding>inflateInternal(inflater, R.layout.item_header_earning_referral, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderEarningReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHeaderEarningReferralBinding>inflateInternal(inflater, R.layout.item_header_earning_referral, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderEarningReferralBinding bind(@NonNull View view) {
    return (ItemHeaderEarningReferralBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header_earning_referral);
  }
}
