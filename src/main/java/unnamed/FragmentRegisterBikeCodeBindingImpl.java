/*
 * Keeps a text field and a register button in step with two LiveData values from the registration
 * view model. setViewModel and LiveData changes reported to onFieldChange set dirty bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, points its
 * LiveData observation at the current view model and writes only the views whose bits are set.
 * Typing flows back through the inverse listener, and a click reaches the view model through
 * ClickHandler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvavan.rennenia.databinding.FragmentRegisterBikeCodeBinding;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_register_bike_code.xml to FragmentRegisterBikeCodeBinding: the code field both ways to the view
 * model's identificationCode, the register button enabled by registerEnabled and sending the code. Dirty bits: 1 code,
 * 2 register enabled, 4 view model, 8 full rebind.
 */
public class FragmentRegisterBikeCodeBindingImpl extends FragmentRegisterBikeCodeBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  /**
   * Built once in the constructor and attached to the button only on a full rebind.
   */
  private final View.OnClickListener mCallback1;

  /** What the courier types goes back into identificationCode. */
  private final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String typed = TextViewBindingAdapter.getTextString(editTextBikeCode);
      BikeRegistrationViewModel viewModel = mViewModel;
      // With no view model or no code LiveData yet, the typed text is dropped rather than stored.
      if (viewModel != null && viewModel.getIdentificationCode() != null) {
        viewModel.getIdentificationCode().setValue(typed);
      }
    }
  };

  public FragmentRegisterBikeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root, edit text at 1 and button at 2. The id table is empty, so these views are
    // found by their binding tags, which the constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBikeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: index 0 observes identificationCode and index 1 registerEnabled, matching
    // the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2, (Button) bindings[2], (EditText) bindings[1]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonRegisterBikeCode.setTag(null);
    this.editTextBikeCode.setTag(null);
    setRootTag(root);
    // 1 is the sourceId handed back to _internalCallbackOnClick.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is inside both masks 13 and 14, so a full rebind rereads both LiveData values and
      // also attaches the listeners.
      mDirtyFlags = 8L;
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
      // Bit 4 is in 13 (1|4|8) and 14 (2|4|8), so a new view model refreshes both the field and
      // the button.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) of the two registered LiveData count; for example
    // localFieldId 1 sets bit 2, so only the button is refreshed.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying then clearing under the lock lets changes that arrive mid-update set new bits for
      // a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BikeRegistrationViewModel viewModel = mViewModel;
    String code = null;
    boolean enabled = false;
    if ((dirtyFlags & 13L) != 0) {
      MutableLiveData<String> codeData = viewModel != null ? viewModel.getIdentificationCode() : null;
      // Moves observation to the current code LiveData, or drops it when there is none, so a
      // replaced view model stops driving the field.
      updateLiveDataRegistration(0, codeData);
      code = codeData != null ? codeData.getValue() : null;
    }
    if ((dirtyFlags & 14L) != 0) {
      LiveData<Boolean> enabledData = viewModel != null ? viewModel.getRegisterEnabled() : null;
      updateLiveDataRegistration(1, enabledData);
      // safeUnbox maps a null value to false, keeping the button disabled until registerEnabled
      // holds true.
      enabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
    }
    if ((dirtyFlags & 13L) != 0) {
      TextViewBindingAdapter.setText(this.editTextBikeCode, code);
    }
    if ((dirtyFlags & 14L) != 0) {
      this.buttonRegisterBikeCode.setEnabled(enabled);
    }
    if ((dirtyFlags & 8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editTextBikeCode, null, null, null, codeTextWatcher);
      ViewBinding.setSingleClickListener(this.buttonRegisterBikeCode, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BikeRegistrationViewModel viewModel = mViewModel;
    // The sourceId is not checked because only one click source exists; with no view model the
    // click does nothing.
    if (viewModel != null) {
      viewModel.registerCodeBike();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
