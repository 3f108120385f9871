/*
 * Binds the manual product form. The add button's enabled state follows the view model's
 * form-valid LiveData, and two included layouts receive the same view model and lifecycle owner.
 * invalidateAll sets bit 1, setViewModel sets bit 2, and a change in the LiveData watched in field
 * slot 0 sets bit 4. executeBindings updates the button on any of these bits and then runs the
 * included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityAddManuallyProductBinding;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_add_manually_product.xml to ActivityAddManuallyProductBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityAddManuallyProductBindingImpl extends ActivityAddManuallyProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both layouts sit in the root (index 0) and land at bindings indices 4 and 5, after the three
    // identified views at 1 to 3.
    sIncludes.setIncludes(0,
        new String[] {"layout_whim_unity", "layout_whim_weight"},
        new int[] {4, 5},
        new int[] {R.layout.layout_whim_unity, R.layout.layout_whim_weight});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonAdd, 1);
    sViewsWithIds.put(R.id.editTextName, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  @NonNull
  private final View mboundView0;

  public ActivityAddManuallyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAddManuallyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the form-valid LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (Toolbar) bindings[3]
        , (unnamed.LayoutWhimUnityBinding) bindings[4]
        , (unnamed.AddProductBinding) bindings[5]);
    setContainedBinding(this.whimUnits);
    setContainedBinding(this.whimWeight);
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
    // The included bindings are invalidated too, so a full rebind also reaches their views.
    whimWeight.invalidateAll();
    whimUnits.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout counts as pending here, so a flush of this binding
    // also covers them.
    if (whimWeight.hasPendingBindings()) {
      return true;
    }
    if (whimUnits.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddManuallyProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddManuallyProductViewModel viewModel) {
    this.mViewModel = viewModel;
    // The included layouts have their own view model variable, so they need the model passed on;
    // otherwise they would keep the previous one.
    whimUnits.setViewModel(viewModel);
    whimWeight.setViewModel(viewModel);
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData in a binding is observed only once a lifecycle owner is set, so both included
    // bindings get the owner too.
    whimWeight.setLifecycleOwner(lifecycleOwner);
    whimUnits.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the form's validity.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The add button is enabled while the form is valid (a name, and a quantity and price above 0).
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<Boolean> formValid = mViewModel != null ? mViewModel.getFormValidLiveData() : null;
      // Re-registering moves the observer to the current view model's LiveData, or drops it when
      // the model or its LiveData is null.
      updateLiveDataRegistration(0, formValid);
      // safeUnbox turns a null value into false, so the button stays disabled until the LiveData
      // holds true.
      buttonAdd.setEnabled(ViewDataBinding.safeUnbox(formValid != null ? formValid.getValue() : null));
    }
    executeBindingsOn(whimUnits);
    executeBindingsOn(whimWeight);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
