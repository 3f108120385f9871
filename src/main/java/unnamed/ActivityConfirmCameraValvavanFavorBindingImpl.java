/*
 * Maps the camera confirmation layout into nine slots and wires the included toolbar binding as a
 * child. Invalidation, pending checks, the lifecycle owner and binding passes are forwarded to the
 * toolbar. Setting the view model marks a dirty bit, notifies observers of BR.viewModel and
 * schedules a rebind. Even so, executeBindings reads no flag and only runs the toolbar's pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;

/**
 * Binds activity_confirm_camera_valvavan_favor.xml to ActivityConfirmCameraValvavanFavorBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityConfirmCameraValvavanFavorBindingImpl extends ActivityConfirmCameraValvavanFavorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 is the toolbar include, and 2 to 8 are the views listed in
    // sViewsWithIds below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index that the private constructor casts, so changing one side
    // without the other breaks those casts.
    sViewsWithIds.put(R.id.valvavanCameraView, 2);
    sViewsWithIds.put(R.id.layoutContainer, 3);
    sViewsWithIds.put(R.id.imageViewImagePreview, 4);
    sViewsWithIds.put(R.id.buttonSwitchCamera, 5);
    sViewsWithIds.put(R.id.buttonTake, 6);
    sViewsWithIds.put(R.id.textViewFavorMenu, 7);
    sViewsWithIds.put(R.id.textViewFavorTag, 8);
  }

  @NonNull
  private final View mboundView0;

  public ActivityConfirmCameraValvavanFavorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmCameraValvavanFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewToolbarBinding) bindings[1]
        , (ValvavanCameraView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    // Makes the toolbar binding send its rebind requests through this parent.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the one invalidateAll sets, separate from the 0x1 that setViewModel sets;
      // either bit makes hasPendingBindings true.
      mDirtyFlags = 0x2L;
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
      setViewModel((ConfirmCameraRappifavorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfirmCameraRappifavorViewModel viewModel) {
    this.mViewModel = viewModel;
    // For example, after a pass has cleared the flags, setting a model turns them to 0x1, and
    // hasPendingBindings reports true until the next executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers registered on this binding for BR.viewModel react to the new model.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All bits are dropped together, since nothing in this pass depends on which bit was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }

  /**
   * Starts as all ones, so a pass counts as pending until the constructor's invalidateAll narrows
   * the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
