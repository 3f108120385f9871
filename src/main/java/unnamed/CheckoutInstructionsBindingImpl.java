/*
 * Connects the checkout instructions layout to its binding class. The constructor maps the
 * inflated view tree into an array through the id table, passes the six views with ids to the
 * superclass and marks the binding dirty. setItem stores the payment model, flags it, notifies
 * observers and schedules a rebind. executeBindings then just clears the flags, so no view is
 * written from the model.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds checkout_instructions.xml to CheckoutInstructionsBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class CheckoutInstructionsBindingImpl extends CheckoutInstructionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, so the ids take slots 1 to 6. The array size passed below is therefore 7; for example,
    // stepsContainer lands in slot 6 and is cast to LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonPerformAction, 1);
    sViewsWithIds.put(R.id.constraintLayoutInvoiceInstructionsContainer, 2);
    sViewsWithIds.put(R.id.textViewInvoiceValue, 3);
    sViewsWithIds.put(R.id.textViewInformation, 4);
    sViewsWithIds.put(R.id.textViewInvoiceInformation, 5);
    sViewsWithIds.put(R.id.stepsContainer, 6);
  }

  @NonNull
  private final View mboundView0;

  public CheckoutInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CheckoutInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    // The root sits in slot 0, and its tag is cleared once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2, which is kept apart from the item bit 0x1 that setItem sets. Assigning
      // rather than OR-ing also replaces the all-ones start value.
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
    // Only BR.item is accepted; any other id returns false. A value that is not an
    // OrderPaymentModel fails the cast, while null passes and clears the item.
    if (BR.item == variableId) {
      setItem((OrderPaymentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OrderPaymentModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of item are told before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is no change to
    // act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // hasPendingBindings stays false after this until the next setItem or invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * The field starts with every bit set, and the constructor's invalidateAll replaces that with
   * 0x2. Every read and write takes the lock on this.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
