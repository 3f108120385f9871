/*
 * Keeps the confirm button and terms check box in step with a ValidatePhoneChangeCodeViewModel.
 * executeBindings reads the bits set by setViewModel, onFieldChange and invalidateAll, re-observes
 * whichever of the two LiveData values are dirty and pushes them into the views. Changes flow back
 * through termsChangedListener into acceptTermsState, and through _internalCallbackOnClick into
 * onConfirmCode.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_validate_phone_change_code.xml to ActivityValidatePhoneChangeCodeBinding: the terms check box both
 * ways to acceptTermsState, the confirm button enabled by canSubmit and confirming the code. Dirty bits: 1 can submit,
 * 2 terms accepted, 4 view model, 8 full rebind.
 */
public class ActivityValidatePhoneChangeCodeBindingImpl extends ActivityValidatePhoneChangeCodeBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    // Only views without expressions are listed by id; the check box (slot 5) and confirm button
    // (slot 6) are found through their binding tags, making 7 slots together with the root and the
    // toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonCodeOptions, 1);
    sViewsWithIds.put(R.id.pinViewConfirmationCode, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Click listener for the confirm button, built in the constructor with this binding as callback
   * and id 1.
   */
  private final View.OnClickListener mCallback1;

  /** Checking the box accepts the terms in the view model. */
  private final InverseBindingListener termsChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean checked = checkBoxAcceptTerms.isChecked();
      ValidatePhoneChangeCodeViewModel viewModel = mViewModel;
      // Skipped when no view model or no terms LiveData is set, so a tap before setViewModel
      // changes only the box.
      if (viewModel != null && viewModel.getAcceptTermsState() != null) {
        viewModel.getAcceptTermsState().setValue(checked);
      }
    }
  };

  public ActivityValidatePhoneChangeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityValidatePhoneChangeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData fields: local field 0 is canSubmit and 1 is
    // acceptTermsState.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (ViewToolbarBinding) bindings[2]
        , (com.valvavan.rennenia.ui.views.PinView) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[6]
        , (CheckBox) bindings[5]);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonConfirmCode.setTag(null);
    this.checkBoxAcceptTerms.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 8, which both masks in executeBindings include, so the next pass refreshes
      // both views and installs the listeners.
      mDirtyFlags = 8L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ValidatePhoneChangeCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ValidatePhoneChangeCodeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 4 is in both masks, 13 and 14, so the next pass re-observes both LiveData values of
      // the new model; the listeners (bit 8) are not reinstalled.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) of the two registered LiveData count: local field 0
    // sets bit 1, local field 1 sets bit 2. For example, acceptTermsState changing yields bit 2,
    // and 2 & 13 is 0, so the next pass updates only the check box.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ValidatePhoneChangeCodeViewModel viewModel = mViewModel;
    // 13 is bits 1, 4 and 8. updateLiveDataRegistration moves the observer to the current
    // canSubmit; safeUnbox turns a null value or missing view model into false, which disables the
    // button.
    if ((dirtyFlags & 13L) != 0) {
      LiveData<Boolean> canSubmit = viewModel != null ? viewModel.getCanSubmit() : null;
      updateLiveDataRegistration(0, canSubmit);
      this.buttonConfirmCode.setEnabled(ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.getValue() : null));
    }
    if ((dirtyFlags & 14L) != 0) {
      MutableLiveData<Boolean> accepted = viewModel != null ? viewModel.getAcceptTermsState() : null;
      updateLiveDataRegistration(1, accepted);
      // The adapter's setChecked only changes the box when its state differs, so writing the
      // listener's own value back does not loop.
      CompoundButtonBindingAdapter.setChecked(this.checkBoxAcceptTerms, ViewDataBinding.safeUnbox(accepted != null ? accepted.getValue() : null));
    }
    if ((dirtyFlags & 8L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.checkBoxAcceptTerms, null, termsChangedListener);
      ViewBinding.setSingleClickListener(this.buttonConfirmCode, mCallback1);
    }
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ValidatePhoneChangeCodeViewModel viewModel = mViewModel;
    // Taps before a view model is set do nothing; the source id and view are not used.
    if (viewModel != null) {
      viewModel.onConfirmCode();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
