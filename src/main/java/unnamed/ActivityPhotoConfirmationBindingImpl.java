/*
 * Binds the photo confirmation layout to a DocumentViewModel. Three dirty bits drive a pass: 1
 * when the observed file LiveData changes, 2 when the view model is replaced, and 4 on full
 * invalidation. The file is observed through local field slot 0, so its changes come back through
 * onFieldChange. The click listeners look up the current view model only when clicked.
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

import com.valvavan.rennenia.databinding.ActivityPhotoConfirmationBinding;
import com.valvavan.storekeeper.R;
import unnamed.DocumentViewModel;

/**
 * Binds activity_photo_confirmation.xml to ActivityPhotoConfirmationBinding: the photo shows the view model's file, the
 * retake button asks for a new photo and the confirm button closes the screen with RESULT_OK.
 */
public class ActivityPhotoConfirmationBindingImpl extends ActivityPhotoConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views have ids here. The photo and the two buttons are found through their binding tags
    // and land at slots 1 to 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final ImageView photo;

  @NonNull
  private final Button retake;

  @NonNull
  private final Button confirm;

  public ActivityPhotoConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field slot, used to observe the file LiveData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.photo = (ImageView) bindings[1];
    this.photo.setTag(null);
    this.retake = (Button) bindings[2];
    this.retake.setTag(null);
    this.confirm = (Button) bindings[3];
    this.confirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 means full invalidation, and it is the only bit that reinstalls the click listeners.
      mDirtyFlags = 0x4L;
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
      setViewModel((DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 rebinds the file but leaves the listeners alone, since they already read mViewModel
      // when clicked.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the view model's file.
    if (localFieldId == 0 && fieldId == BR._all) {
      // LiveData changes arrive with fieldId BR._all. Setting bit 1 and returning true makes the
      // library schedule a rebind.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    DocumentViewModel viewModel = mViewModel;
    // For example, after setViewModel the flags are 2. Since 2 & 7 = 2, the file is rebound, and
    // since 2 & 4 = 0, the listeners stay as they are.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<java.io.File> file = viewModel != null ? viewModel.getFileLiveData() : null;
      // Moves the observation to the new LiveData, or drops it when that is null. Updates are only
      // delivered while a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, file);
      // Passes the file's current value, or null when there is no view model or no LiveData.
      ImageBindings.loadFile(photo, file != null ? file.getValue() : null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Each listener checks mViewModel when clicked. It therefore works with a view model set
      // after the listener was installed, and it does nothing while none is set.
      ViewBinding.setSingleClickListener(retake, v -> {
        if (mViewModel != null) {
          mViewModel.showNewOrderEvent();
        }
      });
      ViewBinding.setSingleClickListener(confirm, v -> {
        if (mViewModel != null) {
          mViewModel.finishWithResult(null);
        }
      });
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
