/*
 * Concrete binding for one invited-referral row. It finds the call icon and view-info button by id
 * and a text view that has no id. On each pass it decides from two dirty bits whether to redraw
 * that text from mItem. Bit 0x1 comes from setItem and bit 0x2 from invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;

/**
 * Binds item_invited_referrals_progress.xml to InvitedReferralsProgressBinding: the invited friend's info, through
 * ReferralTextFormatter.bindReferralInfo.
 */
public class InvitedReferralsProgressBindingImpl extends InvitedReferralsProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views with ids are mapped here. mapBindings fills slot 3, the text view,
    // without an id.
    sViewsWithIds.put(R.id.im_make_call, 1);
    sViewsWithIds.put(R.id.btn_view_info, 2);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView3;

  public InvitedReferralsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the icon, the button and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InvitedReferralsProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh. On its own it still passes the 0x3 test in
      // executeBindings.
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
    // Only the item variable is accepted; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((InvitedReferralItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable InvitedReferralItem item) {
    this.mItem = item;
    synchronized(this) {
      // ORed in so that a pending full refresh (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Bindable item observers are told before the pass is scheduled.
    notifyPropertyChanged(BR.item);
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
      // Flags are copied and reset under the lock. A setItem that arrives during the pass sets a
      // new bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit redraws the text: a new item (0x1) or invalidateAll (0x2), e.g. 0x2 & 0x3 = 0x2.
    // mItem is passed as is, so it is null if no item was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      ReferralTextFormatter.bindReferralInfo(this.mboundView3, mItem);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
