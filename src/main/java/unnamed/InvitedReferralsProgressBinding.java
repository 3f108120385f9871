/*
 * Declares the call icon and view-info button of the item_invited_referrals_progress row, and a
 * bindable item variable that holds an InvitedReferralItem. The inflate and bind entry points
 * return this abstract type; the subclass decides how setting the item updates the row.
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

import android.widget.Button;
import android.widget.ImageView;

/**
 * Binding base for item_invited_referrals_progress.xml: the views and variables that its callers use.
 */
public abstract class InvitedReferralsProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMakeCall;

  @NonNull
  public final Button btnViewInfo;

  /**
   * Written only by the subclass's setItem and read back by getItem, so it stays null until an
   * item is set.
   */
  @Bindable
  protected InvitedReferralItem mItem;

  protected InvitedReferralsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imMakeCall, Button btnViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imMakeCall = imMakeCall;
    this.btnViewInfo = btnViewInfo;
  }

  /**
   * Abstract so that the subclass can store the item, mark it dirty and schedule a rebind in one
   * call.
   */
  public abstract void setItem(@Nullable InvitedReferralItem item);

  @Nullable
  public InvitedReferralItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static InvitedReferralsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InvitedReferralsProgressBinding>inflateInternal(inflater, R.layout.item_invited_referrals_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached form: no parent and no attaching.
   */
  @NonNull
  public static InvitedReferralsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InvitedReferralsProgressBinding>inflateInternal(inflater, R.layout.item_invited_referrals_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already hold item_invited_referrals_progress; the result is cast to this type.
   */
  public static InvitedReferralsProgressBinding bind(@NonNull View view) {
    return (InvitedReferralsProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invited_referrals_progress);
  }
}
