/*
 * Drives the earning referral header: the constructor maps the root, an icon and a text view into
 * a three-slot array, clears their tags and schedules a first pass. setItem records the model
 * under a dirty bit and requests a rebind. executeBindings swaps the bits out under the lock and,
 * when either bit is set and a model exists, hands the type and earning to ReferralTextFormatter.
 * A null model leaves the views showing whatever they held before.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.valvavan.storekeeper.R;

/**
 * Binds item_header_earning_referral.xml to ItemHeaderEarningReferralBinding: the earning type's icon and the amount,
 * through ReferralTextFormatter.
 */
public class ItemHeaderEarningReferralBindingImpl extends ItemHeaderEarningReferralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty, so no view is located by id; mapBindings fills slots 1 and 2 from the layout's
    // binding tags.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemHeaderEarningReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHeaderEarningReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; it replaces a pending 0x1 rather than adding to it, and
      // executeBindings treats both bits alike through the 0x3 mask.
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
    if (BR.item == variableId) {
      setItem((ItemHeaderEarningReferralModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemHeaderEarningReferralModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and then zeroing inside the lock means a setItem that runs during binding raises a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemHeaderEarningReferralModel item = mItem;
    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and a non-null
    // item is bound; with a null item nothing is written.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      ReferralTextFormatter.setEarningIcon(this.mboundView1, item.getType());
      ReferralTextFormatter.setEarningAmount(this.mboundView2, item.getEarning(), item.getType());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
