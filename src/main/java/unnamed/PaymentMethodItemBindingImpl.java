/*
 * Connects one payment-method row's views to PaymentMethodItemBinding and carries the selected
 * PaymentMethodModel. Construction resolves three slots and then invalidates everything.
 * setVariable or setPaymentMethod store the model, set its dirty bit and schedule a rebind.
 * executeBindings clears the flags without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds view_payment_method_item.xml to PaymentMethodItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutRoot, 1);
    sViewsWithIds.put(R.id.radioButtonOption, 2);
  }

  @NonNull
  private final View mboundView0;

  public PaymentMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, layoutRoot at 1 and radioButtonOption at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RadioButton) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks invalidate-all; 0x1 is kept for paymentMethod changes.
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
    // Only BR.paymentMethod is accepted, and its value is cast, so an object of another type for
    // that id throws ClassCastException. Any other id returns false.
    if (BR.paymentMethod == variableId) {
      setPaymentMethod((PaymentMethodModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentMethod(@Nullable PaymentMethodModel paymentMethod) {
    this.mPaymentMethod = paymentMethod;
    synchronized(this) {
      // The OR keeps any invalidate-all bit already set; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told about the change before the rebind is queued.
    notifyPropertyChanged(BR.paymentMethod);
    super.requestRebind();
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
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
