/*
 * Binds an add-product layout with two EditText fields to an AddManuallyProductViewModel.
 * setViewModel marks bit 0x1 dirty and requests a rebind, and a full invalidation marks bit 0x2.
 * executeBindings then copies the view model's weight hint onto the quantity field, and only for
 * 0x2 does it attach after-text-changed watchers to both fields. Each watcher is a ClickCallback
 * built with this listener and an id, and _internalCallbackAfterTextChanged switches on that id to
 * pass the edited text to the view model. The dirty flags are read and written only under a lock
 * on this.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.storekeeper.R;

public class AddProductBindingImpl extends AddProductBinding implements ClickCallback.ClickCallbackListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports work until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextViewBindingAdapter.AfterTextChanged mCallback275;

  @NonNull
  private final TextViewBindingAdapter.AfterTextChanged mCallback274;

  public AddProductBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 5 views: the root at slot 0, the two EditTexts at slots 1 and 2, and the two
    // TextViews at slots 3 and 4 through the id map built in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, yet a pending 0x1 is still honoured because executeBindings tests
      // 0x3, which includes 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (118 == variableId) {
      setViewModel((AddManuallyProductViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void _internalCallbackAfterTextChanged(int callbackId, Editable text) {
    switch (callbackId) {
      case 1: {
        // localize variables for thread safety
        AddManuallyProductViewModel viewModel = mViewModel;
        // mViewModel is null until setViewModel runs, so edits made before then are dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onWeightChanged(text);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AddManuallyProductViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onUnitPriceChanged(text);
        }
        break;
      }
    }
  }

  @Override
  public void setViewModel(@Nullable com.valvavan.rennenia.viewModels.AddManuallyProductViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed so that a pending full-invalidation bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a change arriving during this pass sets fresh bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valvavan.rennenia.viewModels.AddManuallyProductViewModel viewModel = mViewModel;
    Spanned viewModelGetWeightHintText = null;
    // Example: after only setViewModel the copy is 0x1, so the hint is refreshed but the watchers
    // under 0x2 are not attached again.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.getWeightHintText()
          viewModelGetWeightHintText = viewModel.getWeightHintText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model the hint is set to null.
      this.editTextWeightQuantity.setHint(viewModelGetWeightHintText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editTextWeightQuantity, null, null, mCallback274, null);
      TextViewBindingAdapter.setTextWatcher(this.editTextWeightTotalPrice, null, null, mCallback275, null);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_option_description, 3);
    sViewsWithIds.put(R.id.textView_total_price, 4);
  }

  private AddProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.editTextWeightQuantity.setTag(null);
    this.editTextWeightTotalPrice.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Both callbacks must exist before invalidateAll, because the first bind attaches them. Id 1
    // goes on editTextWeightQuantity and id 2 on editTextWeightTotalPrice.
    mCallback275 = new ClickCallback(this, 2);
    mCallback274 = new ClickCallback(this, 1);
    invalidateAll();
  }
}
