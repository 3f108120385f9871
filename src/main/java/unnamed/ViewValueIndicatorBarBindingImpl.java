/*
 * Concrete binding for the value indicator bar: it maps the root and the action button out of the
 * inflated tree into the base fields. Its dirty word has one bit, set by invalidateAll (which also
 * schedules a rebind) and cleared by executeBindings. setDeviceStateDetail only stores the value,
 * so setting a new detail leaves hasPendingBindings as it was.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds view_value_indicator_bar.xml to ViewValueIndicatorBarBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewValueIndicatorBarBindingImpl extends ViewValueIndicatorBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the action button; slot 0 is the root.
    sViewsWithIds.put(R.id.actionButton, 1);
  }

  @NonNull
  private final View mboundView0;

  public ViewValueIndicatorBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the action button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewValueIndicatorBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so the all-ones start value becomes 0x1.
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
    // Any value is accepted for BR.deviceStateDetail because the field is Object; other ids return
    // false.
    if (BR.deviceStateDetail == variableId) {
      setDeviceStateDetail(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceStateDetail(@Nullable Object deviceStateDetail) {
    this.mDeviceStateDetail = deviceStateDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the word so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten by the constructor's invalidateAll before any caller can read it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
