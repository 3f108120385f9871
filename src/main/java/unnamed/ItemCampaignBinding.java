/*
 * Carries a ReferralsByCampaignModel campaign variable for item_campaign, plus static factories
 * that inflate that layout or bind a view from it. It exposes no views by id. The subclass keeps
 * its own views and implements setCampaign, while getCampaign returns the stored value, null until
 * set.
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

import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_campaign.xml: the views and variables that its callers use.
 */
public abstract class ItemCampaignBinding extends ViewDataBinding {
  /**
   * Written by subclasses, read back unchanged by getCampaign.
   */
  @Bindable
  protected ReferralsByCampaignModel mCampaign;

  protected ItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new campaign reaches the views.
   */
  public abstract void setCampaign(@Nullable ReferralsByCampaignModel campaign);

  @Nullable
  public ReferralsByCampaignModel getCampaign() {
    return mCampaign;
  }

  /**
   * With attachToRoot true the view is added to root.
   */
  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCampaignBinding>inflateInternal(inflater, R.layout.item_campaign, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the caller must attach the view.
   */
  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCampaignBinding>inflateInternal(inflater, R.layout.item_campaign, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from item_campaign.
   */
  public static ItemCampaignBinding bind(@NonNull View view) {
    return (ItemCampaignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campaign);
  }
}
