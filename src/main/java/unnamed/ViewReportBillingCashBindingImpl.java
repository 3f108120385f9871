/*
 * Binds view_report_billing_cash, a layout with eleven id'd views and no variables, to the fields
 * of ViewReportBillingCashBinding. The public constructor has mapBindings fill an array from the
 * view tree, with the root in slot 0 and each id in the slot given by sViewsWithIds. The private
 * constructor then casts each slot to its field type. mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds view_report_billing_cash.xml to ViewReportBillingCashBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewReportBillingCashBindingImpl extends ViewReportBillingCashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot in the array that mapBindings returns; slot 0 is reserved for the root,
    // so the eleven ids fill slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.barrier2, 2);
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.dot1, 4);
    sViewsWithIds.put(R.id.dot2, 5);
    sViewsWithIds.put(R.id.dot3, 6);
    sViewsWithIds.put(R.id.primaryText, 7);
    sViewsWithIds.put(R.id.primaryValue, 8);
    sViewsWithIds.put(R.id.primaryValueDetails, 9);
    sViewsWithIds.put(R.id.secondaryText, 10);
    sViewsWithIds.put(R.id.tertiaryText, 11);
  }

  @NonNull
  private final View mboundView0;

  public ViewReportBillingCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the eleven ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewReportBillingCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[1]
        , (Barrier) bindings[2]
        , (Button) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so a new binding reports pending work until
    // its first executeBindings.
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
    // No variables are declared for this layout, so every variable id is turned down with false.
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
      // Nothing is bound from data, so a pass only clears the dirty bits.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is assigned once super() returns; invalidateAll at the end of the
   * constructor overwrites it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
