/*
 * Maps the unit layout's views into slots, then on its first bind attaches an after-text-changed
 * watcher to the unit price field. The watcher is a callback built with this binding as listener.
 * Each edit ends in _internalCallbackAfterTextChanged, which forwards the text to whichever view
 * model is set at that moment. A dirty flag guarded by the binding's lock tells the runtime
 * whether a rebind is pending.
 */
package unnamed;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.text.Editable;
import android.widget.EditText;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds layout_whim_unity.xml to LayoutWhimUnityBinding: the typed unit price goes to the view model.
 */
public class LayoutWhimUnityBindingImpl extends LayoutWhimUnityBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the two inputs
    // land in slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTextUnitQuantity, 1);
    sViewsWithIds.put(R.id.editTextUnitPrice, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutWhimUnityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills three slots: root, quantity input and price input.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutWhimUnityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]);
    // The root's tag is cleared after mapping; setRootTag then marks the root as belonging to this
    // binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Has to be assigned before invalidateAll schedules the first bind, which hands this object to
    // the price field.
    mCallbackPrice = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses; it means the watcher still has to be attached.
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
    // Only the viewModel variable is known here; any other id returns false, so the caller can
    // tell it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.valvavan.rennenia.viewModels.AddManuallyProductViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.valvavan.rennenia.viewModels.AddManuallyProductViewModel viewModel) {
    // Only stores the reference and sets no flag, since the watcher reads mViewModel at each
    // change.
    this.mViewModel = viewModel;
  }

  /**
   * callbackId is not checked because the price watcher is the only callback this binding creates.
   */
  @Override
  public final void _internalCallbackAfterTextChanged(int callbackId, Editable text) {
    com.valvavan.rennenia.viewModels.AddManuallyProductViewModel viewModel = mViewModel;
    // Text typed before a view model is set goes nowhere.
    if (viewModel != null) {
      viewModel.onPriceChanged(text);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing here ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so an invalidateAll that arrives meanwhile is
      // kept for the next pass instead of lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The watcher is attached on the first bind; it reads mViewModel on each change.
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the after-text-changed slot is filled; the before, on-changed and attribute-changed
      // slots are null.
      TextViewBindingAdapter.setTextWatcher(this.editTextUnitPrice, null, null, mCallbackPrice, null);
    }
  }

  private final TextViewBindingAdapter.AfterTextChanged mCallbackPrice;

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor, which runs after
   * field initializers.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
