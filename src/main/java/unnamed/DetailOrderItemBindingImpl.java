/*
 * Binds detail_order_item.xml by keeping a single label string and copying it into textViewLabel.
 * The constructor collects the views into an array through mapBindings and passes them to the base
 * class. It then calls invalidateAll, so the first executeBindings shows the label. setLabel and
 * setVariable set a dirty bit and request a rebind. executeBindings clears the flags and writes
 * mLabel into the TextView.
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
import android.widget.TextView;

/**
 * Binds detail_order_item.xml to DetailOrderItemBinding. executeBindings shows the variables in the views.
 */
public class DetailOrderItemBindingImpl extends DetailOrderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: slot 1 the button, slot 2 the label,
    // slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.textViewLabel, 2);
  }

  @NonNull
  private final View mboundView0;

  public DetailOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, matching indices 0 to 2 in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // Clearing the root's tag before setRootTag lets the binding put its own tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 a label change; either makes hasPendingBindings true.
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
    // Only BR.label is known; any other id returns false so the caller can tell it was not set.
    if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      // Sets the label bit, then notifies observers of BR.label and schedules a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Writes the label whichever flag was set; a null label leaves the TextView empty.
    textViewLabel.setText(mLabel);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
