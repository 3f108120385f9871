/*
 * Ties the map buttons layout to its base and keeps the included debt warning binding in step with
 * it. The id table and the include give each view a slot in the array that mapBindings fills, and
 * the constructor casts those slots into the base fields. Invalidate, pending-state and lifecycle
 * calls are forwarded to the included binding, and executeBindings runs it after clearing this
 * binding's only dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds layout_home_map_buttons.xml to LayoutHomeMapButtonsBinding. The layout's views carry no expressions, so
 * executeBindings only runs the included binding.
 */
public class LayoutHomeMapButtonsBindingImpl extends LayoutHomeMapButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 6 covers root slot 0, the include at slot 1 and the views at slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"dialog_debt_warning"},
        new int[] {1},
        new int[] {R.layout.dialog_debt_warning});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_buttons, 2);
    sViewsWithIds.put(R.id.button_debt, 3);
    sViewsWithIds.put(R.id.button_center, 4);
    // The constructor must cast each of these slots to the view type that matches its id.
    sViewsWithIds.put(R.id.button_navigate, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutHomeMapButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutHomeMapButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by the numbers in sViewsWithIds, not in field order: center is 4, debt 3,
    // navigate 5 and the row 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (DoubleValueBinding) bindings[1]
        , (LinearLayout) bindings[2]);
    // Registering the include routes its rebind requests through this binding.
    setContainedBinding(this.dialogDebt);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the include as well, so a full rebind also refreshes the dialog's views.
    dialogDebt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work queued on the included binding while this one is clean.
    return dialogDebt.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its lifecycle-aware data follows this screen.
    dialogDebt.setLifecycleOwner(lifecycleOwner);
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
    // Runs the include's pending bindings in the same pass, since this layout has none of its own.
    executeBindingsOn(dialogDebt);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
