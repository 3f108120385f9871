/*
 * Binds a dialog layout of two buttons and three text views that takes no variables. mapBindings
 * fills a six-slot array, with the root in slot 0 and each view with an id in the slot that
 * sViewsWithIds gives it, and the constructor hands slots 1 to 5 to the base class. The dirty flag
 * has one bit, 0x1, which invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.LiveBookingDialogBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds live_booking_dialog.xml to LiveBookingDialogBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LiveBookingDialogBindingImpl extends LiveBookingDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor: slot 1 is passed on as
    // the first Button, slot 5 as the last TextView.
    sViewsWithIds.put(R.id.buttonClose, 1);
    sViewsWithIds.put(R.id.buttonReserve, 2);
    sViewsWithIds.put(R.id.textView_description_core_streak, 3);
    sViewsWithIds.put(R.id.textView_title, 4);
    sViewsWithIds.put(R.id.textView_zone, 5);
  }

  @NonNull
  private final View mboundView0;

  public LiveBookingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LiveBookingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
