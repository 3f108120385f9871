/*
 * Drives the no-answer registry screen from four LiveData values on the view model: hint, text,
 * error and view state. Each sits in a local field slot and sets its own dirty bit. A two-way text
 * watcher writes typed text back into inputText, and a click handler calls onInputConfirmed on the
 * current model. executeBindings reads every value whose bits are set before it writes any view.
 * This lets the button and the input type be decided from the state and text together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerRegistryViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerViewState;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_ccp_no_answer_registry.xml to ActivityCcpNoAnswerRegistryBinding: the field both ways to the view model's
 * inputText (hint inputHint, input type by the step), the error text errorMessage, the confirm button set by the step and
 * the text and calling onInputConfirmed. Dirty bits: 1 hint, 2 text, 4 error, 8 step, 16 view model, 32 full rebind.
 */
public class ActivityCcpNoAnswerRegistryBindingImpl extends ActivityCcpNoAnswerRegistryBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The toolbar is the only identified view, at index 1. The field, error text and button are
    // found at 2 to 4 by their binding tags, so the id table stays empty.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final Button mboundView4;
  private final View.OnClickListener mCallback1;
  /** What the courier types goes back into inputText. */
  private final InverseBindingListener inputTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The text is read from the field at change time, and mViewModel is read at that moment too,
      // so the watcher always writes to the current model.
      String typed = TextViewBindingAdapter.getTextString(mboundView2);
      CcpNoAnswerRegistryViewModel viewModel = mViewModel;
      // When there is no model or no inputText, the typed text is dropped.
      if (viewModel != null && viewModel.getInputText() != null) {
        // This write makes the text LiveData emit, which sets bit 2 and triggers a rebind.
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches, so
        // the round trip does not loop.
        viewModel.getInputText().setValue(typed);
      }
    }
  };

  public ActivityCcpNoAnswerRegistryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCcpNoAnswerRegistryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: slot 0 hint, 1 text, 2 error, 3 view state.
    super(bindingComponent, root, 4
        , (ViewToolbarBinding) bindings[1]);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // A single handler with source id 1 serves the confirm button and is installed in
    // executeBindings.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 32 is part of every mask in executeBindings, so a full rebind refreshes all views and
      // installs the listeners.
      mDirtyFlags = 32L;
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
      setViewModel((CcpNoAnswerRegistryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CcpNoAnswerRegistryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 16 is also in every mask, so all four LiveData values are re-registered against the
      // new model. With a null model, every value is cleared to null.
      mDirtyFlags |= 16L;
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
    // fieldId 0 is the whole-value change that LiveData observers report. Slots above 3 do not
    // exist here, so those changes are refused.
    if (fieldId != 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      // The slot number doubles as the bit position. For example, a new inputText value arrives at
      // slot 1 and sets 1 << 1 = 2.
      mDirtyFlags |= 1L << localFieldId;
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
    CcpNoAnswerRegistryViewModel viewModel = mViewModel;
    String hint = null;
    String text = null;
    String error = null;
    CcpNoAnswerViewState state = null;
    // 49 = 32 | 16 | 1: the hint is re-read on a full rebind, a new model or a hint change.
    if ((dirtyFlags & 49L) != 0) {
      LiveData<String> hintData = viewModel != null ? viewModel.getInputHint() : null;
      updateLiveDataRegistration(0, hintData);
      hint = hintData != null ? hintData.getValue() : null;
    }
    // 58 = 32 | 16 | 8 | 2, which covers text changes and state changes. For example, flags 2 give
    // 2 & 58 = 2, so the text is re-read; 2 & 49 = 0, so the hint is not.
    if ((dirtyFlags & 58L) != 0) {
      LiveData<String> textData = viewModel != null ? viewModel.getInputText() : null;
      updateLiveDataRegistration(1, textData);
      text = textData != null ? textData.getValue() : null;
    }
    if ((dirtyFlags & 52L) != 0) {
      LiveData<String> errorData = viewModel != null ? viewModel.getErrorMessage() : null;
      updateLiveDataRegistration(2, errorData);
      error = errorData != null ? errorData.getValue() : null;
    }
    // The state uses the same mask as the text, so both are fresh whenever either one changes.
    // applyButtonState needs both.
    if ((dirtyFlags & 58L) != 0) {
      LiveData<CcpNoAnswerViewState> stateData = viewModel != null ? viewModel.getViewState() : null;
      updateLiveDataRegistration(3, stateData);
      state = stateData != null ? stateData.getValue() : null;
    }
    if ((dirtyFlags & 49L) != 0) {
      this.mboundView2.setHint(hint);
    }
    if ((dirtyFlags & 58L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, text);
      CcpNoAnswerViewUtils.applyButtonState(this.mboundView4, state, text);
    }
    // 56 = 32 | 16 | 8: the input type follows only the state, so a text change (bit 2) leaves it
    // untouched.
    if ((dirtyFlags & 56L) != 0) {
      CcpNoAnswerViewUtils.applyInputType(this.mboundView2, state);
    }
    if ((dirtyFlags & 52L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, error);
    }
    if ((dirtyFlags & 32L) != 0) {
      // The watcher and click listener are installed only on a full rebind (bit 32). They read
      // mViewModel when they fire, so a new model does not require them to be installed again.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, inputTextWatcher);
      ViewBinding.setSingleClickListener(this.mboundView4, mCallback1);
    }
    // Runs the toolbar's pending bindings after this layout's own views are updated.
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    CcpNoAnswerRegistryViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onInputConfirmed();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
