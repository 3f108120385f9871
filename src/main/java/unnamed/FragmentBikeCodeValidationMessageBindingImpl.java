/*
 * Shows the view model's identification code in a text view and wires the accept button to close
 * the registration through the view model. A new view model or a change to the code LiveData marks
 * a dirty bit and leads to a rebind. executeBindings then reads and clears the flags, re-observing
 * the code LiveData of the current view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvavan.rennenia.databinding.FragmentBikeCodeValidationMessageBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_bike_code_validation_message.xml to FragmentBikeCodeValidationMessageBinding: the code that was sent,
 * and the button that closes the registration. Dirty bits: 1 code, 2 view model, 4 full rebind.
 */
public class FragmentBikeCodeValidationMessageBindingImpl extends FragmentBikeCodeValidationMessageBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The button and the text fill slots 2 and 1 of the three-slot array without any id entry
    // here. The constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  private final View.OnClickListener mCallback1;

  public FragmentBikeCodeValidationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBikeCodeValidationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonAccept.setTag(null);
    this.textViewBikeCode.setTag(null);
    setRootTag(root);
    // The handler is built with source id 1; the click callback below ignores both the source id
    // and the view.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
      setViewModel((BikeRegistrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BikeRegistrationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and zeroes the flags under the lock, so any change that arrives during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BikeRegistrationViewModel viewModel = mViewModel;
    String code = null;
    // Any of the three bits makes the pass re-read the code. After setViewModel only bit 2 is set;
    // 2 & 7 is nonzero, so the new view model's code LiveData is registered at slot 0 and shown.
    // With no view model, the registration is cleared and the text is set to null.
    if ((dirtyFlags & 7L) != 0) {
      MutableLiveData<String> codeData = viewModel != null ? viewModel.getIdentificationCode() : null;
      updateLiveDataRegistration(0, codeData);
      code = codeData != null ? codeData.getValue() : null;
      TextViewBindingAdapter.setText(this.textViewBikeCode, code);
    }
    if ((dirtyFlags & 4L) != 0) {
      // Only the full-rebind bit installs the listener; the constructor's invalidateAll sets that
      // bit, so the first pass wires the button.
      ViewBinding.setSingleClickListener(this.buttonAccept, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the field once so that the null check and the call use the same view model; with no
    // view model set, the click does nothing.
    BikeRegistrationViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.closeRegistration();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
