/*
 * Binding class for the device state row. setModel stores the model, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the binding's lock and, when either bit is set and a model is present, copies the title, status,
 * error text and error visibility into the two views. Slot 0 of the mapped array is the
 * LinearLayout root and slots 1 and 2 are the title and error views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds view_device_state_item.xml to ViewDeviceStateItemBinding: the model's title with its status icon, and its
 * error message, shown only when the state is not ok (a null state shows none).
 */
public class ViewDeviceStateItemBindingImpl extends ViewDeviceStateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 here must match the casts in the private constructor: slot 1 is the
    // VectorCompatTextView and slot 2 is the TextView.
    sViewsWithIds.put(R.id.textView_state_title, 1);
    sViewsWithIds.put(R.id.textView_state_error, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ViewDeviceStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewDeviceStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VectorCompatTextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, kept apart from the model bit 0x1; executeBindings
      // tests both with the mask 0x3.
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
    if (BR.model == variableId) {
      setModel((DeviceStateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DeviceStateModel model) {
    this.mModel = model;
    synchronized(this) {
      // Ors the model bit in, so a pending full invalidation (0x2) is kept; after both calls the
      // flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners registered on this binding that the model property changed before
    // the rebind runs.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes a copy and clears the flags under the lock, so a setModel that arrives during the
      // pass sets its bit again and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceStateModel model = mModel;
    // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
    // With a null model the views are left as they were and keep any earlier text.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      this.textViewTitle.setText(model.getTitle());
      TextDrawables.setStatusIcon(this.textViewTitle, model.isOk());
      this.textViewError.setText(model.getErrorMessage());
      // Only a false value shows the error. True hides it, and so does null when isOk returns a
      // boxed value, because Boolean.FALSE.equals(null) is false.
      this.textViewError.setVisibility(Boolean.FALSE.equals(model.isOk()) ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * All bits start set, so the first pass passes the 0x3 test even before any setter runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
