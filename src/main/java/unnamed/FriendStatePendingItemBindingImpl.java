/*
 * Generated binding for the pending-friend row: mapBindings collects the root and six id'd views
 * into a seven-slot array, and the private constructor casts slots 1 to 6 into the base's view
 * fields. A single dirty bit in mDirtyFlags says whether a bind pass is due; invalidateAll sets
 * it, executeBindings clears it, hasPendingBindings reads it. No variables or observed fields
 * exist, so setVariable and onFieldChange refuse every call.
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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binds friend_state_pending_item.xml to FriendStatePendingItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FriendStatePendingItemBindingImpl extends FriendStatePendingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: name 1, progressBar 2, amount 3, progress_text 4, date_text 5,
    // image_view_whatsapp 6; the private constructor's casts must keep the same numbering.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.amount, 3);
    sViewsWithIds.put(R.id.progress_text, 4);
    sViewsWithIds.put(R.id.date_text, 5);
    sViewsWithIds.put(R.id.image_view_whatsapp, 6);
  }

  @NonNull
  private final View mboundView0;

  public FriendStatePendingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FriendStatePendingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's plain tag; setRootTag then keeps this binding on the root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a later executeBindings pass instead of running it now, so
    // hasPendingBindings stays true until that pass clears the bit.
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
