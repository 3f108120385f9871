/*
 * Implements the incentive detail binding. The constructor maps the inflated views into an array,
 * hands four of them to the base class and starts with a full bind pending. mDirtyFlags is read
 * and written only under the instance lock. Bit 0x1 marks a new incentive and bit 0x2 marks a full
 * invalidation. setIncentive and invalidateAll set bits and request a rebind. executeBindings then
 * clears the flags and writes nothing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rennenia.earnings.modelsViews.IncentiveModelView;

/**
 * Binds fragment_incentive_detail.xml to IncentiveDetailBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class IncentiveDetailBindingImpl extends IncentiveDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry tells mapBindings at which index of its array to store the view carrying that id.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 26 take the layout's binding_N tags (IncentiveBinding's views), so the ids start at 27.
    sViewsWithIds.put(R.id.recyclerViewOrders, 27);
    sViewsWithIds.put(R.id.buttonAction, 28);
    sViewsWithIds.put(R.id.imageViewExpand, 29);
    sViewsWithIds.put(R.id.textViewEarnings, 30);
  }

  @NonNull
  private final View mboundView0;

  public IncentiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 31 slots, indices 0 to 30. Index 0 holds the root and 30 is the highest mapped
    // index, so a smaller count would leave no room for textViewEarnings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private IncentiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[27]
        , (Button) bindings[28]
        , (ImageView) bindings[29]
        , (TextView) bindings[30]);
    // Slot 0 is the root. Its layout tag is cleared here, and setRootTag then stores this binding
    // on root so a later bind on the same view can find it.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have already set every bit. This call narrows the flags to 0x2, so
    // hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other variable id returns false, which tells the caller that this layout has no such
    // variable and the value was ignored.
    if (BR.incentive == variableId) {
      setIncentive((IncentiveModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncentive(@Nullable IncentiveModelView incentive) {
    this.mIncentive = incentive;
    synchronized(this) {
      // The flag is ORed in, so an invalidation already pending (0x2) survives alongside the new
      // incentive bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the incentive property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.incentive);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind. That matches the zero local
    // fields passed to the base constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
