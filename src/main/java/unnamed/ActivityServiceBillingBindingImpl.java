/*
 * Fills the base class's view fields from the inflated tree, watches two LiveData values from the
 * view model, and writes them into the screen whenever executeBindings runs. setViewModel or
 * invalidateAll marks the binding dirty and requests a rebind; executeBindings then re-registers
 * the observers, sets the copy text and both visibilities, and rebinds the included toolbar last.
 * mDirtyFlags is the shared state: it is guarded by synchronized(this), nonzero means work is
 * pending, and executeBindings clears it before reading the model.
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

import com.valvavan.rennenia.viewModels.servicebilling.ServiceBillingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_service_billing.xml to ActivityServiceBillingBinding: the tagged text shows the billing information's
 * copy (viewModel.billingInformationData.copyInformation); retry shows when loading it failed (viewModel.billingLoading).
 */
public class ActivityServiceBillingBindingImpl extends ActivityServiceBillingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Records that the root in slot 0 contains one view_toolbar include, whose binding goes into
    // slot 2 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    // Lets mapBindings place views found by id: buttonRetry in slot 1 and textViewLink in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonRetry, 1);
    sViewsWithIds.put(R.id.textViewLink, 3);
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  private final TextView copyText;

  public ActivityServiceBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree once and returns five slots: root, retry button, toolbar binding,
    // link view and the tagged copy text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityServiceBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData values
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (ViewToolbarBinding) bindings[2]
        , (TextView) bindings[3]);
    // Makes this binding the toolbar binding's parent, so the toolbar's rebinds are driven from
    // here.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.copyText = (TextView) bindings[4];
    this.copyText.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views reflect the initial null model before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 marks the view-model variable dirty; the toolbar is invalidated too because it keeps
    // its own flags.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Only the viewModel variable belongs to this layout; any other id returns false, and a value
    // of another type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ServiceBillingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ServiceBillingViewModel viewModel) {
    // The field is written before the flag is set, so the rebind that follows reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when either registered LiveData emits; setting bit 0x2 and returning true makes the
    // framework request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the model is read, so a change arriving during this pass marks
      // the binding dirty again and causes another pass.
      mDirtyFlags = 0;
    }
    ServiceBillingViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.valvavan.rennenia.network.models.profile.BillingInformation> information =
        viewModel == null ? null : viewModel.getBillingInformationData();
    androidx.lifecycle.LiveData<Boolean> failed = viewModel == null ? null : viewModel.getBillingLoading();
    // Registering on every pass moves the observer when the view model or its LiveData changes; a
    // null LiveData removes the old observer.
    updateLiveDataRegistration(0, information);
    updateLiveDataRegistration(1, failed);
    com.valvavan.rennenia.network.models.profile.BillingInformation value = information == null ? null : information.getValue();
    // Example: with billing information present, copyText shows its copy text and the link is
    // VISIBLE; with no model or no value, the text is set to null and the link is GONE.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(copyText, value == null ? null : value.getCopyInformation());
    textViewLink.setVisibility(value == null ? View.GONE : View.VISIBLE);
    // safeUnbox turns a null Boolean into false, so the retry button shows only when
    // getBillingLoading() holds true.
    buttonRetry.setVisibility(failed != null && safeUnbox(failed.getValue()) ? View.VISIBLE : View.GONE);
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Starts at all ones, but the constructor's invalidateAll replaces it with 0x1 straight away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
