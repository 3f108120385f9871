/*
 * Ties the turbo notification header layout to its base without binding any view. No ids and no
 * includes are registered, so mapBindings fills only slot 0 with the root. setVariable routes the
 * two BR ids to setters that just store the value. Nothing raises a dirty bit afterwards, and
 * executeBindings only clears the flag set by invalidateAll.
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
 * Binds layout_header_notify_turbo.xml to LayoutHeaderNotifyTurboBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LayoutHeaderNotifyTurboBindingImpl extends LayoutHeaderNotifyTurboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty because no view in this layout needs a cached handle.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  public LayoutHeaderNotifyTurboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 holds only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutHeaderNotifyTurboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one initial pass, which only clears the flag.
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
    // For example, setVariable(BR.model, m) stores m in mModel and returns true. Any other id,
    // including ids this base doesn't declare, returns false.
    if (BR.completed == variableId) {
      setCompleted(variable);
    }
    else if (BR.model == variableId) {
      setModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompleted(@Nullable Object completed) {
    // Only stores the value. No dirty bit is set and no rebind is requested.
    this.mCompleted = completed;
  }

  @Override
  public void setModel(@Nullable Object model) {
    this.mModel = model;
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

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
