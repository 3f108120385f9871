/*
 * Concrete binding for item_incentive. mapBindings collects six views: two id-tagged ones go to
 * the base class and three text views are kept here. setIncentive or setVariable stores the
 * incentive, sets the dirty bit and requests a rebind. executeBindings then clears the bit and,
 * when the incentive is an IncentiveModelView, writes its name, display title and timeline into
 * the three texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds item_incentive.xml to ItemNewIncentiveBinding. Its tagged text views show
 * the incentive's name, goal and time.
 */
public class ItemNewIncentiveBindingImpl extends ItemNewIncentiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonShowDetail, 1);
    sViewsWithIds.put(R.id.imageViewLockIcon, 2);
  }

  @NonNull
  private final View mboundView0;
  /** The incentive's name, its goal and its time (incentive.name, incentive.displayTitle, incentive.timeLine). */
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final android.widget.TextView goalText;
  @NonNull
  private final android.widget.TextView timeText;

  public ItemNewIncentiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the button and lock icon at 1 and 2 from sViewsWithIds, and the
    // three text views at 3 to 5, found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNewIncentiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.goalText = (android.widget.TextView) bindings[4];
    this.goalText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[5];
    this.timeText.setTag(null);
    setRootTag(root);
    // Starts the first rebind, so the texts are filled once an incentive is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Only the incentive id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.incentive == variableId) {
      setIncentive(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncentive(@Nullable Object incentive) {
    this.mIncentive = incentive;
    synchronized(this) {
      // The lock keeps this write from racing executeBindings, which reads and clears the flag
      // under the same monitor.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the incentive property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.incentive);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before mIncentive is read, so a setIncentive that arrives mid-bind
      // sets the bit again and causes another pass.
      mDirtyFlags = 0;
    }
    // Any other type, null included, leaves the three texts showing whatever they held before.
    if (mIncentive instanceof com.rennenia.earnings.modelsViews.IncentiveModelView) {
      com.rennenia.earnings.modelsViews.IncentiveModelView incentive = (com.rennenia.earnings.modelsViews.IncentiveModelView) mIncentive;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, incentive.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(goalText, incentive.getDisplayTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, incentive.getTimeLine());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
