/*
 * Implements the incentive row binding. The constructor gathers the six mapped views into an
 * array, passes them to the base class and starts with a full bind pending. mDirtyFlags is always
 * read and written under the instance lock. Bit 0x1 stands for a new IncentiveModel and bit 0x2
 * for invalidateAll. The setters set bits and request a rebind. executeBindings clears every bit
 * and leaves the views untouched, so callers fill the views themselves through the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds incentive_item.xml to IncentiveItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class IncentiveItemBindingImpl extends IncentiveItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 1 to 6 follow the order the base constructor takes its views. Moving an index here
    // without changing the casts below would hand the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_toggle, 1);
    sViewsWithIds.put(R.id.text_view_amount, 2);
    sViewsWithIds.put(R.id.text_view_reward, 3);
    sViewsWithIds.put(R.id.text_view_completed_orders, 4);
    sViewsWithIds.put(R.id.textViewOrders, 5);
    sViewsWithIds.put(R.id.recycler_view_orders, 6);
  }

  @NonNull
  private final View mboundView0;

  public IncentiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the root and 1 to 6 for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IncentiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]);
    // Clears the root's layout tag. setRootTag then ties this binding to root.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, replacing the all-ones initial value.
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
    // Only BR.incentive is accepted. For it, the value is cast to IncentiveModel, which throws
    // ClassCastException for any other non-null type.
    if (BR.incentive == variableId) {
      setIncentive((IncentiveModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncentive(@Nullable IncentiveModel incentive) {
    this.mIncentive = incentive;
    synchronized(this) {
      // ORing keeps a pending invalidation (0x2) set. For example, flags 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.incentive);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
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
