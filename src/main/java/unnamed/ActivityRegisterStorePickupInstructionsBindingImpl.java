package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_register_store_pickup_instructions.xml to ActivityRegisterStorePickupInstructionsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityRegisterStorePickupInstructionsBindingImpl extends ActivityRegisterStorePickupInstructionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {4},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helperText, 1);
    sViewsWithIds.put(R.id.imageViewEditPhoto, 2);
    sViewsWithIds.put(R.id.instructionsBox, 3);
    sViewsWithIds.put(R.id.notesBox, 5);
    sViewsWithIds.put(R.id.textViewTakePhoto, 6);
  }

  @NonNull
  private final View mboundView0;

  public ActivityRegisterStorePickupInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterStorePickupInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ValvavanInputOutlineBox) bindings[3]
        , (ToolbarBinding4) bindings[4]
        , (ValvavanInputOutlineBox) bindings[5]
        , (TextView) bindings[6]);
    setContainedBinding(this.layoutToolbar);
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
      setViewModel((RegisterStorePickupInstructionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterStorePickupInstructionsViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
