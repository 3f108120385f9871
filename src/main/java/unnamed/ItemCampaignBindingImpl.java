/*
 * Fills three text views of item_campaign.xml from a ReferralsByCampaignModel. The private
 * constructor keeps the root and slots 1 to 3 from mapBindings as private fields and marks all
 * dirty. setCampaign sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock; if bit 0x1 or 0x2 was set, it writes the name, vehicle types and earning
 * through ReferralTextFormatter, or empties all three texts when the campaign is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_campaign.xml to ItemCampaignBinding: the campaign's name, its vehicles and what the courier earns, through
 * ReferralTextFormatter.
 */
public class ItemCampaignBindingImpl extends ItemCampaignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty: the three text views are reached by slot, not by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  /**
   * Slot 1 shows the campaign name, slot 2 its vehicle types, slot 3 the earning.
   */
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public ItemCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    // Each view's tag is cleared after mapBindings has read it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything; the 0x3 mask in executeBindings covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.campaign == variableId) {
      setCampaign((ReferralsByCampaignModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCampaign(@Nullable ReferralsByCampaignModel campaign) {
    this.mCampaign = campaign;
    synchronized(this) {
      // Bit 0x1 records that campaign changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.campaign);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the rebind sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the null check and the getters see the same object.
    ReferralsByCampaignModel campaign = mCampaign;
    // True for either bit: after the constructor the flags are 0x2, after setCampaign 0x1 or 0x3,
    // and each gives a nonzero result.
    if ((dirtyFlags & 0x3L) != 0) {
      if (campaign != null) {
        ReferralTextFormatter.setTrimmedText(this.mboundView1, campaign.getName());
        ReferralTextFormatter.setVehicleTypes(this.mboundView2, campaign.getTransportMediaTypes());
        ReferralTextFormatter.setUserEarning(this.mboundView3, campaign.getWhoRefersEarning());
      } else {
        // A null campaign empties all three texts, so no earlier campaign's values stay visible.
        this.mboundView1.setText(null);
        this.mboundView2.setText(null);
        this.mboundView3.setText(null);
      }
    }
  }

  /**
   * Initial all-ones value, overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
