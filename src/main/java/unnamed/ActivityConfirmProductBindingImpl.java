/*
 * Maps the product confirmation layout into three slots and turns the view model into the confirm
 * button's click behavior. setViewModel marks bit 0x1 and schedules a rebind. executeBindings then
 * takes a snapshot of the flags and clears them. If that bit was set, it installs a listener that
 * calls the current model's confirmAddProduct.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_confirm_product.xml to ActivityConfirmProductBinding: its confirm button confirms the product's price
 * through the view model.
 */
public class ActivityConfirmProductBindingImpl extends ActivityConfirmProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewNameProduct, 1);
    sViewsWithIds.put(R.id.button_confirm_product, 2);
  }

  @NonNull
  private final View mboundView0;

  public ActivityConfirmProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the name label and 2 the confirm button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[2]);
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
    if (BR.viewModel == variableId) {
      setViewModel((ConfirmProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfirmProductViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // The flags are copied and cleared under the lock. A setViewModel that arrives during this
      // pass therefore sets the bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the listener captures the model current at this pass; a later model takes
    // effect only after a new pass.
    ConfirmProductViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
      // With a null model the listener is removed. Example: setViewModel(vm) sets bit 0x1, the
      // pass sees it, and clicks then call vm.confirmAddProduct(). A later setViewModel(null)
      // removes the listener on the following pass.
      this.buttonConfirmProduct.setOnClickListener(viewModel == null ? null : v -> viewModel.confirmAddProduct());
    }
  }

  /**
   * All ones at first. invalidateAll narrows it to 0x1, the same bit setViewModel uses, so the
   * first pass always applies the listener state.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
