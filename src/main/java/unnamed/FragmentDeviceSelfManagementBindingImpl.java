/*
 * Concrete binding for fragment_device_self_management.xml. The view model's strict activation
 * LiveData is watched as local field 0. A change to it reaches onFieldChange, which sets a dirty
 * bit, and the library then runs executeBindings. That pass re-reads the value and hands it to
 * StrictActivationTextBinder.bindStatus. Setting a view model also re-registers the LiveData of
 * the new model, so the old model's updates stop. Taps on buttonVerifyIdentity go through the
 * ClickHandler to _internalCallbackOnClick and on to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.modelViews.StrictActivationModelView;
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_device_self_management.xml to FragmentDeviceSelfManagementBinding: the status text from the view
 * model's strict activation (StrictActivationTextBinder), and the button that acts on it. Dirty bits: 1 strict
 * activation, 2 view model, 4 full rebind.
 */
public class FragmentDeviceSelfManagementBindingImpl extends FragmentDeviceSelfManagementBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imageViewClose is found by id. The other two views are reached through the tags they
    // carry in the layout, which the constructor clears after mapping.
    sViewsWithIds.put(R.id.imageViewClose, 1);
  }

  @NonNull
  private final View mboundView0;

  /**
   * One listener object, kept for the binding's lifetime and re-attached on each full rebind.
   */
  private final View.OnClickListener mCallback1;

  public FragmentDeviceSelfManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root in 0, imageViewClose in 1, textViewStatus in 2, and buttonVerifyIdentity
    // in 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceSelfManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the strict activation LiveData. Each cast reads the slot that holds that
    // view.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (VectorCompatTextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tags so that they are not read again as binding tags.
    this.buttonVerifyIdentity.setTag(null);
    this.textViewStatus.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the full rebind it requests installs a non-null listener.
    // 1 is the sourceId passed back to the callback.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 falls inside both masks in executeBindings, so the first pass binds the status text and
      // installs the listener.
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
    // Only BR.viewModel is accepted. Any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((CourierActivateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourierActivateViewModel viewModel) {
    // The field is written outside the lock. Only the dirty bit is set under it.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    // Tells listeners of the @Bindable viewModel property about the change, separately from
    // scheduling the rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with fieldId 0, which is the whole-value change a LiveData registration
    // reports, marks anything dirty. Every other change returns false, so no rebind is scheduled.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears under the lock. A change that arrives during this pass sets fresh bits
      // and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourierActivateViewModel viewModel = mViewModel;
    // Any of the three bits rebinds the text. For example, a LiveData update sets only 1: 1 & 7 is
    // nonzero, so the text is refreshed, but 1 & 4 is zero, so the listener is left as it is.
    if ((dirtyFlags & 7L) != 0) {
      // With no view model the LiveData is null, so registering null in slot 0 drops any earlier
      // observer, and bindStatus receives null.
      LiveData<StrictActivationModelView> strictActivation = viewModel != null ? viewModel.getStrictActivation() : null;
      updateLiveDataRegistration(0, strictActivation);
      // getValue is null until the LiveData holds a value, so bindStatus must accept null.
      StrictActivationTextBinder.bindStatus(this.textViewStatus, strictActivation != null ? strictActivation.getValue() : null);
    }
    if ((dirtyFlags & 4L) != 0) {
      // Set only on a full rebind, because the callback reads mViewModel at tap time and needs no
      // refresh when the model changes.
      ViewBinding.setSingleClickListener(this.buttonVerifyIdentity, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read into a local once, so the null check and the call use the same model. A tap before a
    // view model is set does nothing.
    CourierActivateViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onStrictActivationAction();
    }
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor then narrows this to 4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
