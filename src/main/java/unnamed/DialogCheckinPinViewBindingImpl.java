/*
 * Concrete binding that implements DialogCheckinPinViewBinding. Its constructor maps ten views by
 * id, among them a PinView, a RecyclerView and a NestedScrollView, into an 11-slot array and hands
 * them to the superclass in slot order. The only variable, dialog, is typed Object and stored as
 * given. State is one dirty-flag long under the instance lock: invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.DialogCheckinPinViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds dialog_checkin_pin_view.xml to DialogCheckinPinViewBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DialogCheckinPinViewBindingImpl extends DialogCheckinPinViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 10 fix the argument order of the super call; for example, scrollView at 4 is
    // the NestedScrollView cast from bindings[4].
    sViewsWithIds.put(R.id.imageButtonCloseDialog, 1);
    sViewsWithIds.put(R.id.pinView, 2);
    sViewsWithIds.put(R.id.recyclerViewInstructions, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.textViewCallHelpCheckIn, 5);
    sViewsWithIds.put(R.id.textViewErrorCode, 6);
    sViewsWithIds.put(R.id.textViewMessageInstructions, 7);
    sViewsWithIds.put(R.id.textViewReturn, 8);
    sViewsWithIds.put(R.id.textViewSubtitleCodePin, 9);
    sViewsWithIds.put(R.id.textViewTitle, 10);
  }

  @NonNull
  private final View mboundView0;

  public DialogCheckinPinViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: index 0 for the root view and 1 to 10 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogCheckinPinViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction fails with
    // ClassCastException; slot 2 must be a PinView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (com.valvavan.rennenia.ui.views.PinView) bindings[2]
        , (RecyclerView) bindings[3]
        , (NestedScrollView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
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
    // Accepts only BR.dialog; the parameter is Object, so no cast can fail, and any other id
    // returns false.
    if (BR.dialog == variableId) {
      setDialog(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable Object dialog) {
    this.mDialog = dialog;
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
