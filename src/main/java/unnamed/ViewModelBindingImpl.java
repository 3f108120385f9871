/*
 * Fills item_earning_referral's two text views from an EarningReferralModel. Setting the model or
 * invalidating sets a bit in a pending mask and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and, if either bit was set, hands both text views and the current
 * model to ReferralTextFormatter. The image view is found by id but never written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds item_earning_referral.xml to ViewModelBinding: the referral's earning in subtitleView and its campaign in
 * titleView (the row opens it), through ReferralTextFormatter.
 */
public class ViewModelBindingImpl extends ViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root; imageView, titleView and subtitleView take slots
    // 1, 2 and 3, matching the casts in the constructor.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
  }

  @NonNull
  private final View mboundView0;

  public ViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills both text views even if no model
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; 0x1 is kept for model changes.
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
    if (BR.viewModel == variableId) {
      // Throws ClassCastException if the value is not an EarningReferralModel.
      setViewModel((EarningReferralModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EarningReferralModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers learn of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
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
      // The mask is copied and then zeroed under the lock. A change made while bindings run
      // therefore sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits. After invalidateAll the mask is 0x2 and after setViewModel it is 0x1,
    // and either value runs the formatter. The model passed may be null when none was set.
    if ((dirtyFlags & 0x3L) != 0) {
      ReferralTextFormatter.bindCampaignDetails(this.titleView, viewModel);
      ReferralTextFormatter.bindEarningDetail(this.subtitleView, viewModel);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
