/*
 * Concrete binding for the store point dialog. Its static table gives each of the seven views with
 * ids a slot from 1 to 7, and mapBindings fills an array with them. The constructor hands slots 1
 * to 7 to the base class, while slot 0 holds the root. mDirtyFlags records pending work under the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The two variable setters only store their values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds turbo_store_point_dialog.xml to TurboStorePointDialogBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class TurboStorePointDialogBindingImpl extends TurboStorePointDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the array indexes cast in the private constructor. For example,
    // switchActivate is slot 6 and arrives as bindings[6].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonCheckIn, 1);
    sViewsWithIds.put(R.id.buttonClose, 2);
    sViewsWithIds.put(R.id.buttonSaveLocation, 3);
    sViewsWithIds.put(R.id.contentExclusive, 4);
    sViewsWithIds.put(R.id.contentInfoMessage, 5);
    sViewsWithIds.put(R.id.switchActivate, 6);
    sViewsWithIds.put(R.id.textCopyInfo, 7);
  }

  @NonNull
  private final View mboundView0;

  public TurboStorePointDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is one slot for the root view at index 0 plus the seven views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TurboStorePointDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writing 1 instead of the all-ones start value still counts as pending, since
      // hasPendingBindings only checks for nonzero.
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
    // Returns true only for the two known variable ids, so a caller setting a variable by id can
    // tell whether this layout took it.
    if (BR.connected == variableId) {
      setConnected(variable);
    }
    else if (BR.storeInfo == variableId) {
      setStoreInfo(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConnected(@Nullable Object connected) {
    this.mConnected = connected;
  }

  @Override
  public void setStoreInfo(@Nullable Object storeInfo) {
    this.mStoreInfo = storeInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings report false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
