/*
 * Abstract data-binding base for the referral-earning row. It holds the nullable ReferralEarnings
 * variable and static factories that either inflate item_invitated_referral_earning or wrap a view
 * already inflated from it. Each factory goes through the default binding component, so the object
 * returned is the concrete subclass, whose setItem schedules the rebind.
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
 * Binding base for item_invitated_referral_earning.xml: the views and variables that its callers use.
 */
public abstract class ItemInvitatedReferralEarningBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which assigns it in setItem before marking the binding dirty;
   * getItem returns it, null included.
   */
  @Bindable
  protected ReferralEarnings mItem;

  /**
   * The subclass passes a local field count of 0 because the row observes no fields.
   */
  protected ItemInvitatedReferralEarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReferralEarnings item);

  @Nullable
  public ReferralEarnings getItem() {
    return mItem;
  }

  /**
   * root supplies layout params; only when attachToRoot is true is the inflated view also added to
   * it.
   */
  @NonNull
  public static ItemInvitatedReferralEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInvitatedReferralEarningBinding>inflateInternal(inflater, R.layout.item_invitated_referral_earning, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitatedReferralEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemInvitatedReferralEarningBinding>inflateInternal(inflater, R.layout.item_invitated_referral_earning, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing view by matching it to this layout id, without inflating
   * again.
   */
  public static ItemInvitatedReferralEarningBinding bind(@NonNull View view) {
    return (ItemInvitatedReferralEarningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitated_referral_earning);
  }
}
