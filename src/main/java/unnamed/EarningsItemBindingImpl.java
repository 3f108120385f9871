/*
 * Binds the earning-by-order item so that its one text view shows the model's total. setModel
 * stores the model, marks the single dirty bit and asks for a rebind. executeBindings then clears
 * the flag and writes the formatted total. The total is read only during that pass, so later
 * changes inside the same model appear only after setModel or invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.EarningsModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds item_earning_by_order.xml to EarningsItemBinding: its text shows the model's total.
 */
public class EarningsItemBindingImpl extends EarningsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView is slot 1, and slot 0 is the root, which makes the 2 slots passed to mapBindings.
    sViewsWithIds.put(R.id.textView, 1);
  }

  @NonNull
  private final View mboundView0;

  public EarningsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EarningsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VectorCompatTextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the text is set once a model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is this binding's only dirty bit.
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
    // Only the model id is accepted, and any other id returns false.
    if (BR.model == variableId) {
      setModel((EarningsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable EarningsModel model) {
    this.model = model;
    synchronized(this) {
      // The flag is set under the lock so that executeBindings, which clears it under the same
      // lock, does not lose the change.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners of this binding that model changed before the rebind runs.
    notifyPropertyChanged(BR.model);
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
    // The order's total earning, in the country's money.
    if (model != null) {
      // A null total is shown as 0.0. If model is null, the text keeps whatever it last showed.
      textView.setText(PriceFormatter.INSTANCE.format(model.getTotal() == null ? 0.0 : model.getTotal(), false));
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
